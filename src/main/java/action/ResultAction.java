package action;

/** An action on a result of three values. */
public interface ResultAction<A, B, C> {
    /**
     * Gets the three values of one result, in this order.
     */
    void call(A a, B b, C c);
}
