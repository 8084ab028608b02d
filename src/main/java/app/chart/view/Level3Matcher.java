package app.chart.view;

import functional.Function;

/**
 * Matches the values of the level 3 colour, as {@link RainfallWidgetView#checkLevel3} tells.
 */
public final class Level3Matcher implements Function {
    public static final Level3Matcher INSTANCE = new Level3Matcher();

    @Override
    public final Object call(Object obj) {
        // An argument that is not a Float throws ClassCastException here.
        return RainfallWidgetView.checkLevel3((Float) obj);
    }
}
