/*
 * Checks the alert holder against Gson-parsed responses: it picks the oldest unread item, builds
 * that item's card into a given parent, and keeps read state that outlives the holder. Responses
 * without an alert or without items have nothing unread.
 */
package app.alert.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.androidcalendar.projects.daynight.R;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.bean.AlertResponse;

@RunWith(RobolectricTestRunner.class)
public class AlertItemHolderTest {

    /**
     * Two alerts with the later publish time first, each with a level that gives the title colour
     * and a type text.
     */
    private static final String ALERTS = "{\"alert\":{\"item\":["
            + "{\"publish_time\":\"2026-03-01 08:00:00\",\"description\":\"Heavy rain\","
            + "\"codeLevel\":{\"code\":\"orange\",\"text\":\"Orange\",\"textcolor\":\"#FF8800\"},\"codeType\":{\"text\":\"Rain\"}},"
            + "{\"publish_time\":\"2026-01-30 08:00:00\",\"description\":\"Frost\","
            + "\"codeLevel\":{\"code\":\"blue\",\"text\":\"Blue\",\"textcolor\":\"#0000FF\"},\"codeType\":{\"text\":\"Frost\"}}]}}";

    private final Context context = RuntimeEnvironment.getApplication();

    private AlertResponse parse(String json) {
        return new Gson().fromJson(json, AlertResponse.class);
    }

    @Test
    public void oldestUnreadItemIsShownThenMarkedRead() {
        AlertResponse data = parse(ALERTS);
        AlertItemHolder holder = new AlertItemHolder(data);
        assertTrue(holder.hasUnreadItem());
        // Building the holder reorders the items in place so that the earlier publish time comes
        // first.
        assertEquals("2026-01-30 08:00:00", data.getAlert().getItem().get(0).getPublish_time());

        FrameLayout parent = new FrameLayout(context);
        View card = holder.inflateView(LayoutInflater.from(context), parent);
        // The card is inflated into the parent, and the parent is what inflateView returns.
        assertSame(parent, card);
        assertEquals(1, parent.getChildCount());
        TextView title = card.findViewById(R.id.apdm5id_qjj);
        // The title takes the oldest item's level colour, not the colour of the first item in the
        // JSON.
        assertEquals(Color.parseColor("#0000FF"), title.getCurrentTextColor());
        assertEquals("Frost", ((TextView) card.findViewById(R.id.apdm5id_qdz)).getText().toString());
        ImageView icon = card.findViewById(R.id.apdm5id_qkf);
        assertEquals(R.drawable.apdm5dbjtkgr, shadowOf(icon.getDrawable()).getCreatedFromResId());

        // Each markRead moves on by one item, and a new holder on the same data sees the earlier
        // marks, so after two marks none is left.
        holder.markRead();
        AlertItemHolder next = new AlertItemHolder(parse(ALERTS));
        assertTrue(next.hasUnreadItem());
        next.markRead();
        assertFalse(new AlertItemHolder(parse(ALERTS)).hasUnreadItem());
    }

    @Test
    public void nothingUnreadWithoutAlertOrItems() {
        // No alert, no item list and an empty list each mean that nothing is unread.
        assertFalse(new AlertItemHolder(parse("{}")).hasUnreadItem());
        assertFalse(new AlertItemHolder(parse("{\"alert\":{}}")).hasUnreadItem());
        assertFalse(new AlertItemHolder(parse("{\"alert\":{\"item\":[]}}")).hasUnreadItem());
    }
}
