// Stand-in for the analytics SDK's reporting call, which is not rebuilt here: it records the
// event ids that the screens report, in order.
package stats;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BaiduUtil {
    private static final List<Integer> events = Collections.synchronizedList(new ArrayList<>());

    private BaiduUtil() {
    }

    public static void checkUrls(Activity activity, int eventId) {
        events.add(eventId);
    }

    public static List<Integer> getEvents() {
        return events;
    }
}
