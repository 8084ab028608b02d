package app.chart.view;

import functional.Function;

/**
 * Matches the values of the level 2 colour, as {@link RainfallWidgetView#checkLevel2} tells.
 */
public final class Level2Matcher implements Function {
    public static final Level2Matcher INSTANCE = new Level2Matcher();

    @Override
    public final Object call(Object obj) {
        // An argument that is not a Float throws ClassCastException here.
        return RainfallWidgetView.checkLevel2((Float) obj);
    }
}
