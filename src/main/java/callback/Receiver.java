package callback;

/** Receives a value handed on by a source. */
public interface Receiver {

    /**
     * The value is untyped; its type is agreed between source and receiver.
     */
    void call(Object value);
}
