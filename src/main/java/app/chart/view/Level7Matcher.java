package app.chart.view;

import functional.Function;

/**
 * Matches the values of the level 7 colour, as {@link RainfallWidgetView#checkLevel7} tells.
 */
public final class Level7Matcher implements Function {
    public static final Level7Matcher INSTANCE = new Level7Matcher();

    @Override
    public final Object call(Object obj) {
        // An argument that is not a Float throws ClassCastException here.
        return RainfallWidgetView.checkLevel7((Float) obj);
    }
}
