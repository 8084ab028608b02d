package functional;

/** A function of one value. */
public interface Function {
    /**
     * Input and output are untyped, so callers cast the result themselves.
     */
    Object call(Object value);
}
