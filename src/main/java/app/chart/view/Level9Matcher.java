package app.chart.view;

import functional.Function;

/**
 * Matches the values of the level 9 colour, as {@link RainfallWidgetView#checkLevel9} tells.
 */
public final class Level9Matcher implements Function {
    public static final Level9Matcher INSTANCE = new Level9Matcher();

    @Override
    public final Object call(Object obj) {
        // An argument that is not a Float throws ClassCastException here.
        return RainfallWidgetView.checkLevel9((Float) obj);
    }
}
