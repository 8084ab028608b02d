package app.chart.view;

import functional.Function;

/**
 * Matches the values of the level 4 colour, as {@link RainfallWidgetView#checkLevel4} tells.
 */
public final class Level4Matcher implements Function {
    public static final Level4Matcher INSTANCE = new Level4Matcher();

    @Override
    public final Object call(Object obj) {
        // An argument that is not a Float throws ClassCastException here.
        return RainfallWidgetView.checkLevel4((Float) obj);
    }
}
