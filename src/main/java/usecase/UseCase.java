package usecase;

import com.callback.error.listener.ErrorListener;

/** One unit of the app's work; an error it ends with goes to its error listener. */
public abstract class UseCase {

    private ErrorListener errorListener;

    public void setErrorListener(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    protected abstract void run() throws Exception;

    public final void execute() {
        try {
            // Every Exception from run is caught and, without a listener, dropped. An Error is not
            // an Exception, so it still propagates.
            run();
        } catch (Exception e) {
            if (errorListener != null) {
                errorListener.onError(this, e);
            }
        }
    }
}
