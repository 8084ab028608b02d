package com.jakewharton.rxbinding3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.leanback.widget.SearchBar;

import com.jakewharton.rxbinding3.appcompat.Oooo000;
import com.jakewharton.rxbinding3.leanback.OooOO0;
import com.jakewharton.rxbinding3.leanback.SearchBarSearchQueryChangedEvent;
import com.jakewharton.rxbinding3.leanback.SearchBarSearchQueryEvent;
import com.jakewharton.rxbinding3.leanback.SearchBarSearchQueryKeyboardDismissedEvent;
import com.jakewharton.rxbinding3.leanback.SearchBarSearchQuerySubmittedEvent;
import com.jakewharton.rxbinding3.widget.AbsListViewScrollEvent;
import com.jakewharton.rxbinding3.widget.TextViewTextChangeEvent;
import com.jakewharton.rxbinding3.widget.o0000O00;
import com.jakewharton.rxbinding3.widget.o000OOo0;
import com.jakewharton.rxbinding3.widget.o0Oo0oo;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RxBindingCopiesTest {

    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @Test
    public void widgetExtensionsEmitTheirViewsEvents() {
        List<Object> events = new ArrayList<>();
        CheckBox box = new CheckBox(activity);
        o0000O00.OooO00o(box).subscribe(events::add);
        box.setChecked(true);
        assertEquals(Arrays.asList(false, true), events);

        List<TextViewTextChangeEvent> texts = new ArrayList<>();
        TextView text = new TextView(activity);
        o000OOo0.OooO00o(text).subscribe(texts::add);
        text.setText("hi");
        assertEquals("hi", texts.get(texts.size() - 1).getText().toString());

        List<AbsListViewScrollEvent> scrolls = new ArrayList<>();
        ListView list = new ListView(activity);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[]{"a", "b"}));
        o0Oo0oo.OooO00o(list).subscribe(scrolls::add);
        assertEquals(list, scrolls.get(0).getView());

        Toolbar toolbar = new Toolbar(activity);
        List<Object> clicks = new ArrayList<>();
        toolbar.setNavigationIcon(android.R.drawable.ic_menu_revert);
        Oooo000.OooO0O0(toolbar).subscribe(clicks::add);
        MenuItem item = toolbar.getMenu().add(0, 1, 0, "Item");
        Oooo000.OooO00o(toolbar).subscribe(clicks::add);
        toolbar.getChildAt(0).performClick();
        toolbar.getMenu().performIdentifierAction(1, 0);
        assertEquals(Arrays.asList(kotlin.Unit.INSTANCE, item), clicks);
    }

    @Test
    public void searchBarEmitsChangeSubmitAndDismissUntilDisposed() throws InterruptedException {
        SearchBar bar = new SearchBar(activity);
        List<SearchBarSearchQueryEvent> events = new ArrayList<>();
        Disposable[] subscription = new Disposable[1];
        new OooOO0(bar).subscribe(new Observer<SearchBarSearchQueryEvent>() {
            public void onSubscribe(Disposable d) { subscription[0] = d; }
            public void onNext(SearchBarSearchQueryEvent event) { events.add(event); }
            public void onError(Throwable e) { }
            public void onComplete() { }
        });
        SearchBar.SearchBarListener listener = (SearchBar.SearchBarListener) subscription[0];
        listener.onSearchQueryChange("we");
        listener.onSearchQuerySubmit("weather");
        listener.onKeyboardDismiss("weather");
        assertTrue(events.get(0) instanceof SearchBarSearchQueryChangedEvent);
        assertTrue(events.get(1) instanceof SearchBarSearchQuerySubmittedEvent);
        assertTrue(events.get(2) instanceof SearchBarSearchQueryKeyboardDismissedEvent);
        assertEquals("weather", events.get(2).getSearchQuery());
        subscription[0].dispose();
        listener.onSearchQueryChange("after");
        assertEquals(3, events.size());

        List<Throwable> errors = new ArrayList<>();
        Thread worker = new Thread(() -> new OooOO0(bar).subscribe(events::add, errors::add));
        worker.start();
        worker.join();
        assertTrue(errors.get(0) instanceof IllegalStateException);
    }
}
