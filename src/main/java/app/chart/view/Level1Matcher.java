package app.chart.view;

import functional.Function;

/**
 * Matches the values of the level 1 colour, as {@link RainfallWidgetView#checkLevel1} tells.
 */
public final class Level1Matcher implements Function {
    public static final Level1Matcher INSTANCE = new Level1Matcher();

    @Override
    public final Object call(Object obj) {
        // An argument that is not a Float throws ClassCastException here.
        return RainfallWidgetView.checkLevel1((Float) obj);
    }
}
