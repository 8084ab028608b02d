package window.lock.guard;

/** A screen's window lock; see {@link app.ui.window.WindowLock}. */
public class WindowLock extends app.ui.window.WindowLock {
}
