package com.jakewharton.rxbinding3.leanback

import androidx.leanback.widget.SearchBar
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable
import mainthread.ThreadChecks

internal class OooOO0(
    view: SearchBar
) : Observable<SearchBarSearchQueryEvent>() {

    private val o00oOooo: SearchBar = view

    public override fun subscribeActual(observer: Observer<in SearchBarSearchQueryEvent>) {
        if (!ThreadChecks.checkMainThread(observer)) {
            return
        }
        val disposable = OooO00o(o00oOooo, observer)
        observer.onSubscribe(disposable)
        o00oOooo.setSearchBarListener(disposable)
    }

    class OooO00o(
        view: SearchBar,
        observer: Observer<in SearchBarSearchQueryEvent>
    ) : MainThreadDisposable(), SearchBar.SearchBarListener {

        private val o00oOooo: SearchBar = view
        private val o00oo00O: Observer<in SearchBarSearchQueryEvent> = observer

        override fun onKeyboardDismiss(query: String) {
            if (!isDisposed) {
                o00oo00O.onNext(SearchBarSearchQueryKeyboardDismissedEvent(o00oOooo, query))
            }
        }

        public override fun onDispose() {
            o00oOooo.setSearchBarListener(null)
        }

        override fun onSearchQueryChange(query: String) {
            if (!isDisposed) {
                o00oo00O.onNext(SearchBarSearchQueryChangedEvent(o00oOooo, query))
            }
        }

        override fun onSearchQuerySubmit(query: String) {
            if (!isDisposed) {
                o00oo00O.onNext(SearchBarSearchQuerySubmittedEvent(o00oOooo, query))
            }
        }
    }
}
