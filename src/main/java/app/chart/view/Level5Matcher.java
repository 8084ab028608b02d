package app.chart.view;

import functional.Function;

/**
 * Matches the values of the level 5 colour, as {@link RainfallWidgetView#checkLevel5} tells.
 */
public final class Level5Matcher implements Function {
    public static final Level5Matcher INSTANCE = new Level5Matcher();

    @Override
    public final Object call(Object obj) {
        // An argument that is not a Float throws ClassCastException here.
        return RainfallWidgetView.checkLevel5((Float) obj);
    }
}
