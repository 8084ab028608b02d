package app.core.ui.base.page.activity;

import java.util.Map;

import aqi.teda.chart.PermissionRequest;
import kotlin.functions.ConfigSupplier;

/** Hands a permission result on to the granted or the denied action. */
public class PermissionResultListener implements PermissionRequest.Listener {
    private final ConfigSupplier onGranted;
    private final ConfigSupplier onDenied;

    public PermissionResultListener(ConfigSupplier onGranted, ConfigSupplier onDenied) {
        this.onGranted = onGranted;
        this.onDenied = onDenied;
    }

    @Override
    public void onResult(Map<String, Boolean> result) {
        BaseActivity.dispatchPermissionResultOf(onGranted, onDenied, result);
    }
}
