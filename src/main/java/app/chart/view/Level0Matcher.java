package app.chart.view;

import functional.Function;

/**
 * Matches the values of the level 0 colour, as {@link RainfallWidgetView#checkLevel0} tells.
 */
public final class Level0Matcher implements Function {
    public static final Level0Matcher INSTANCE = new Level0Matcher();

    @Override
    public final Object call(Object obj) {
        // An argument that is not a Float throws ClassCastException here.
        return RainfallWidgetView.checkLevel0((Float) obj);
    }
}
