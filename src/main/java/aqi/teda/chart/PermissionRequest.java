package aqi.teda.chart;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

import java.util.Map;

/** A request for permissions, asked through the activity under its own request code. */
public class PermissionRequest {
    private final Activity activity;
    private final int requestCode;
    private final String[] permissions;
    private Listener listener;

    /**
     * Package-private: requests come from PermissionHelper, which registers the code before
     * handing the request out.
     */
    PermissionRequest(Activity activity, int requestCode, String[] permissions) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.permissions = permissions;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void execute() {
        // The answer arrives later through the activity's result callback under requestCode. Set
        // the listener before then to hear it.
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    int getRequestCode() {
        return requestCode;
    }

    void deliver(Map<String, Boolean> result) {
        // With no listener set, the result is dropped.
        if (listener != null) {
            listener.onResult(result);
        }
    }

    /** Hears each permission and whether it was granted. */
    public interface Listener {
        void onResult(Map<String, Boolean> result);
    }
}
