/*
 * Gives each request a request code counting up from 0x100 and keeps it pending until the activity
 * reports the result for that code. The activity's permission-result callback has to forward to
 * onResult, which removes the request, pairs each permission with whether it was granted and hands
 * that map to the request's listener. The static checks need no request: they read the grant state
 * through the application instance and ask whether a rationale should be shown.
 */
package aqi.teda.chart;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.androidcalendar.projects.daynight.DayNightApplication;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** Asks an activity for permissions and hands each result to its request. */
public class PermissionHelper {
    private static final int FIRST_REQUEST_CODE = 0x100;

    private final Activity activity;
    private final Map<Integer, PermissionRequest> pending = new HashMap<>();
    private int nextRequestCode = FIRST_REQUEST_CODE;

    public PermissionHelper(Activity activity) {
        this.activity = activity;
    }

    public static Boolean hasPermissions(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(DayNightApplication.getInstance(), permission)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean shouldShowRationale(Activity activity, String... permissions) {
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    public PermissionRequest request(String... permissions) {
        PermissionRequest request = new PermissionRequest(activity, nextRequestCode++, permissions);
        pending.put(request.getRequestCode(), request);
        return request;
    }

    public void onResult(int requestCode, String[] permissions, int[] grantResults) {
        // The request is removed here, so a second result with the same code, or a code this
        // helper never issued, returns without effect.
        PermissionRequest request = pending.remove(requestCode);
        if (request == null) {
            return;
        }
        Map<String, Boolean> result = new LinkedHashMap<>();
        // The loop stops at the shorter array, so a result with empty arrays delivers an empty
        // map, which PermissionChecker.allGranted reads as not granted.
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            result.put(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED);
        }
        request.deliver(result);
    }
}
