/*
 * Tests three ad pieces under Robolectric. DrawVideoPresenter builds its player from the
 * template's video URL and manifest, prepares it, and starts it only when its visibility supplier
 * says so. Its visibility listener resumes from the template's play position, clears the shared
 * paused state, respects userPaused, notifies play listeners, and does nothing after release.
 * InterstitialVisibilityChecker reports visible only for a shown view lying fully inside the
 * laid-out screen. PlayStateResetHandler notifies only its latest JS callback, and none after
 * destroy.
 */
package com.kwad.components.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.kwad.components.ad.draw.player.DrawVideoPresenter;
import com.kwad.components.ad.interstitial.visibility.InterstitialVisibilityChecker;
import com.kwad.components.ad.jsbridge.kwai.kwai.PlayStateResetHandler;
import com.kwad.components.core.playcontrol.PlayStateManager;
import com.kwad.components.core.video.DetailVideoView;
import com.kwad.components.core.video.VideoPlayerController;
import com.kwad.sdk.contentalliance.kwai.kwai.VideoPlayInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KwadPiecesTest {

    /**
     * Activity supplying the Context for views and for PlayStateManager.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * A template with a video URL, a manifest and a saved play position of 1500, which the tests
     * expect as the player's start time.
     */
    private static AdTemplate template() {
        AdTemplate template = new AdTemplate();
        template.adInfo.videoMaterial.url = "video/ad.mp4";
        template.photoInfo.videoInfo.manifest = "manifest";
        template.mPlayPosition = 1500;
        return template;
    }

    @Test
    public void presenterPlaysOnlyWhileVisibleAndFollowsThePage() {
        // A one-slot array so the supplier lambda reads the current value; it starts false, so
        // construction only prepares the player.
        boolean[] visible = {false};
        DrawVideoPresenter presenter = new DrawVideoPresenter(template(), () -> visible[0], new DetailVideoView(activity));
        VideoPlayerController player = presenter.mVideoPlayer;
        assertEquals("video/ad.mp4", player.getDataSource().videoUrl);
        assertEquals("manifest", player.getDataSource().manifest);
        // Preparation completes once the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.isPrepared());
        assertFalse(player.isStarted());

        // Marks the shared state as paused so the test can see onPageVisible clear it.
        PlayStateManager.getInstance(activity).setPaused(true);
        presenter.visibilityListener.onPageVisible();
        VideoPlayInfo info = player.getPlayInfo();
        assertEquals(1500, info.time);
        assertTrue(player.isStarted());
        assertFalse(PlayStateManager.getInstance(activity).isPaused());

        List<Boolean> states = new ArrayList<>();
        // A null listener is accepted without failing; states::add records each play-state
        // notification.
        presenter.addPlayListener(null);
        presenter.addPlayListener(states::add);
        // Invisible pauses and reports false; visible with userPaused set stays paused with the
        // same play info and no report; visible again reports true, giving [false, true].
        presenter.visibilityListener.onPageInvisible();
        presenter.userPaused = true;
        presenter.visibilityListener.onPageVisible();
        assertTrue(player.isPaused());
        assertSame(info, player.getPlayInfo());
        presenter.userPaused = false;
        presenter.visibilityListener.onPageVisible();
        assertEquals(Arrays.asList(false, true), states);

        // Once released, a visibility change notifies no one.
        presenter.release();
        assertTrue(player.isReleased());
        presenter.visibilityListener.onPageInvisible();
        assertEquals(2, states.size());

        // When the supplier is true at construction, the player starts after the looper runs, at
        // position 1500.
        visible[0] = true;
        DrawVideoPresenter shown = new DrawVideoPresenter(template(), () -> visible[0], new DetailVideoView(activity));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown.mVideoPlayer.isStarted());
        assertEquals(1500, shown.mVideoPlayer.getPlayInfo().time);
    }

    @Test
    public void interstitialIsVisibleOnlyWhenFullyShown() {
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        View full = new View(activity);
        View half = new View(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(100, 100);
        root.addView(full, params);
        // Posting and idling the main looper lets the pending layout run, so root has its real
        // width and height.
        root.post(() -> { });
        shadowOf(Looper.getMainLooper()).idle();
        FrameLayout.LayoutParams edge = new FrameLayout.LayoutParams(100, 100);
        // Places half so that 50 px of its 100 px width lie past the right edge.
        edge.leftMargin = root.getWidth() - 50;
        root.addView(half, edge);
        // Measures and lays out by hand so half gets its position without another looper pass.
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
        assertTrue(new InterstitialVisibilityChecker(full).isVisible());
        assertFalse(new InterstitialVisibilityChecker(half).isVisible());
        full.setVisibility(View.INVISIBLE);
        assertFalse(new InterstitialVisibilityChecker(full).isVisible());
        // A view that was never attached is not visible.
        assertFalse(new InterstitialVisibilityChecker(new View(activity)).isVisible());
    }

    @Test
    public void jsHandlerNotifiesOnlyTheLatestCallbackUntilDestroyed() {
        PlayStateResetHandler handler = new PlayStateResetHandler();
        List<String> calls = new ArrayList<>();
        // A reset before any callback is registered does nothing.
        handler.notifyPlayStateReset();
        handler.handleJsCall("{}", data -> calls.add("first"));
        // The second registration replaces the first, so the reset reaches only "second", and
        // after onDestroy a reset reaches no one.
        handler.handleJsCall("{}", data -> calls.add("second"));
        handler.notifyPlayStateReset();
        handler.onDestroy();
        handler.notifyPlayStateReset();
        assertEquals(Arrays.asList("second"), calls);
        // getKey returns the JS method name this handler answers to.
        assertEquals("registerPlayStateResetListener", handler.getKey());
    }
}
