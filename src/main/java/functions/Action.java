package functions;

/** An action without arguments. */
public interface Action {
    /**
     * It takes no arguments and returns nothing, so any data comes from the implementer's fields.
     */
    void call();
}
