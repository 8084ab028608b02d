/*
 * Tests SpecialBarFontUtils. Setting dark status bar icons, from either a bar colour or a boolean,
 * toggles SYSTEM_UI_FLAG_LIGHT_STATUS_BAR on the decor view. A colour counts as black when its
 * grey value is strictly below the threshold.
 */
package com.gyf.immersionbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StatusBarTintTest {

    /**
     * True when the decor view's system UI visibility has the light status bar flag set.
     */
    private static boolean lightStatusBar(Activity activity) {
        return (activity.getWindow().getDecorView().getSystemUiVisibility()
                & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0;
    }

    @Test
    public void barColourDecidesTheIconFlagOnTheDecorView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Dark 0xFF101010 sets the flag, white clears it, and true sets it again.
        SpecialBarFontUtils.setStatusBarDarkIcon(activity, 0xFF101010);
        assertTrue(lightStatusBar(activity));
        SpecialBarFontUtils.setStatusBarDarkIcon(activity, 0xFFFFFFFF);
        assertFalse(lightStatusBar(activity));
        SpecialBarFontUtils.setStatusBarDarkIcon(activity, true);
        assertTrue(lightStatusBar(activity));
    }

    @Test
    public void darknessIsLumaStrictlyBelowTheThreshold() {
        assertEquals(255, SpecialBarFontUtils.toGrey(0xFFFFFFFF));
        assertEquals(0, SpecialBarFontUtils.toGrey(0xFF000000));
        // Grey 0x32 (50) is not black at threshold 50, while 0x31 (49) is, so the comparison is
        // strict.
        assertFalse(SpecialBarFontUtils.isBlackColor(0x323232, 50));
        assertTrue(SpecialBarFontUtils.isBlackColor(0x313131, 50));
    }
}
