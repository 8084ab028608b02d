package app.ad.roll;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.hm.il.sdk.i.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.util.ScreenUtil;

import app.model.AdItem;

import app.serialization.AdEvents;
import app.serialization.AdAnimations;
import app.serialization.AdLoader;
import app.serialization.AdViewFactory;
import app.serialization.StringCipher;

public abstract class BaseRollAdView extends LinearLayout {
    public static final String TAG = BaseRollAdView.class.getSimpleName();
    public List<ViewGroup> adViews;
    public List<AdItem> adItems;
    public ImageView dislikeButton;
    public AdLoader adLoader;
    public FrameLayout adContainer;
    public ADListener listener;
    public Handler handler;
    public Activity activity;
    public String slotId;
    public final long defaultRollTime = 1000 * 10;
    public float adWidth = 0, adHeight = 0;
    public int adCount = 0, currentIndex = 0;
    public long lastClickTime, rollTime = defaultRollTime;
    public boolean animating = false, pendingStart = false, pendingReload = false, loading = false;
    public Runnable rollRunnable;

    public BaseRollAdView(Context context) {
        this(context, null);
    }

    public BaseRollAdView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRollAdView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * 清理广告资源和状态，清空广告列表，删除handler回调
     */
    private void clearAds() {
        // 清除广告动画和视图
        final int size = adViews.size();
        for (int i = 0; i < size; i++) {
            final View ad = adViews.get(i);
            if (ad != null)
                ad.clearAnimation();
        }
        adContainer.removeAllViews();
        adContainer.setVisibility(View.GONE);
        currentIndex = 0;
        adCount = 0;
        // 清除轮播任务
        handler.removeCallbacks(rollRunnable);
        rollRunnable = null;
        // clear list
        adViews.clear();
        adItems.clear();
    }

    /**
     * 淡出当前显示的广告
     */
    private void fadeOutCurrent() {
        final View firstChild = adContainer.getChildAt(0);
        if (firstChild == null) {
            adContainer.removeAllViews();
            showNextAd();
            return;
        }
        fateOutAnim(firstChild, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                animating = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animating = false;
                firstChild.clearAnimation();
                if (pendingStart) {
                    start();
                    pendingStart = false;
                } else if (pendingReload) {
                    reLoad();
                    pendingReload = false;
                } else
                    showNextAd();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * 取消广告轮播的handler消息
     */
    private void cancelRoll() {
        if (handler != null) {
            handler.removeCallbacks(getRollRunnable());
        }
    }

    /**
     * 获取广告轮播的Runnable
     */
    private Runnable getRollRunnable() {
        if (rollRunnable == null) {
            rollRunnable = new Runnable() {
                @Override
                public void run() {
                    if (currentIndex >= adCount) {
                        currentIndex = 0;
                    }
                    showContainer();
                    if (handler != null) {
                        handler.postDelayed(this, rollTime);
                    }
                }
            };
        }
        return rollRunnable;
    }

    // 无实际作用的空转
    private void idlePass() {
        idleLoop();
        for (int i = 0; i < 56; i++) {
        }
    }

    /**
     * 加载广告
     *
     * @param adNum 1 由 start() 传入，2 由 reLoad() 传入
     */
    public void loadAds(final int adNum) {
        loading = true;
        idlePass();
        idleLoop();
        adLoader.load(activity, slotId, adNum, adWidth, adHeight);
        adLoader.setCallback(new AdEvents.Callback() {
            private void closeAd() {
                cancelRoll();
                if (listener != null) {
                    listener.onClose();
                }
            }

            @Override
            public void onAdsLoaded(List<AdItem> adList) {
                if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }

                loading = false;
                if (adList != null && !adList.isEmpty()) {
                    adItems.addAll(adList);
                    fillAdViews(activity); // 填充缓存广告控件
                    if (dislikeButton != null) { // 叉号点击时关闭广告
                        AdAnimations.playDislike(null, BaseRollAdView.this, dislikeButton, null, () -> closeAd());
                    }
                } else {
                    if (listener != null) {
                        listener.onError(Integer.MAX_VALUE, StringCipher.decode(""));
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                loading = false;
                if (listener != null) {
                    listener.onError(code, msg);
                }
            }
        });
    }

    /**
     * 判断是否频繁操作
     *
     * @return true: 频繁操作, false: 正常操作
     */
    public boolean isTooFrequent() {
        final long currentTime = System.currentTimeMillis();
        idlePass();
        final long timeDiff = currentTime - lastClickTime;
        if (0 < timeDiff && timeDiff < 1000) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }

    /**
     * 创建广告视图布局
     *
     * @return 广告视图布局
     */
    public View createAdLayout(Context context) {
        return new AdViewFactory().createView(context);
    }

    /**
     * 显示广告容器，执行淡出动画
     */
    public void showContainer() {
        adContainer.setVisibility(View.VISIBLE);
        fadeOutCurrent();
    }

    /**
     * 填充广告视图列表
     *
     * @param context 用于创建广告视图的上下文
     */
    public abstract void fillAdViews(Context context);

    /**
     * 显示下一个广告
     */
    public void showNextAd() {
        if (adViews.isEmpty() || currentIndex >= adViews.size()) {
            return;
        }
        adContainer.removeAllViews();
        idlePass();
        final View view = adViews.get(currentIndex);
        if (view != null) {
            adContainer.addView(view);
            fateInAnim(view, new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    animating = true;
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    animating = false;
                    view.clearAnimation();
                    if (pendingStart) {
                        start();
                        pendingStart = false;
                    } else if (pendingReload) {
                        reLoad();
                        pendingReload = false;
                    } else
                        currentIndex++;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    }

    /**
     * 淡出动画
     */
    @Keep
    public abstract void fateOutAnim(View view, Animation.AnimationListener listener);

    /**
     * 淡入动画
     */
    @Keep
    public abstract void fateInAnim(View view, Animation.AnimationListener listener);

    /**
     * 显示广告
     */
    public void showAds() {
        if (adViews.isEmpty()) {
            simpleNameTwice();
            if (listener != null) {
                idlePass();
                simpleNameTwice();
                listener.onError(Integer.MAX_VALUE, StringCipher.decode(""));
            }
            adContainer.setVisibility(GONE);
            return;
        }
        if (listener != null) {
            listener.onLoaded();
        }
        if (adViews.size() == 1) {
            // only one ad ,no need to roll
            View view = adViews.get(0);
            if (view != null) {
                idleLoop();
                adContainer.setVisibility(View.VISIBLE);
                idleLoop();
                adContainer.addView(view);
            } else {
                adContainer.setVisibility(View.GONE);
            }
        } else {
            currentIndex = 0;
            simpleNameTwice();
            adCount = adViews.size();
            idleLoop();
            showContainer();
            handler.postDelayed(getRollRunnable(), rollTime);
        }
    }

    /**
     * 初始化视图
     *
     * @param context 上下文
     */
    public void initViews(Context context) {
        final View adLayout = createAdLayout(context);
        idlePass();
        addView(adLayout);
        adContainer = adLayout.findViewById(R.id.iad_layout_element);
        idlePass();
        dislikeButton = adLayout.findViewById(R.id.iad_i_iv_dislike);
        if (dislikeButton != null) {
            dislikeButton.setVisibility(GONE);
        }
        adLoader = new AdLoader();
        adItems = Collections.synchronizedList(new ArrayList<>());
        idleLoop();
        adViews = Collections.synchronizedList(new ArrayList<>());
        simpleNameTwice();
        handler = new Handler(Looper.getMainLooper());
        idleLoop();
        adWidth = ScreenUtil.dpToPx(context, 60);
        adHeight = ScreenUtil.dpToPx(context, 60);
    }

    // 返回类名重复两次的字符串，结果未被使用
    public String simpleNameTwice() {
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    /**
     * 销毁资源和引用
     */
    @Keep
    public void destroy(Activity activity) {
        clearAds();
        simpleNameTwice();
        if (adLoader != null) {
            adLoader.release(activity);
        }
    }

    // 无实际作用的空转
    public void idleLoop() {
        for (int i = 0; i < 54; i++) {
        }
        simpleNameTwice();
    }

    @Keep
    public void init(Activity activity, String slotId) {
        this.activity = activity;
        this.slotId = slotId;
    }

    @Keep
    public void setListener(ADListener listener) {
        this.listener = listener;
    }

    @Keep
    public void start() {
        if (isTooFrequent() && !pendingStart) {
            return;
        }
        if (activity == null || TextUtils.isEmpty(slotId)) {
            Log.e(TAG, StringCipher.decode(""));
            return;
        }
        if (loading) {
            return;
        }
        if (animating) {
            pendingStart = true;
            return;
        }
        clearAds();
        loadAds(1);
    }

    @Keep
    public void reLoad() {
        if (isTooFrequent() && !pendingReload) {
            return;
        }
        if (activity == null || TextUtils.isEmpty(slotId)) {
            Log.e(TAG, StringCipher.decode(""));
            return;
        }
        if (loading) {
            return;
        }
        if (animating) {
            pendingReload = true;
            return;
        }
        clearAds();
        loadAds(2);
    }

    @Keep
    public void setRollTime(long rollTime) {
        if (rollTime > defaultRollTime) {
            this.rollTime = rollTime;
        }
    }

    @Keep
    public boolean isLoading() {
        return loading;
    }

    @Keep
    public interface ADListener {
        @Keep
        void onLoaded();

        @Keep
        void onError(int code, String msg);

        @Keep
        void onClick();

        @Keep
        void onAdShow();

        void onClose();
    }

}
