/*
 * Sets the status bar color and the dark or light state of its icons, through members looked up by
 * reflection when the class loads. These members are two Activity overloads named
 * setStatusBarDarkIcon, a statusBarColor field on WindowManager.LayoutParams and View's
 * SYSTEM_UI_FLAG_LIGHT_STATUS_BAR. Public entry points use the Activity method when present.
 * Otherwise they fall back to window state: meizuFlags below API 23, and system UI visibility plus
 * statusBarColor from API 23 on. setMIUIBarDark separately toggles extra window flags. Missing
 * members are swallowed, so calls quietly do less.
 */
package com.gyf.immersionbar;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class SpecialBarFontUtils {

    private static Method mSetStatusBarColorIcon;
    private static Method mSetStatusBarDarkIcon;
    private static Field mStatusBarColorField;
    private static int SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;

    static {
        try {
            // The int overload is kept as the color-icon method and the boolean overload as the
            // dark-icon method. Each stays null when Activity lacks it.
            mSetStatusBarColorIcon = Activity.class.getMethod("setStatusBarDarkIcon", int.class);
        } catch (NoSuchMethodException e) {
            // ignore
        }
        try {
            mSetStatusBarDarkIcon = Activity.class.getMethod("setStatusBarDarkIcon", boolean.class);
        } catch (NoSuchMethodException e) {
            // ignore
        }
        try {
            mStatusBarColorField = WindowManager.LayoutParams.class.getField("statusBarColor");
        } catch (NoSuchFieldException e) {
            // ignore
        }
        try {
            // getInt(null) reads the static constant. If it is absent the flag stays 0, so the OR
            // and AND-NOT in setStatusBarDarkIcon(View, boolean) leave the visibility unchanged.
            SYSTEM_UI_FLAG_LIGHT_STATUS_BAR = View.class.getField("SYSTEM_UI_FLAG_LIGHT_STATUS_BAR").getInt(null);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // ignore
        }
    }

    public SpecialBarFontUtils() {
    }

    /**
     * 设置window状态栏颜色
     */
    public static void setStatusBarDarkIcon(Window window, int color) {
        try {
            // The bar color is applied first. Then, on API 23 and up, the light-status flag is set
            // on the decor view unconditionally.
            setStatusBarColor(window, color);
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                setStatusBarDarkIcon(window.getDecorView(), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static boolean changeMeizuFlag(WindowManager.LayoutParams params, String fieldName, boolean isDark) {
        try {
            // Reads the named int constant from the params class. It then ORs that constant into
            // meizuFlags when isDark is true, or clears those bits when it is false.
            Field field = params.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            int value = field.getInt(params);
            Field infoField = params.getClass().getDeclaredField("meizuFlags");
            infoField.setAccessible(true);
            int infoValue = infoField.getInt(params);
            int newInfoValue;
            if (isDark) {
                newInfoValue = infoValue | value;
            } else {
                newInfoValue = infoValue & ~value;
            }
            // Returns true only when meizuFlags actually changed. Unchanged flags and every
            // failure return false.
            if (infoValue != newInfoValue) {
                infoField.setInt(params, newInfoValue);
                return true;
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * With v = 50, pure red has a luma of 75 and is not black, while 0x202020 has a luma of 32 and
     * is.
     */
    public static boolean isBlackColor(int color, int v) {
        int luma = toGrey(color);
        return luma < v;
    }


    @SuppressLint("PrivateApi")
    public static void setMIUIBarDark(Window window, String fieldName, boolean isDark) {
        if (window != null) {
            Class<? extends Window> clazz = window.getClass();
            try {
                // Reads a static int field by name from MiuiWindowManager$LayoutParams. Any
                // failure, including the class being absent, leaves the window unchanged.
                Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField(fieldName);
                int darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                // The flag is passed as the second argument in both cases. The first argument is
                // the flag to turn it on, or 0 to turn it off.
                if (isDark) {
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag);
                }
            } catch (Exception e) {
                // ignore
            }
        }
    }

    private static void setStatusBarColor(Window window, int color) {
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        if (mStatusBarColorField != null) {
            try {
                int currentColor = mStatusBarColorField.getInt(layoutParams);
                // The attributes are written and reapplied only when the color differs. If the
                // statusBarColor field is absent, nothing happens.
                if (currentColor != color) {
                    mStatusBarColorField.set(layoutParams, color);
                    window.setAttributes(layoutParams);
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 状态栏颜色是否为深色
     */
    public static void setStatusBarDarkIcon(Activity activity, boolean dark) {
        // Passing true lets the call fall back to window flags when the Activity boolean method is
        // missing.
        setStatusBarDarkIcon(activity, dark, true);
    }

    /**
     * 设置状态栏颜色
     */
    public static void setStatusBarDarkIcon(Activity activity, int barColor) {
        boolean dark;
        // When the int method exists, barColor goes straight to it. Otherwise dark is derived as
        // luma below 50, so black (luma 0) gives true and white (luma 255) gives false.
        if (mSetStatusBarColorIcon == null) {
            dark = isBlackColor(barColor, 50);
            if (mStatusBarColorField != null) {
                setStatusBarDarkIcon(activity, dark, dark);
                setStatusBarDarkIcon(activity.getWindow(), barColor);
                return;
            }
            setStatusBarDarkIcon(activity, dark);
        } else {
            try {
                mSetStatusBarColorIcon.invoke(activity, barColor);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

    private static void setStatusBarDarkIcon(Activity activity, boolean dark, boolean isWindow) {
        // Without the Activity method and with isWindow false, nothing is changed.
        if (mSetStatusBarDarkIcon != null) {
            try {
                mSetStatusBarDarkIcon.invoke(activity, dark);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        } else if (isWindow) {
            setStatusBarDarkIcon(activity.getWindow(), dark);
        }
    }


    private static void setStatusBarDarkIcon(View view, boolean dark) {
        int flags = view.getSystemUiVisibility();
        int newFlags;
        if (dark) {
            newFlags = flags | SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            newFlags = flags & ~SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        // The view is only touched when the OR or AND-NOT changes the flags.
        if (flags != newFlags) {
            view.setSystemUiVisibility(newFlags);
        }
    }

    /**
     * window状态栏颜色是否为深色
     */
    public static void setStatusBarDarkIcon(Window window, boolean dark) {
        // Below API 23, the meizuFlags field is used. From API 23 on, the decor view's flag is
        // updated and statusBarColor is set to 0.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            changeMeizuFlag(window.getAttributes(), "MEIZU_FLAG_DARK_STATUS_BAR_ICON", dark);
        } else {
            setStatusBarDarkIcon(window.getDecorView(), dark);
            setStatusBarColor(window, 0);
        }
    }

    public static int toGrey(int c) {
        int red = (c & 0xff0000) >> 16;
        int green = (c & 0xff00) >> 8;
        int blue = (c & 0x0000ff);
        // The weights 38, 75 and 15 add up to 128, so shifting right by 7 gives a weighted average
        // from 0 to 255, and any alpha bits are masked off. For example, 0x808080 gives 128 × 128
        // >> 7 = 128.
        return (red * 38 + green * 75 + blue * 15) >> 7;
    }


}
