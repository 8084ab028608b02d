// Stand-in for the ad network's loader, which is not rebuilt here: it answers each load, later on
// the main thread as a network would, with the number of ads asked for, and nothing once released.
package app.serialization;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import app.model.AdItem;

public class AdLoader {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdEvents.Callback callback;
    private boolean released;

    public void load(Activity activity, String slotId, int adNum, float width, float height) {
        handler.post(() -> {
            if (released || callback == null) {
                return;
            }
            List<AdItem> ads = new ArrayList<>();
            for (int i = 0; i < adNum; i++) {
                ads.add(new AdItem(slotId, slotId + " #" + (i + 1)));
            }
            callback.onAdsLoaded(ads);
        });
    }

    public void setCallback(AdEvents.Callback callback) {
        this.callback = callback;
    }

    public void release(Activity activity) {
        released = true;
        callback = null;
        handler.removeCallbacksAndMessages(null);
    }
}
