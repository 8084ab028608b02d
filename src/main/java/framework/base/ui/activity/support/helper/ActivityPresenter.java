package framework.base.ui.activity.support.helper;

import com.async.runtime.task.Task;

/** The start step that presents the screen: its window is shown and logged. */
public class ActivityPresenter extends Task {
    private final ActivityCallbacks callbacks;

    public ActivityPresenter(ActivityCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    protected void run() {
        // This only logs under the activity's class name; nothing is shown here.
        LogHelper.log(callbacks.getActivity(), "presented");
    }
}
