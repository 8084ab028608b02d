/*
 * Draws the chart's legend strip from a list of colour levels.
 */
package app.chart.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.util.List;

import colors.ColorLevel;

/** The chart's legend: one swatch per colour level, side by side in level order. */
public class ColorLegendView extends LinearLayout {

    public ColorLegendView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Rebuilds the strip from scratch on each call: old swatches are removed, then each level adds
     * one coloured view. An empty list leaves the strip empty.
     */
    public void setColorLevel(List<ColorLevel> levels) {
        removeAllViews();
        for (ColorLevel level : levels) {
            View swatch = new View(getContext());
            swatch.setBackgroundColor(level.getColor());
            // Width 0 with weight 1 gives every swatch an equal share; for example, four levels in
            // 200 px are 50 px each.
            addView(swatch, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
    }
}
