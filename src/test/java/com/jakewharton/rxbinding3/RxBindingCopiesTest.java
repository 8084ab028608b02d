/*
 * Tests SearchBarSearchQueryChangeEventsObservable from this leanback binding. The Disposable
 * handed to onSubscribe is also the SearchBarListener, and each of its three callbacks emits the
 * matching event type carrying the query. Disposing stops further events. Subscribing off the main
 * thread delivers an IllegalStateException through onError.
 */
package com.jakewharton.rxbinding3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;
import androidx.leanback.widget.SearchBar;

import com.jakewharton.rxbinding3.leanback.SearchBarSearchQueryChangeEventsObservable;
import com.jakewharton.rxbinding3.leanback.SearchBarSearchQueryChangedEvent;
import com.jakewharton.rxbinding3.leanback.SearchBarSearchQueryEvent;
import com.jakewharton.rxbinding3.leanback.SearchBarSearchQueryKeyboardDismissedEvent;
import com.jakewharton.rxbinding3.leanback.SearchBarSearchQuerySubmittedEvent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RxBindingCopiesTest {

    /**
     * Activity supplying the Context for the SearchBar.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @Test
    public void searchBarEmitsChangeSubmitAndDismissUntilDisposed() throws InterruptedException {
        SearchBar bar = new SearchBar(activity);
        List<SearchBarSearchQueryEvent> events = new ArrayList<>();
        // One-slot array so the anonymous observer can pass out the Disposable it receives.
        Disposable[] subscription = new Disposable[1];
        new SearchBarSearchQueryChangeEventsObservable(bar).subscribe(new Observer<SearchBarSearchQueryEvent>() {
            public void onSubscribe(Disposable d) { subscription[0] = d; }
            public void onNext(SearchBarSearchQueryEvent event) { events.add(event); }
            public void onError(Throwable e) { }
            public void onComplete() { }
        });
        // The cast works because the Disposable given to onSubscribe is the listener the
        // observable installs; calling it directly drives the observable without typing into the
        // bar.
        SearchBar.SearchBarListener listener = (SearchBar.SearchBarListener) subscription[0];
        listener.onSearchQueryChange("we");
        listener.onSearchQuerySubmit("weather");
        listener.onKeyboardDismiss("weather");
        assertTrue(events.get(0) instanceof SearchBarSearchQueryChangedEvent);
        assertTrue(events.get(1) instanceof SearchBarSearchQuerySubmittedEvent);
        assertTrue(events.get(2) instanceof SearchBarSearchQueryKeyboardDismissedEvent);
        assertEquals("weather", events.get(2).getSearchQuery());
        subscription[0].dispose();
        // After dispose, the listener's callbacks no longer reach the observer.
        listener.onSearchQueryChange("after");
        assertEquals(3, events.size());

        List<Throwable> errors = new ArrayList<>();
        // Subscribes on a non-main thread; the failure arrives in onError instead of being thrown,
        // and join ensures it is recorded before the assertion.
        Thread worker = new Thread(() -> new SearchBarSearchQueryChangeEventsObservable(bar).subscribe(events::add, errors::add));
        worker.start();
        worker.join();
        assertTrue(errors.get(0) instanceof IllegalStateException);
    }
}
