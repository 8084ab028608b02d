@file:JvmName("o0000O00")

package com.jakewharton.rxbinding3.widget

import android.widget.CompoundButton
import androidx.annotation.CheckResult

@CheckResult
fun CompoundButton.OooO00o(): com.jakewharton.rxbinding3.InitialValueObservable<Boolean> = checkedChanges()
