package ui.binding;

import functions.Action;

/** Applies a position to a bound view once the view is ready. */
public final class PositionRunnable implements Action {
    private final BaseBindingView view;
    private final int position;

    public PositionRunnable(BaseBindingView view, int position) {
        this.view = view;
        // The position is fixed at construction, so later changes in the caller have no effect.
        this.position = position;
    }

    @Override
    public void call() {
        BaseBindingView.selectPositionOf(view, position);
    }
}
