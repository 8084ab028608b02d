@file:JvmName("o000OOo0")

package com.jakewharton.rxbinding3.widget

import android.widget.TextView
import androidx.annotation.CheckResult

@CheckResult
fun TextView.OooO00o(): com.jakewharton.rxbinding3.InitialValueObservable<TextViewTextChangeEvent> = textChangeEvents()
