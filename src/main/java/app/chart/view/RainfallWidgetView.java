/*
 * Combines a color legend, a minutes selector and a bar chart inflated from one layout, and maps
 * rainfall values from 0 to 1 onto thirteen colors. initViews builds the ordered color levels,
 * gives them to the legend, registers this view as the selector's play-state listener and looks up
 * the chart. setData passes the levels and points to the chart and sets the selector playing.
 * Play-state changes are forwarded to the chart's setPlay. The static checkLevel methods expose
 * the range tests to matcher classes such as Level10Matcher.
 */
package app.chart.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import colors.ColorLevel;

import playback.PlayStateListener;

import res.app.main.core.ui.base.R;

public class RainfallWidgetView extends FrameLayout implements PlayStateListener {
    private ColorLegendView colorLegend;
    private BarChartView chartView;
    /**
     * Order matters: the chart uses the first level that matches, and index 0 holds the lowest
     * range.
     */
    private List<ColorLevel> colorLevels = new ArrayList<ColorLevel>();
    private MinutesSelectorView minutesSelector;

    public RainfallWidgetView(Context context) {
        super(context);
        initViews();
    }

    public RainfallWidgetView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public RainfallWidgetView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Range checks include both ends, so a boundary value such as 0.28 passes both the level 4 and
     * level 5 tests. Which color is used then depends on the order of colorLevels. Unboxing a null
     * Float throws NullPointerException.
     */
    private static Boolean isRainfallLevel7(Float value) {
        return value >= 0.35f && value <= 0.39f;
    }

    private static Boolean isRainfallLevel4(Float value) {
        return value >= 0.25f && value <= 0.28f;
    }

    private static Boolean isRainfallLevel10(Float value) {
        return value >= 0.48f && value <= 0.65f;
    }

    private static Boolean isRainfallLevel9(Float value) {
        return value >= 0.43f && value <= 0.48f;
    }

    private static Boolean isRainfallLevel12(Float value) {
        // The top of the scale; a value above 1 passes none of these tests.
        return value >= 0.826f && value <= 1f;
    }

    private static Boolean isRainfallLevel5(Float value) {
        return value >= 0.28f && value <= 0.31f;
    }

    private static Boolean isRainfallLevel1(Float value) {
        return value >= 0.03f && value <= 0.103f;
    }

    private static Boolean isRainfallLevel11(Float value) {
        return value >= 0.650f && value <= 0.826f;
    }

    /**
     * The only test with no lower bound: every value below 0.03, negatives included, lands here.
     * NaN fails every comparison and so passes no test.
     */
    private static Boolean isRainfallLevel0(Float value) {
        return value < 0.03f;
    }

    private static Boolean isRainfallLevel6(Float value) {
        return value >= 0.31f && value <= 0.35f;
    }

    private static Boolean isRainfallLevel8(Float value) {
        return value >= 0.39f && value <= 0.43f;
    }

    private static Boolean isRainfallLevel2(Float value) {
        return value >= 0.103f && value <= 0.1766f;
    }

    private static Boolean isRainfallLevel3(Float value) {
        return value >= 0.1766f && value <= 0.25f;
    }

    private void initViews() {
        // Must run before findViewById, because the legend, selector and chart come from this
        // layout; passing true makes this frame their parent.
        LayoutInflater.from(getContext()).inflate(R.layout.apdm5lmgc_x, this, true);

        // Levels 0 to 12 are added in ascending value order, each pairing an opaque color with its
        // matcher singleton.
        colorLevels.add(new ColorLevel(0xffffffff, Level0Matcher.INSTANCE));
        colorLevels.add(new ColorLevel(0xff6ee99c, Level1Matcher.INSTANCE));
        colorLevels.add(new ColorLevel(0xff18e264, Level2Matcher.INSTANCE));
        colorLevels.add(new ColorLevel(0xff1fce61, Level3Matcher.INSTANCE));
        colorLevels.add(new ColorLevel(0xff00dcfd, Level4Matcher.INSTANCE));
        colorLevels.add(new ColorLevel(0xff00a1fd, Level5Matcher.INSTANCE));
        colorLevels.add(new ColorLevel(0xff006fff, Level6Matcher.INSTANCE));
        colorLevels.add(new ColorLevel(0xffff0000, Level7Matcher.INSTANCE));
        colorLevels.add(new ColorLevel(0xffed0000, Level8Matcher.INSTANCE));
        colorLevels.add(new ColorLevel(0xffd50000, Level9Matcher.INSTANCE));
        colorLevels.add(new ColorLevel(0xffb636b3, Level10Matcher.INSTANCE));
        colorLevels.add(new ColorLevel(0xff95149e, Level11Matcher.INSTANCE));
        colorLevels.add(new ColorLevel(0xff562c9c, Level12Matcher.INSTANCE));

        colorLegend = findViewById(R.id.apdm5id_rbw);
        // The legend gets the same list instance that the chart later receives through setData.
        colorLegend.setColorLevel(colorLevels);

        minutesSelector = findViewById(R.id.apdm5id_qcg);
        // This view then receives play-state changes through onPlayStateChanged.
        minutesSelector.setOnMinutesRainfallChangeListener(this);

        chartView = findViewById(R.id.apdm5id_nsz);

    }

    private String simpleNameDoubled() {
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) return simpleName;
        return simpleName + simpleName;
    }

    public String simpleNameDoubledChained() {
        simpleNameDoubledBase();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) return simpleName;
        return simpleName + simpleName;
    }

    public String simpleNameDoubledBase() {
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) return simpleName;
        return simpleName + simpleName;
    }

    public void setData(List<BarChartView.DataPoint> array) {
        // chartView is set only in initViews, which every constructor calls, so it is non-null
        // here.
        chartView.setData(colorLevels, array);
        minutesSelector.setPlay(true);
    }

    @Override
    public void onPlayStateChanged(boolean play) {
        // The chart starts, resumes or pauses its looping animator accordingly.
        chartView.setPlay(play);
    }

    /**
     * Public entry points for matcher classes; each returns its private test's result unchanged.
     */
    public static Boolean checkLevel7(Float value) {
        return isRainfallLevel7(value);
    }

    public static Boolean checkLevel4(Float value) {
        return isRainfallLevel4(value);
    }

    public static Boolean checkLevel10(Float value) {
        return isRainfallLevel10(value);
    }

    public static Boolean checkLevel9(Float value) {
        return isRainfallLevel9(value);
    }

    public static Boolean checkLevel12(Float value) {
        return isRainfallLevel12(value);
    }

    public static Boolean checkLevel5(Float value) {
        return isRainfallLevel5(value);
    }

    public static Boolean checkLevel1(Float value) {
        return isRainfallLevel1(value);
    }

    public static Boolean checkLevel11(Float value) {
        return isRainfallLevel11(value);
    }

    public static Boolean checkLevel0(Float value) {
        return isRainfallLevel0(value);
    }

    public static Boolean checkLevel6(Float value) {
        return isRainfallLevel6(value);
    }

    public static Boolean checkLevel8(Float value) {
        return isRainfallLevel8(value);
    }

    public static Boolean checkLevel2(Float value) {
        return isRainfallLevel2(value);
    }

    public static Boolean checkLevel3(Float value) {
        return isRainfallLevel3(value);
    }

    private void noOpLoop42() {
        for (int i = 0; i < 42; i++) {
        }
    }

    public void noOpLoop16() {
        for (int i = 0; i < 16; i++) {
        }
    }

    public void noOpLoop97() {
        for (int i = 0; i < 97; i++) {
        }
    }

    public void noOpLoop67() {
        for (int i = 0; i < 67; i++) {
        }
    }

}
