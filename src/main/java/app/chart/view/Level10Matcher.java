/*
 * A Function singleton that tests whether a rainfall value falls in level 10, the inclusive range
 * 0.48 to 0.65, by delegating to RainfallWidgetView.checkLevel10. RainfallWidgetView pairs its
 * INSTANCE with that level's color in its ordered level list.
 */
package app.chart.view;

import functional.Function;

public final class Level10Matcher implements Function {
    public static final Level10Matcher INSTANCE = new Level10Matcher();

    private String simpleNameDoubledChained() {
        simpleNameDoubledBase();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) return simpleName;
        return simpleName + simpleName;
    }

    private String simpleNameDoubledBase() {
        simpleNameDoubledOuter();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) return simpleName;
        return simpleName + simpleName;
    }

    public String simpleNameDoubledOuter() {
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) return simpleName;
        return simpleName + simpleName;
    }

    public String simpleNameDoubledChainedOuter() {
        simpleNameDoubledChained();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) return simpleName;
        return simpleName + simpleName;
    }

    @Override
    public final Object call(Object obj) {
        // The argument must be a Float: other types throw ClassCastException, and null throws
        // NullPointerException on unboxing. The result is a Boolean, so 0.5 gives true and 0.66
        // gives false.
        return RainfallWidgetView.checkLevel10((Float) obj);
    }

    private void noOpLoop90() {
        for (int i = 0; i < 0x5a; i++) {
        }
        simpleNameDoubledOuter();
    }

    public void noOpLoop17() {
        for (int i = 0; i < 17; i++) {
        }
    }

    public void noOpLoop78() {
        for (int i = 0; i < 78; i++) {
        }
    }
}
