package app.dispatch;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import callback.Receiver;

/** Hands each string message it receives on to its handlers, in the order they were added. */
public final class Dispatcher {

    public interface Handler {
        void handle(String message);
    }

    /**
     * Copy-on-write lets a handler add handlers while a message is being handed out; a handler
     * added then gets only later messages.
     */
    private final List<Handler> handlers = new CopyOnWriteArrayList<>();

    public void addHandler(Handler handler) {
        handlers.add(handler);
    }

    /** The receiver to register with a message source: what it receives reaches this dispatcher. */
    public Receiver receiver() {
        return new DispatchCallback(this);
    }

    static void dispatch(Dispatcher dispatcher, String message) {
        for (Handler handler : dispatcher.handlers) {
            // A handler that throws stops the remaining handlers from getting this message.
            handler.handle(message);
        }
    }
}
