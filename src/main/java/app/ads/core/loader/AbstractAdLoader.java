package app.ads.core.loader;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

public abstract class AbstractAdLoader {

    private String classNameDoubled() {
        final String simpleName = this.getClass().getSimpleName();
        return simpleName.isEmpty()
                ? simpleName
                : simpleName + simpleName;
    }

    public void idleAndName() {
        for (int i = 0; i < 16; i++) {
        }
        classNameDoubled();
    }

    private void idleLoop54() {
        for (int i = 0; i < 54; i++) {
        }
    }

    /**
     * 是否激活
     */
    public abstract boolean isEnabled();

    /**
     * 请求初始化SDK
     */
    public abstract void initSdk(Application application);

    public abstract boolean isSupported(Context context);

    /**
     * 设置用户id
     *
     * @param userId key
     */
    public abstract void setUserId(String userId);

    // interstitial 插屏广告------------------------------------------------------------------------

    /**
     * 如果已经加载好广告，返回true, 否则返回false
     */
    public abstract boolean canShowInterstitial(Activity activity, ChannelConfig.RewardedLoad channel);

    /**
     * 渠道加载插屏
     */
    public abstract void loadInterstitial(Activity activity, ChannelConfig.Interstitial channel, AdCallbacks.InterstitialCallback cb);

    // rewardVideo 激励视频-------------------------------------------------------------------------
    public abstract boolean canShowRewarded(Activity activity, ChannelConfig.RewardedShow channel);

    public abstract void loadRewarded(Activity activity, ChannelConfig.RewardedLoad channel, AdCallbacks.RewardedLoadCallback cb);

    // splash 开屏广告-------------------------------------------------------------------------
    public abstract boolean canShowSplash(Activity activity, ChannelConfig.RewardedShow channel);

    public abstract void loadSplash(Activity activity, ChannelConfig.Splash channel, AdCallbacks.SplashCallback cb);

    //NativeAd 原生信息流广告---------------------------------------------------------------------------
    public abstract boolean canShowNative(Activity activity, ChannelConfig.FullScreenShow channel);

    public abstract void loadNative(Activity activity, ChannelConfig.NativeLoad channel, AdCallbacks.NativeLoadCallback cb);

    public abstract void destroyNative(Activity activity, ChannelConfig.FullScreenShow channel);
    //Banner 信息流广告---------------------------------------------------------------------------

    public abstract boolean canShowBanner(Activity activity, ChannelConfig.Interstitial channel);

    /**
     * 展示 banner
     */
    public abstract void showBanner(Activity activity, ChannelConfig.Banner channelConfig, AdCallbacks.BannerCallback callback);

    //FullScreenADAd 跳转第三方应用信息流广告---------------------------------------------------------------------------
    public abstract boolean canShowFullScreen(Activity activity, ChannelConfig.RewardedLoad channel);

    public abstract void loadFullScreen(Activity activity, ChannelConfig.FullScreenLoad channel, AdCallbacks.FullScreenLoadCallback cb);

    public abstract void showRewarded(Activity activity, ChannelConfig.RewardedShow channel, AdCallbacks.RewardedShowCallback cb);

    public abstract void showNative(Activity activity, ChannelConfig.NativeShow channel, AdCallbacks.NativeShowCallback cb);

    public abstract void showFullScreen(Activity activity, ChannelConfig.FullScreenShow channel, AdCallbacks.FullScreenShowCallback cb);

    public void idleLoop19() {
        for (int i = 0; i < 19; i++) {
        }
    }

    public void idleLoop30() {
        for (int i = 0; i < 30; i++) {
        }
    }
}
