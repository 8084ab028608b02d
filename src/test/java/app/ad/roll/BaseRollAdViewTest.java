/*
 * Drives the rolling ad view through a minimal subclass that shows each ad title in a text view
 * and fades with alpha animations. Time moves only when the main looper is idled, so loading, the
 * delayed show and each roll happen at known points, and the listener records loaded, error and
 * close events in order. The tests cover a first load and a reload that rolls two ads, closing by
 * dislike and destroying, an empty answer, and the layout of a feed item.
 */
package app.ad.roll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hm.il.sdk.ad.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.ads.view.FeedAdViewFactory;
import app.model.AdItem;
import app.serialization.AdLoader;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "app.ad.roll")
public class BaseRollAdViewTest {

    /** The smallest roll view: one text view per ad, alpha fades. */
    static class TextRollAdView extends BaseRollAdView {
        TextRollAdView(Context context) {
            super(context);
        }

        @Override
        public void fillAdViews(Context context) {
            // One frame holding one text view per loaded item, in item order; showAds is called
            // only after all of them are added.
            for (AdItem item : adItems) {
                FrameLayout frame = new FrameLayout(context);
                TextView text = new TextView(context);
                text.setText(item.getTitle());
                frame.addView(text);
                adViews.add(frame);
            }
            showAds();
        }

        @Override
        public void fateOutAnim(View view, Animation.AnimationListener listener) {
            fade(view, 1f, 0f, listener);
        }

        @Override
        public void fateInAnim(View view, Animation.AnimationListener listener) {
            fade(view, 0f, 1f, listener);
        }

        /**
         * A 300 ms alpha fade; the base view's listener is attached so that it hears when the fade
         * starts and ends.
         */
        private static void fade(View view, float from, float to, Animation.AnimationListener listener) {
            AlphaAnimation animation = new AlphaAnimation(from, to);
            animation.setDuration(300);
            animation.setAnimationListener(listener);
            view.startAnimation(animation);
        }
    }

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> events = new ArrayList<>();

    private TextRollAdView view() {
        TextRollAdView view = new TextRollAdView(activity);
        activity.setContentView(view);
        view.setListener(new BaseRollAdView.ADListener() {
            public void onLoaded() { events.add("loaded"); }
            public void onError(int code, String msg) { events.add("error"); }
            public void onClick() { }
            public void onAdShow() { }
            public void onClose() { events.add("close"); }
        });
        return view;
    }

    /**
     * Moves the main looper's clock forward and runs each message that falls due within that span.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String shown(BaseRollAdView view) {
        // The container's first child is the frame built in fillAdViews, and that frame's first
        // child is the title text.
        ViewGroup ad = (ViewGroup) view.adContainer.getChildAt(0);
        return ((TextView) ad.getChildAt(0)).getText().toString();
    }

    @Test
    public void startShowsOneAdAndReloadRollsTwo() {
        TextRollAdView view = view();
        // Before init no ad views exist, so start has nothing to show.
        view.start();
        assertTrue(view.adViews.isEmpty());
        view.init(activity, "slot");
        idle(2000);
        view.start();
        // start begins a load; within 10 ms the first ad is shown and one event has been reported.
        assertTrue(view.isLoading());
        idle(10);
        assertEquals(View.VISIBLE, view.adContainer.getVisibility());
        // Titles are expected to be the slot id followed by a one-based number.
        assertEquals("slot #1", shown(view));
        assertEquals(1, events.size());

        view.start();
        idle(2000);
        // reLoad followed by start yields two ads, shown one per roll period and wrapping back to
        // the first after the last; the second load adds just one event.
        view.reLoad();
        view.start();
        idle(1000);
        assertEquals(2, view.adViews.size());
        assertEquals("slot #1", shown(view));
        idle(view.rollTime);
        assertEquals("slot #2", shown(view));
        idle(view.rollTime);
        assertEquals("slot #1", shown(view));
        assertEquals(2, events.size());
    }

    @Test
    public void dislikeClosesAndDestroyReleases() {
        TextRollAdView view = view();
        view.init(activity, "slot");
        idle(2000);
        view.reLoad();
        idle(1000);
        assertEquals(View.VISIBLE, view.dislikeButton.getVisibility());
        // A click on dislike hides the whole view, stops the rolling and reports close as the last
        // event.
        view.dislikeButton.performClick();
        assertEquals(View.GONE, view.getVisibility());
        String before = shown(view);
        idle(3 * view.rollTime);
        assertEquals(before, shown(view));
        assertEquals("close", events.get(events.size() - 1));

        // destroy drops every ad view and empties the container, and a later start loads no items.
        view.destroy(activity);
        assertTrue(view.adViews.isEmpty());
        assertEquals(0, view.adContainer.getChildCount());
        idle(2000);
        view.start();
        idle(1000);
        assertTrue(view.adItems.isEmpty());
    }

    @Test
    public void emptyAnswerReportsAnError() {
        TextRollAdView view = view();
        // This loader asks for zero ads whatever count the view requests, so the answer comes back
        // empty.
        view.adLoader = new AdLoader() {
            @Override
            public void load(Activity activity, String slotId, int adNum, float width, float height) {
                super.load(activity, slotId, 0, width, height);
            }
        };
        view.init(activity, "slot");
        idle(2000);
        view.start();
        idle(10);
        // An empty answer is reported as an error, and the view leaves its loading state.
        assertEquals("error", events.get(0));
        assertFalse(view.isLoading());
    }

    @Test
    public void feedItemHasItsIdsAndATwoLineTitle() {
        // The feed item is built in code: its root is vertical, and its title is ellipsized at the
        // end after two lines.
        LinearLayout root = (LinearLayout) new FeedAdViewFactory().createView(activity);
        assertEquals(R.id.iad_layout_feed_ad_item, root.getId());
        assertEquals(LinearLayout.VERTICAL, root.getOrientation());
        TextView title = root.findViewById(R.id.iad_feed_tv_title);
        assertEquals(2, title.getMaxLines());
        assertSame(TextUtils.TruncateAt.END, title.getEllipsize());
    }
}
