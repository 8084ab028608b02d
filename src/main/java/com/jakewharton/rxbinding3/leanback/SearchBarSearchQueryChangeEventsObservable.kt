package com.jakewharton.rxbinding3.leanback

import androidx.leanback.widget.SearchBar
import com.jakewharton.rxbinding3.internal.checkMainThread
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

internal class SearchBarSearchQueryChangeEventsObservable(
    view: SearchBar
) : Observable<SearchBarSearchQueryEvent>() {

    private val view: SearchBar = view

    public override fun subscribeActual(observer: Observer<in SearchBarSearchQueryEvent>) {
        // Subscribing off the main thread stops here, before any listener is attached to the bar.
        if (!checkMainThread(observer)) {
            return
        }
        val disposable = Listener(view, observer)
        // The observer gets its disposable before the listener is attached, so it can dispose
        // before any event arrives.
        observer.onSubscribe(disposable)
        view.setSearchBarListener(disposable)
    }

    class Listener(
        view: SearchBar,
        observer: Observer<in SearchBarSearchQueryEvent>
    ) : MainThreadDisposable(), SearchBar.SearchBarListener {

        private val view: SearchBar = view
        private val observer: Observer<in SearchBarSearchQueryEvent> = observer

        override fun onKeyboardDismiss(query: String) {
            // Events that arrive after dispose are dropped, not passed on.
            if (!isDisposed) {
                observer.onNext(SearchBarSearchQueryKeyboardDismissedEvent(view, query))
            }
        }

        public override fun onDispose() {
            // Detaching on dispose keeps the bar from holding a disposed observer.
            view.setSearchBarListener(null)
        }

        override fun onSearchQueryChange(query: String) {
            if (!isDisposed) {
                observer.onNext(SearchBarSearchQueryChangedEvent(view, query))
            }
        }

        override fun onSearchQuerySubmit(query: String) {
            if (!isDisposed) {
                observer.onNext(SearchBarSearchQuerySubmittedEvent(view, query))
            }
        }
    }
}
