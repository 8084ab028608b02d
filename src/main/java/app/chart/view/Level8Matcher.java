package app.chart.view;

import functional.Function;

/**
 * Matches the values of the level 8 colour, as {@link RainfallWidgetView#checkLevel8} tells.
 */
public final class Level8Matcher implements Function {
    public static final Level8Matcher INSTANCE = new Level8Matcher();

    @Override
    public final Object call(Object obj) {
        // An argument that is not a Float throws ClassCastException here.
        return RainfallWidgetView.checkLevel8((Float) obj);
    }
}
