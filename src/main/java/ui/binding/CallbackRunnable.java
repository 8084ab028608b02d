package ui.binding;

import functions.Action;

import app.ui.window.WindowLock;

public final class CallbackRunnable implements Action {

    public final WindowLock.Listener target;

    public CallbackRunnable(WindowLock.Listener callback) {
        this.target = callback;
    }

    @Override
    public final void call() {
        ViewUtils.notifyListener(target);
    }

    private void idleThenName() {
        for (int i = 0; i < 55; i++) {
        }
        classNameDoubled();
    }

    public String classNameDoubled() {
        final String simpleName = this.getClass().getSimpleName();
        return simpleName.isEmpty()
                ? simpleName
                : simpleName + simpleName;
    }

    private void idleThenTagDoubled() {
        for (int i = 0; i < 63; i++) {
        }
        tagDoubled();
    }

    public void idleThenTag() {
        for (int i = 0; i < 19; i++) {
        }
        tagDoubled();
    }

    private String tagDoubled() {
        classNameDoubled();
        final String simpleName = this.getClass().getSimpleName();
        return simpleName.isEmpty()
                ? simpleName
                : simpleName + simpleName;
    }

}
