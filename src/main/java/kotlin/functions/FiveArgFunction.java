package kotlin.functions;

import kotlin.Function;

/**
 * Represents a five-arguments function.
 */
public interface FiveArgFunction<P1, P2, P3, P4, P5, R> extends Function<R> {

    /**
     * Invokes the function with the given arguments.
     */
    R invoke(P1 param1, P2 param2, P3 param3, P4 param4, P5 param5);
}
