package app.chart.view;

import functional.Function;

/**
 * Matches the values of the level 11 colour, as {@link RainfallWidgetView#checkLevel11} tells.
 */
public final class Level11Matcher implements Function {
    public static final Level11Matcher INSTANCE = new Level11Matcher();

    @Override
    public final Object call(Object obj) {
        // An argument that is not a Float throws ClassCastException here.
        return RainfallWidgetView.checkLevel11((Float) obj);
    }
}
