/*
 * Shows the daily sign layout; a tap on its sign control builds a record for today's date,
 * formatted yyyy-MM-dd in the US locale and the device's time zone, and passes it unsigned to the
 * listener.
 */
package com.dialogs.daily.sign.popup.impl;

import android.app.Activity;
import android.app.Dialog;

import com.model.data.sign.entity.SignRecord;
import com.resources.app.module.main.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Asks to sign in today; signing hands today's unsigned record to the listener. */
public class SignDialog extends Dialog {
    private OnSignListener onSignListener;

    public SignDialog(Activity activity) {
        super(activity);
        setContentView(R.layout.dialog_daily_sign);
        findViewById(R.id.sign_dialog_sign).setOnClickListener(v -> {
            // With no listener set, a tap does nothing; a listener set later takes effect on the
            // next tap.
            if (onSignListener != null) {
                String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
                onSignListener.onSign(new SignRecord(today, false));
            }
        });
    }

    public void setOnSignListener(OnSignListener listener) {
        onSignListener = listener;
    }

    public interface OnSignListener {
        void onSign(SignRecord unsigned);
    }
}
