/*
 * Exercises small app pieces under Robolectric through their public calls: event forwarding,
 * collecting use-case errors, checkbox state, a task runner's loaded flag, click hosts, a JSON
 * payload, a screen laid out in code, and scheduled events. Each assertion states what one piece
 * must return for the given input, so a failing one points at a single piece.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.shared.res.core.AppIds;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ad.roll.ActionButtonLayout;
import app.dispatch.Dispatcher;
import app.errorlog.ErrorLogManager;
import app.listeners.CheckedChangeHandler;
import app.listeners.Tasks;
import app.schedule.ScheduledEvent;
import app.serialization.JsonSerializer;
import app.ui.clicks.ClickHost;
import app.ui.onboarding.ViewFactory;
import usecase.UseCase;

@RunWith(RobolectricTestRunner.class)
public class SmallPiecesTest {

    /**
     * The application context is enough for plain views; the onboarding layout is built on a
     * set-up activity instead.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void forwardersCarryEventsToTheirTargets() throws Exception {
        List<String> messages = new ArrayList<>();
        Dispatcher dispatcher = new Dispatcher();
        dispatcher.addHandler(messages::add);
        // What the receiver is handed must reach each added handler once, so the list holds
        // exactly the one message.
        dispatcher.receiver().call("hello");
        assertEquals(Collections.singletonList("hello"), messages);

        ErrorLogManager errors = new ErrorLogManager();
        IllegalStateException failure = new IllegalStateException("no network");
        UseCase useCase = new UseCase() {
            @Override
            protected void run() {
                throw failure;
            }
        };
        // UseCase.execute swallows the exception from run and passes it on only when an error
        // listener is set, so an empty error list would mean watch set no listener.
        errors.watch(useCase);
        useCase.execute();
        assertEquals(Collections.singletonList(failure), errors.getErrors());

        CheckBox box = new CheckBox(context);
        // The handler is later asked by id, so the box needs a unique one.
        box.setId(View.generateViewId());
        CheckedChangeHandler.watch(box);
        box.setChecked(true);
        assertTrue(CheckedChangeHandler.isChecked(box.getId()));

        ExecutorService executor = Executors.newSingleThreadExecutor();
        // get blocks until the executor has run the task, so isLoaded is read only after start has
        // finished; stop must then clear the flag.
        assertEquals(Boolean.TRUE, Tasks.TaskRunner.start(executor).get());
        assertTrue(Tasks.TaskRunner.isLoaded());
        assertEquals(Boolean.TRUE, Tasks.TaskRunner.stop(executor).get());
        assertFalse(Tasks.TaskRunner.isLoaded());
        // Shut down so that the single worker thread does not outlive the test.
        executor.shutdown();

        List<Object> clicks = new ArrayList<>();
        ClickHost host = new ClickHost() {
            @Override
            protected void onItemClick(View view) {
                // Both the host and the clicked view are recorded, to check that bind routes the
                // click to this host with that view.
                clicks.add(this);
                clicks.add(view);
            }
        };
        View item = new View(context);
        host.bind(item);
        item.performClick();
        assertEquals(Arrays.asList(host, item), clicks);
    }

    @Test
    public void payloadJsonCarriesTheContentAndCode() {
        // A text is wrapped together with a fixed code; an empty text yields null rather than a
        // payload.
        assertEquals("{\"content\":\"hi\",\"code\":90402}", JsonSerializer.toJsonString("hi"));
        assertNull(JsonSerializer.toJsonString(""));
    }

    @Test
    public void onboardingScreenIsLaidOutInCode() {
        Context screen = Robolectric.buildActivity(Activity.class).setup().get();
        ViewGroup root = (ViewGroup) new ViewFactory().createView(screen);
        assertTrue(root instanceof CoordinatorLayout);
        AppBarLayout appBar = (AppBarLayout) root.getChildAt(0);
        assertEquals(AppIds.id.header_view, appBar.getChildAt(0).getId());
        assertTrue(appBar.getChildAt(1) instanceof FrameLayout);
        FrameLayout content = root.findViewById(AppIds.id.content_frame);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, content.getLayoutParams().height);
        // Sizes are given in dp, so the expected pixels are dp times density, truncated: at
        // density 2, 48 dp is 96 px and 150 dp is 300 px.
        float density = context.getResources().getDisplayMetrics().density;
        CoordinatorLayout.LayoutParams footer =
                (CoordinatorLayout.LayoutParams) root.findViewById(AppIds.id.footer_view).getLayoutParams();
        assertEquals((int) (48 * density), footer.height);
        assertEquals(Gravity.BOTTOM, footer.gravity);
        View button = root.findViewById(AppIds.id.action_button);
        assertTrue(button instanceof ActionButtonLayout);
        assertEquals(View.GONE, button.getVisibility());
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) button.getLayoutParams();
        assertEquals((int) (50 * density), params.width);
        // The hidden action button sits at the bottom right, 50 dp wide and lifted 150 dp above
        // the bottom edge.
        assertEquals(Gravity.BOTTOM | Gravity.RIGHT, params.gravity);
        assertEquals((int) (150 * density), params.bottomMargin);
    }

    @Test
    public void scheduledEventsOrderByElapseTimeAndReadTheirJsonNames() {
        Gson gson = new Gson();
        // The JSON uses event_id for the id while the other two names match the getters, so this
        // checks the name mapping; extendJson stays a plain string that holds JSON text.
        ScheduledEvent late = gson.fromJson("{\"event_id\":7,\"whenElapseMillis\":500,\"extendJson\":\"{}\"}", ScheduledEvent.class);
        ScheduledEvent early = new ScheduledEvent();
        early.setWhenElapseMillis(100);
        assertEquals(7, late.getEventId());
        assertEquals("{}", late.getExtendJson());
        List<ScheduledEvent> events = new ArrayList<>(Arrays.asList(late, early));
        // Sorting goes through compareTo, which orders by elapse time: 100 comes before 500.
        Collections.sort(events);
        assertSame(early, events.get(0));
        assertEquals(0, early.compareTo(early));
        // An id that was never set still serializes, as 0 under the event_id name.
        assertTrue(gson.toJson(early).contains("\"event_id\":0"));
    }
}
