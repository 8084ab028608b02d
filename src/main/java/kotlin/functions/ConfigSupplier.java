package kotlin.functions;

/** An action to run when a result arrives. */
public interface ConfigSupplier {
    void invoke();
}
