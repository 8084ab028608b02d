/*
 * Robolectric tests of BaseActivity, run through two small subclasses. PlainActivity takes its
 * layout from the annotation without binding, and it records its initialize call and the String
 * events that RxBus delivers. BoundActivity inflates its layout as a data binding. The first test
 * checks what setup leaves in place and that bus delivery ends once the activity is destroyed. The
 * second walks a camera permission through a grant, a denial while a rationale is still shown, and
 * a final denial. The third checks the activity-result callback and the back-intercept flag.
 */
package app.core.ui.base.page.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Looper;
import android.provider.Settings;

import com.androidcalendar.projects.daynight.R;
import com.blankj.utilcode.util.Utils;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import app.calendar.ui.databinding.ItemDayBinding;
import framework.base.ui.activity.support.helper.Layout;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    /**
     * The annotation gives no binding flag here, yet the first test expects the view with id
     * apdm5id_qkf to exist after setup.
     */
    @Layout(R.layout.apdm5lmgbnb)
    public static class PlainActivity extends BaseActivity<ItemDayBinding> {
        /**
         * Holds entries in arrival order: "initialized" from onInitialize, then each String posted
         * on RxBus while the activity is registered.
         */
        final List<String> events = new ArrayList<>();

        @Override
        public void onInitialize() {
            events.add("initialized");
        }

        @Subscribe
        public void onEvent(String event) {
            events.add(event);
        }
    }

    /**
     * With binding = true, the first test expects the activity to be the binding's lifecycle owner
     * and the binding root to be the first child of getRootView().
     */
    @Layout(value = R.layout.item_day, binding = true)
    public static class BoundActivity extends BaseActivity<ItemDayBinding> {
    }

    /**
     * Returns a Kotlin no-argument callback that appends name to calls and returns Unit, so a test
     * can see which callbacks ran and in what order.
     */
    private static Function0<Unit> record(List<String> calls, String name) {
        return () -> {
            calls.add(name);
            return Unit.INSTANCE;
        };
    }

    /**
     * Runs every task queued on the main looper, such as the bus deliveries the test waits for,
     * before the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startSetsUpTheScreen() {
        ActivityController<PlainActivity> controller = Robolectric.buildActivity(PlainActivity.class).setup();
        PlainActivity activity = controller.get();
        // Setup must have replaced the default uncaught exception handler with one whose class
        // name starts with this prefix.
        assertTrue(Thread.getDefaultUncaughtExceptionHandler().getClass().getName().startsWith("diagnostics.log.trace.LogInstaller"));
        assertEquals(Color.TRANSPARENT, activity.getWindow().getStatusBarColor());
        assertSame(activity.getApplication(), Utils.getApp());
        assertNotNull(activity.findViewById(R.id.apdm5id_qkf));
        assertTrue(activity.getViewModelAtApplication(AppViewModel.class).getLoaded().getValue());
        RxBus.get().post("bus event");
        idle();
        // The two entries are "initialized" from onInitialize and the posted "bus event".
        assertEquals(2, activity.events.size());
        // After destroy, the post that follows must not reach the activity, so the count stays at
        // 2.
        controller.pause().stop().destroy();
        RxBus.get().post("after destroy");
        idle();
        assertEquals("bus event", activity.events.get(1));
        assertEquals(2, activity.events.size());

        BoundActivity bound = Robolectric.buildActivity(BoundActivity.class).setup().get();
        assertSame(bound, bound.getBinding().getLifecycleOwner());
        assertSame(bound.getBinding().getRoot(), bound.getRootView().getChildAt(0));
    }

    @Test
    public void permissionsAreAskedAndTheResultRunsItsAction() {
        PlainActivity activity = Robolectric.buildActivity(PlainActivity.class).setup().get();
        List<String> calls = new ArrayList<>();
        String[] camera = {Manifest.permission.CAMERA};
        // The permission is not yet granted, so the call returns false and asks for it; the
        // request code is read back from the shadow rather than assumed.
        assertFalse(activity.checkAndRequest(record(calls, "granted"), record(calls, "denied"),
                () -> calls.add("jump"), 7, camera));
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // The grant runs the "granted" callback; the shared loaded flag then reads false, unlike
        // right after setup.
        activity.onRequestPermissionsResult(asked.requestCode, camera, new int[]{PackageManager.PERMISSION_GRANTED});
        assertFalse(activity.getViewModelAtApplication(AppViewModel.class).getLoaded().getValue());

        // Denied once: asked again.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        // With a rationale pending, checkAndRequest asks again, and the denial runs only the
        // "denied" callback.
        activity.checkAndRequest(record(calls, "granted"), record(calls, "denied"), () -> calls.add("jump"), 7, camera);
        asked = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(asked.requestCode, camera, new int[]{PackageManager.PERMISSION_DENIED});

        // Denied for good: only the settings screen can grant it.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, false);
        // With no rationale after a denial, it runs the jump action and opens the app details
        // settings screen for result, passing the given code 7 through.
        activity.checkAndRequest(record(calls, "granted"), record(calls, "denied"), () -> calls.add("jump"), 7, camera);
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        assertEquals(7, settings.requestCode);
        // Each of the three rounds ran exactly one action, in order.
        assertEquals(java.util.Arrays.asList("granted", "denied", "jump"), calls);
    }

    @Test
    public void resultsReachTheCallbackAndBackCanBeIntercepted() {
        PlainActivity activity = Robolectric.buildActivity(PlainActivity.class).setup().get();
        List<Object> results = new ArrayList<>();
        // The callback gets the request code, the result code and the data; only the code and the
        // data are kept for the check.
        activity.setActivityResultCallback((code, result, data) -> {
            results.add(code);
            results.add(data);
        });
        Intent data = new Intent("done");
        activity.onActivityResult(3, 0, data);
        assertEquals(java.util.Arrays.asList(3, data), results);
        // While FLAG_BACK_INTERCEPT is set, back does not finish the activity; setting the flags
        // to 0 lets back finish it.
        activity.setFlags(BaseActivity.FLAG_BACK_INTERCEPT);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.setFlags(0);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
