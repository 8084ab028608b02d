package util.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.util.Log;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLog.LogItem;

@RunWith(RobolectricTestRunner.class)
public class LoggerTest {

    @Test
    public void logsErrorsAndInfosUnderItsTagWithTheFormatApplied() {
        ShadowLog.clear();
        IllegalStateException failure = new IllegalStateException("boom");
        Logger.logErrorFormat("{0} of {1}", 3, "ten");
        Logger.logException(failure);
        Logger.logInfoFormat("step {0}", "two");
        List<LogItem> logs = ShadowLog.getLogsForTag(Logger.TAG);
        assertEquals(3, logs.size());
        assertEquals(Log.ERROR, logs.get(0).type);
        assertEquals("3 of ten", logs.get(0).msg);
        assertSame(failure, logs.get(1).throwable);
        assertEquals(Log.INFO, logs.get(2).type);
        assertEquals("step two", logs.get(2).msg);
    }
}
