package action;

/** An action without arguments; the same as {@link functions.Action}. */
public interface Action extends functions.Action {
}
