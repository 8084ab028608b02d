package app.core.ui.base.page.activity;

import com.async.runtime.task.Task;

/** The start step that hands the activity on to its {@code onInitialize()}. */
public class ActivityObserver extends Task {
    private final BaseActivity activity;

    public ActivityObserver(BaseActivity activity) {
        // Keeps the activity until the task runs; the task has no other state.
        this.activity = activity;
    }

    @Override
    protected void run() {
        BaseActivity.callInitializeOf(activity);
    }
}
