/*
 * Shows the given text in the tip layout; newInstance is the only way to build one, and the caller
 * still has to call show.
 */
package com.dialogs.daily.sign.popup.impl;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.resources.app.module.main.R;

/** Shows a tip. */
public class TipDialog extends Dialog {

    private TipDialog(Activity activity, String text) {
        super(activity);
        setContentView(R.layout.dialog_tip);
        ((TextView) findViewById(R.id.tip_dialog_text)).setText(text);
    }

    public static TipDialog newInstance(Activity activity, String text) {
        return new TipDialog(activity, text);
    }
}
