/*
 * Checks AqiTrendView.AqiPoint and the AqiLevel bands. A point becomes valid only once it has a
 * level string besides its value and colour. The hour is read live from an attached Calendar.
 * copyFrom copies the values but not the calendar, and it ignores null. isSameTime compares the
 * day-and-hour value.
 */
package aqi.teda.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Test;

import air.quality.level.AqiLevel;

public class AqiPointTest {

    @Test
    public void pointRulesForValidityCopyTimeAndHour() {
        AqiTrendView.AqiPoint point = new AqiTrendView.AqiPoint();
        point.setAqi(120);
        point.setColor(0xFFFF7E00);
        // An AQI value and a colour alone do not make the point valid.
        assertFalse(point.isValid());
        point.setAqiLevel("Unhealthy for sensitive groups");
        assertTrue(point.isValid());
        point.setNames("names");
        point.setDayAndHour(1309);
        point.setHour(9);
        Calendar calendar = Calendar.getInstance();
        point.setCalendar(calendar);
        calendar.set(Calendar.HOUR_OF_DAY, 17);
        // The point keeps the calendar object itself, so a later change to it shows in getHour,
        // and it wins over the 9 passed to setHour.
        assertEquals(17, point.getHour());

        AqiTrendView.AqiPoint copy = new AqiTrendView.AqiPoint();
        copy.copyFrom(point);
        // A null source leaves the copy as it was.
        copy.copyFrom(null);
        assertEquals(120, copy.getAqi());
        assertEquals("names", copy.getNames());
        assertTrue(copy.isValid());
        assertTrue(copy.isSameTime(point));
        assertNull(copy.getCalendar());
        // The copy has no calendar and reports 24, not the 9 set on the source.
        assertEquals(24, copy.getHour());
        copy.setDayAndHour(1310);
        assertFalse(copy.isSameTime(point));

        // Band edges: 50 is GOOD, 51 is MODERATE, 301 is HAZARDOUS.
        assertEquals(AqiLevel.GOOD, AqiLevel.Companion.fromAqi(50));
        assertEquals(AqiLevel.MODERATE, AqiLevel.Companion.fromAqi(51));
        assertEquals(AqiLevel.HAZARDOUS, AqiLevel.Companion.fromAqi(301));
    }
}
