package app.chart.view;

import functional.Function;

/**
 * Matches the values of the level 12 colour, as {@link RainfallWidgetView#checkLevel12} tells.
 */
public final class Level12Matcher implements Function {
    public static final Level12Matcher INSTANCE = new Level12Matcher();

    @Override
    public final Object call(Object obj) {
        // An argument that is not a Float throws ClassCastException here.
        return RainfallWidgetView.checkLevel12((Float) obj);
    }
}
