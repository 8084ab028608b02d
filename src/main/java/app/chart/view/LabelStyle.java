/*
 * A stateless paint style that delegates to BarChartView's label styling, which sets an opaque
 * dark gray color and a 13 sp text size. BarChartView uses its shared INSTANCE as the style for
 * bar label text.
 */
package app.chart.view;

import android.graphics.Paint;

import graphics.paint.style.PaintHolder;

public final class LabelStyle implements PaintHolder.PaintStyle {
    public static final LabelStyle INSTANCE = new LabelStyle();

    private String simpleNameDoubled() {
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) return simpleName;
        return simpleName + simpleName;
    }

    private String simpleNameDoubledChained() {
        simpleNameDoubledBase();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) return simpleName;
        return simpleName + simpleName;
    }

    public String simpleNameDoubledBase() {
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

    @Override
    public final void apply(Paint paint) {
        // Goes through the public wrapper because the setter in BarChartView is private. Only the
        // color and text size change; other paint settings stay as they were.
        BarChartView.applyLabelStyle(paint);
    }

    private void noOpLoop53() {
        for (int i = 0; i < 53; i++) {
        }
    }

    private void noOpLoop52() {
        for (int i = 0; i < 52; i++) {
        }
    }

    public void noOpLoop41() {
        for (int i = 0; i < 41; i++) {
        }
    }

}
