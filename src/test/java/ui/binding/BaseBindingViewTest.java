package ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.androidcalendar.projects.daynight.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.calendar.ui.databinding.ItemDayBinding;
import app.ui.window.WindowLock;
import framework.base.ui.activity.support.helper.Layout;

@RunWith(RobolectricTestRunner.class)
public class BaseBindingViewTest {

    @Layout(R.layout.apdm5lmgbkr)
    static class TitleView extends BaseBindingView<ViewModel> {
        final List<Integer> changes = new ArrayList<>();

        TitleView(Context context, LifecycleOwner owner) {
            super(context, null, owner);
        }

        @Override
        public void initViews() {
        }

        @Override
        public void onPositionChanged() {
            changes.add(getPosition());
        }

        @Override
        public void onPositionReset() {
        }
    }

    @Layout(value = R.layout.item_day, binding = true)
    static class DayView extends TitleView {
        DayView(Context context, LifecycleOwner owner) {
            super(context, owner);
        }
    }

    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @Test
    public void positionWaitsForReadyThenReplacesObservers() {
        TitleView view = new TitleView(activity, activity);
        assertNotNull(view.findViewById(R.id.apdm5id_qia));
        view.selectPosition(2);
        assertTrue(view.changes.isEmpty());
        view.onReady();
        assertEquals(Arrays.asList(2), view.changes);

        MutableLiveData<String> data = new MutableLiveData<>();
        view.observeLiveData(data, value -> { });
        view.selectPosition(5);
        assertFalse(data.hasObservers());
        assertEquals(Arrays.asList(2, 5), view.changes);
        view.observeLiveData(data, value -> { });
        view.onDetached();
        assertFalse(data.hasObservers());

        DayView day = new DayView(activity, activity);
        assertTrue(day.getViewDataBind() instanceof ItemDayBinding);
    }

    @Test
    public void windowLockNotifiesWaitingListenersOnUnlock() {
        WindowLock lock = new window.lock.guard.WindowLock();
        List<String> calls = new ArrayList<>();
        lock.lock();
        lock.whenUnlocked(() -> calls.add("first"));
        assertTrue(calls.isEmpty());
        lock.unlock();
        lock.whenUnlocked(() -> calls.add("second"));
        assertEquals(Arrays.asList("first", "second"), calls);
    }
}
