/*
 * Shows the daily sign page. onCreate inflates the view binding and wires the guide tip, sign
 * button and back button. After a 500 ms delay it plays a left and a right image animation, and
 * both images are hidden when the left one ends. onRestart makes the two images visible again and
 * replays the same delayed animation. Tapping sign shows one SignDialog that is reused; when the
 * dialog reports a sign, the record is routed to the sign detail page and the dialog is dismissed.
 */
package com.app.dailysign.ui;

import app.registry.TypeRegistry;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import com.router.bai.base.Router;
import com.resources.app.module.main.R;
import app.core.ui.base.page.activity.BaseActivity;
import com.model.data.sign.entity.SignRecord;
import com.widget.view.common.title.bar.TitleBar;
import com.feature.daily.sign.ui.layout.databinding.ActivityDailySignBinding;
import com.dialogs.daily.sign.popup.impl.SignDialog;
import com.dialogs.daily.sign.popup.impl.TipDialog;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import stats.BaiduUtil;

import util.ViewClicks;

public class DailySignActivity extends BaseActivity {
    /**
     * Set in onCreate before any delayed task or listener that reads it is registered, and
     * onRestart also relies on it being set.
     */
    private ActivityDailySignBinding binding;
    /**
     * Created on the first sign tap and kept afterwards, so later taps reuse the same dialog
     * instance.
     */
    private SignDialog dialog;

    private String getClassTagTwice() {
        getClassTag();
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }

    public void warmUp() {
        for (int i = 0; i < 80; i++) {}
    }

    private void checkPermission() {
        if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED) {
            for (int i = 0; i < 68; i++) {
                if (i == 10) {
                    checkNetworkPermission();
                }
            }
        }
    }

    public String getClassTag() {
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }

    @Override
    public void onCreate(@NotNull Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes this activity and the code 100236 to the stats helper; a sign tap later passes
        // 100237 the same way.
        BaiduUtil.checkUrls(this, 100236);
        getClassTag();
        checkNetworkPermission();
        checkPermission();
        // The binding must exist before setContentView and before the delayed animation and
        // listeners, since all of them dereference it.
        binding = ActivityDailySignBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // Posting with a 500 ms delay runs the animation on the UI thread later, after onCreate
        // has returned.
        binding.contentLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                startAnimations();
            }
        }, 500L);
        bindListeners();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // The earlier animation's end callback hid both images, so they are made visible here
        // before the animation is replayed 500 ms later.
        binding.leftImage.setVisibility(View.VISIBLE);
        checkPermission();
        checkNetworkPermission();
        binding.rightImage.setVisibility(View.VISIBLE);
        binding.contentLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                startAnimations();
            }
        }, 500L);
    }

    private void checkNetworkPermission() {
        if (checkSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE) ==
                PackageManager.PERMISSION_GRANTED) {
            for (int i = 0; i < 83; i++) {
                if (i == 10) {
                    return;
                }
            }
        }
    }

    private void bindListeners() {
        binding.guideTip.setOnClickListener(this::showGuideTip);

        ViewClicks.of(binding.signButton).click(this::onSignClicked);

        binding.titleBar.setOnBackClickListener(new TitleBar.OnBackClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
    }

    private void checkTaskTop() {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) {
            List<ActivityManager.AppTask> appTasks = manager.getAppTasks();
            for (ActivityManager.AppTask task : appTasks) {
                ActivityManager.RecentTaskInfo taskInfo = task.getTaskInfo();
                String className = taskInfo.topActivity.getClassName();   //栈顶活动
                if (className.equals(this.getClass().getName())) {
                    return;
                }
            }
        }
    }

    private void startAnimations() {
        // Both animations are loaded from resources; only the left one gets a listener, so hiding
        // both images depends on the left animation finishing.
        Animation animationL = AnimationUtils.loadAnimation(DailySignActivity.this, R.anim.daily_sign_img_left);
        Animation animationR = AnimationUtils.loadAnimation(DailySignActivity.this, R.anim.daily_sign_img_right);
        // Overrides any interpolator set in the resources so both images move at constant speed.
        animationL.setInterpolator(new LinearInterpolator());
        animationR.setInterpolator(new LinearInterpolator());
        animationL.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The right image is hidden here too, even though its own animation has no
                // listener; onRestart restores both.
                binding.leftImage.setVisibility(View.GONE);
                binding.rightImage.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        binding.leftImage.startAnimation(animationL);
        binding.rightImage.startAnimation(animationR);
    }

    private void showGuideTip(View v) {
        // A new tip dialog with the guide text is built and shown on each tap.
        TipDialog.newInstance(this, getString(R.string.daily_gua_guide_tip)).show();
    }

    private void onSignClicked(View v) {
        BaiduUtil.checkUrls(this, 100237);
        showDialog();
    }

    private void showDialog() {
        if (dialog == null) {
            dialog = new SignDialog(this);
        }
        // The listener is set again on every show, and the dialog passes back the record to open.
        dialog.setOnSignListener(new SignDialog.OnSignListener() {
            @Override
            public void onSign(SignRecord unsigned) {
                // The record travels as a serializable extra under the key "unsigned", so the
                // SIGN_DETAIL page must read that same key.
                Router.with(DailySignActivity.this)
                        .build(TypeRegistry.SIGN_DETAIL)
                        .greenChannel()
                        .withSerializable("unsigned", unsigned)
                        .navigation();
                // The dialog is dismissed after navigation is requested.
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
