/*
 * Checks generated binding classes: view bindings expose views by their ids and honour the attach
 * flag, bind fails by naming the first missing id, and the item_day layout inflates to a data
 * binding whose bindings stay pending until they are executed.
 */
package app.calendar.ui.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.androidcalendar.projects.daynight.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ItemBindingsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final LayoutInflater inflater = LayoutInflater.from(context);

    @Test
    public void viewBindingsHoldTheirLayoutsViews() {
        FrameLayout parent = new FrameLayout(context);
        // With attach set to true the root ends up in the parent; with false it stays detached.
        ItemTitleBinding title = ItemTitleBinding.inflate(inflater, parent, true);
        assertSame(parent, title.getRoot().getParent());
        assertEquals(R.id.apdm5id_qia, title.firstTextView.getId());
        assertEquals(R.id.apdm5id_ray, title.secondTextView.getId());

        ItemIconBinding icon = ItemIconBinding.inflate(inflater, parent, false);
        assertNull(icon.getRoot().getParent());
        // In the icon layout the root is itself the view held in secondFrame.
        assertSame(icon.getRoot(), icon.secondFrame);
        assertEquals(R.id.apdm5id_nmk, icon.iconView.getId());
        assertEquals(R.id.apdm5id_qte, icon.secondIconView.getId());
        assertEquals(R.id.apdm5id_qfr, icon.firstFrame.getId());
        assertEquals(R.id.apdm5id_nxx, icon.contentLayout.getId());
        assertEquals(R.id.apdm5id_nvh, icon.labelView.getId());
        assertEquals(R.id.apdm5id_nyf, icon.firstTextView.getId());
        assertEquals(R.id.apdm5id_qah, icon.secondTextView.getId());

        // The one-argument inflate creates the event item without a parent.
        ItemEventBinding event = ItemEventBinding.inflate(inflater);
        assertEquals(R.id.apdm5id_rkw, event.groupTop.getId());
        assertEquals(R.id.apdm5id_ns_, event.groupBottom.getId());
        assertEquals(R.id.apdm5id_qrn, event.iconView.getId());
        assertEquals(R.id.apdm5id_qgz, event.titleView.getId());
        assertEquals(R.id.apdm5id_qab, event.subtitleView.getId());
        assertEquals(R.id.apdm5id_qgb, event.dateView.getId());
        assertEquals(R.id.apdm5id_qms, event.timeView.getId());
        assertEquals(R.id.apdm5id_qnr, event.locationView.getId());
        assertEquals(R.id.apdm5id_qwt, event.noteView.getId());
        assertEquals(R.id.apdm5id_rcx, event.contentLayout.getId());

        // ItemSimpleBinding is checked only for attaching to the parent.
        assertTrue(ItemSimpleBinding.inflate(inflater, parent, true).getRoot().getParent() == parent);
    }

    @Test
    public void bindNamesTheFirstMissingId() {
        LinearLayout row = new LinearLayout(context);
        try {
            ItemTitleBinding.bind(row);
            fail();
        } catch (NullPointerException e) {
            assertTrue(e.getMessage().endsWith("id/apdm5id_qia"));
        }
        try {
            // An event item lacks the icon layout's ids, so the first icon id is the one reported.
            ItemIconBinding.bind(ItemEventBinding.inflate(inflater).getRoot());
            fail();
        } catch (NullPointerException e) {
            assertTrue(e.getMessage().endsWith("id/apdm5id_nmk"));
        }
    }

    @Test
    public void dayLayoutInflatesToItsDataBinding() {
        // DataBindingUtil returns the generated ItemDayBinding for this layout; the cast fails for
        // any other binding class.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_day, null, false);
        ItemDayBinding day = (ItemDayBinding) binding;
        assertEquals(R.id.apdm5id_qjj, day.apdm5idQjj.getId());
        assertEquals(R.id.apdm5id_rex, day.apdm5idRex.getId());
        assertEquals(R.id.apdm5id_qzf, day.apdm5idQzf.getId());
        assertEquals(R.id.apdm5id_qxe, day.apdm5idQxe.getId());
        assertEquals(R.id.apdm5id_qhk, day.apdm5idQhk.getId());
        assertEquals(R.id.apdm5id_nwr, day.apdm5idNwr.getId());
        // A fresh binding waits for executePendingBindings, which clears the pending flag.
        assertTrue(day.hasPendingBindings());
        day.executePendingBindings();
        assertFalse(day.hasPendingBindings());
        // The binding is stored on its root, so looking it up from the root returns the same
        // instance.
        assertSame(day, DataBindingUtil.getBinding(day.getRoot()));
    }
}
