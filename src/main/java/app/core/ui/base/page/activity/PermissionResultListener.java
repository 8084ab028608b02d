/*
 * Adapts a permission request's result callback to BaseActivity's dispatcher. It keeps the granted
 * and denied actions, and when the result map arrives it passes all three on unchanged.
 */
package app.core.ui.base.page.activity;

import java.util.Map;

import aqi.teda.chart.PermissionRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Hands a permission result on to the granted or the denied action. */
public class PermissionResultListener implements PermissionRequest.Listener {
    private final Function0<Unit> onGranted;
    private final Function0<Unit> onDenied;

    public PermissionResultListener(Function0<Unit> onGranted, Function0<Unit> onDenied) {
        this.onGranted = onGranted;
        this.onDenied = onDenied;
    }

    @Override
    public void onResult(Map<String, Boolean> result) {
        BaseActivity.dispatchPermissionResultOf(onGranted, onDenied, result);
    }
}
