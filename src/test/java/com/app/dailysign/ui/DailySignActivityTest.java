/*
 * Robolectric tests of DailySignActivity, started from the package's launch intent, so each one
 * also checks that it is the launcher activity. They cover the views shown at start, with the view
 * tree printed for reading, and the side images' delayed animation and its replay after a restart.
 * They also cover the tip dialog, the sign dialog flow that records a stats event and opens the
 * sign detail screen, the back button, and DigestUtil's refusals. The main looper clock is
 * advanced by hand to move through the animation timing.
 */
package com.app.dailysign.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.model.data.sign.entity.SignRecord;
import com.resources.app.module.main.R;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.registry.TypeRegistry;
import stats.BaiduUtil;

@RunWith(RobolectricTestRunner.class)
public class DailySignActivityTest {

    /**
     * Fails the test unless the launch intent names DailySignActivity, then builds and sets up the
     * activity with that same intent.
     */
    private static ActivityController<DailySignActivity> launch() {
        android.content.Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(DailySignActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(DailySignActivity.class, launcher).setup();
    }

    /**
     * Moves the main looper clock forward by millis and runs each task that falls due, which
     * drives the delayed animation.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Prints the tree depth first, one view per line: its class, its resource entry name when the
     * id is positive, the text of a TextView, and "(hidden)" when it is not VISIBLE. Each level
     * indents by two more spaces. A view without a positive id is never looked up by name.
     */
    private static void print(View view, String indent) {
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        String id = view.getId() > 0 ? " " + view.getResources().getResourceEntryName(view.getId()) : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text
                + (view.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }

    /** The start command: launches the app and prints what its first screen shows. */
    @Test
    public void appStartsAtTheSignInScreen() {
        DailySignActivity activity = launch().get();
        View root = activity.findViewById(android.R.id.content);
        print(((ViewGroup) root).getChildAt(0), "");
        // isShown needs the view and every ancestor to be visible and attached, so this also
        // checks that the containers are shown.
        for (int id : new int[]{R.id.title_bar, R.id.left_image, R.id.right_image, R.id.guide_tip, R.id.sign_button}) {
            assertTrue(activity.findViewById(id).isShown());
        }
    }

    @Test
    public void sideImagesAnimateAfterHalfASecondAndReplayOnRestart() {
        ActivityController<DailySignActivity> controller = launch();
        View left = controller.get().findViewById(R.id.left_image);
        View right = controller.get().findViewById(R.id.right_image);
        // At 400 ms nothing has started yet: no animation is set and both images are shown.
        idle(400);
        assertEquals(null, left.getAnimation());
        assertTrue(left.isShown() && right.isShown());
        idle(200);
        // The animation has run to its end, whose listener hides both images.
        assertEquals(View.GONE, left.getVisibility());
        assertEquals(View.GONE, right.getVisibility());
        // A full stop-and-restart cycle shows both images again and starts the timing over; 600 ms
        // later they are hidden again.
        controller.pause().stop().restart().start().resume();
        assertEquals(View.VISIBLE, left.getVisibility());
        assertEquals(View.VISIBLE, right.getVisibility());
        idle(600);
        assertEquals(View.GONE, right.getVisibility());
    }

    @Test
    public void tipSignAndBackDoWhatTheySay() {
        DailySignActivity activity = launch().get();
        activity.findViewById(R.id.guide_tip).performClick();
        Dialog tip = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.daily_gua_guide_tip),
                ((TextView) tip.findViewById(R.id.tip_dialog_text)).getText().toString());

        activity.findViewById(R.id.sign_button).performClick();
        // Tapping sign must record 100237 as the most recent stats event.
        assertEquals(Integer.valueOf(100237), BaiduUtil.getEvents().get(BaiduUtil.getEvents().size() - 1));
        Dialog sign = ShadowDialog.getLatestDialog();
        assertTrue(sign.isShowing());
        // Signing in the dialog starts a screen with action SIGN_DETAIL, carrying an unsigned
        // SignRecord under "unsigned", and dismisses the dialog.
        sign.findViewById(R.id.sign_dialog_sign).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(TypeRegistry.SIGN_DETAIL, detail.getAction());
        assertFalse(((SignRecord) detail.getSerializableExtra("unsigned")).isSigned());
        assertFalse(sign.isShowing());

        // The title bar's back button finishes the activity.
        activity.findViewById(R.id.title_bar_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void digestNeedsASignAndAnExistingFile() throws Exception {
        // A real file with content, so the only difference in the null and missing cases is the
        // file argument.
        File file = File.createTempFile("digest", ".txt");
        Files.write(file.toPath(), "daily".getBytes("UTF-8"));
        // An empty sign, a null file and a path that does not exist each give false.
        assertFalse(DigestUtil.INSTANCE.matchesDigest("", file));
        assertFalse(DigestUtil.INSTANCE.matchesDigest("abc", null));
        assertFalse(DigestUtil.INSTANCE.matchesDigest("abc", new File(file.getPath() + ".missing")));
        // The algorithm's name is a hidden string, so no digest is computed for an existing file.
        assertEquals(null, DigestUtil.INSTANCE.computeFileDigest(file));
        // Since no digest is computed, even an existing file with a non-empty sign does not match.
        assertFalse(DigestUtil.INSTANCE.matchesDigest("abc", file));
        file.delete();
    }
}
