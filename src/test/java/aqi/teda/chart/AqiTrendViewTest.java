/*
 * Checks that AqiTrendView widens by one column per extra bar when it is given a longer list of
 * points. The chart is attached to a Robolectric activity's content view, and the main looper is
 * idled after each updateData so the new measure and layout take effect before the width is read.
 */
package aqi.teda.chart;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.weather.common.util.DisplayUtils;

@RunWith(RobolectricTestRunner.class)
public class AqiTrendViewTest {

    /**
     * Builds count valid points with AQI values 40, 41, and so on, all with the same colour and
     * level, and with no day, hour or calendar set.
     */
    private static List<AqiTrendView.AqiPoint> points(int count) {
        List<AqiTrendView.AqiPoint> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            AqiTrendView.AqiPoint point = new AqiTrendView.AqiPoint();
            point.setAqi(40 + i);
            point.setColor(0xFF00E400);
            point.setAqiLevel("Good");
            list.add(point);
        }
        return list;
    }

    @Test
    public void newDataOfAnotherLengthRemeasuresTheChart() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // An empty initColors lets the view be built without parsing its label colours.
        AqiTrendView chart = new AqiTrendView(activity) {
            @Override
            public void initColors() {
                // The label colours are hidden strings that Color.parseColor cannot read.
            }
        };
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(chart);
        chart.updateData("", points(3));
        shadowOf(Looper.getMainLooper()).idle();
        // Width of one bar column in pixels at the test display's density.
        int column = DisplayUtils.dpToPx(13.0F);
        int width = chart.getWidth();
        chart.updateData("", points(6));
        shadowOf(Looper.getMainLooper()).idle();
        // Three points give five bars (two means between them), six points give eleven.
        assertEquals(width + 6 * column, chart.getWidth());
    }
}
