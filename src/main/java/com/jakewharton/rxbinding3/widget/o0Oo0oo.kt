@file:JvmName("o0Oo0oo")

package com.jakewharton.rxbinding3.widget

import android.widget.AbsListView
import androidx.annotation.CheckResult
import io.reactivex.Observable

@CheckResult
fun AbsListView.OooO00o(): Observable<AbsListViewScrollEvent> = scrollEvents()
