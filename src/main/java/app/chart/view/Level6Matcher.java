package app.chart.view;

import functional.Function;

/**
 * Matches the values of the level 6 colour, as {@link RainfallWidgetView#checkLevel6} tells.
 */
public final class Level6Matcher implements Function {
    public static final Level6Matcher INSTANCE = new Level6Matcher();

    @Override
    public final Object call(Object obj) {
        // An argument that is not a Float throws ClassCastException here.
        return RainfallWidgetView.checkLevel6((Float) obj);
    }
}
