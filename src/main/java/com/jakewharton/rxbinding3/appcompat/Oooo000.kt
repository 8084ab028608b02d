@file:JvmName("Oooo000")

package com.jakewharton.rxbinding3.appcompat

import android.view.MenuItem
import androidx.annotation.CheckResult
import androidx.appcompat.widget.Toolbar
import io.reactivex.Observable

/**
 * Observable of [Unit] events from this toolbar.
 */
@CheckResult
fun Toolbar.OooO0O0(): Observable<Unit> = navigationClicks()

/**
 * Observable of [MenuItem]s from this toolbar.
 */
@CheckResult
fun Toolbar.OooO00o(): Observable<MenuItem> = itemClicks()
