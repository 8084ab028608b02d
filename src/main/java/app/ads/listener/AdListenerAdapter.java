package app.ads.listener;

import app.serialization.AdEvents;

public class AdListenerAdapter implements AdEvents.AdEventListener {  // 实现 AdEventListener 接口
    @Override
    public void onAdLoad() {

    }

    @Override
    public void onAdShow() {

    }

    @Override
    public void onError(int code, String message) {

    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdSkip() {

    }

    @Override
    public void onAdDismiss() {

    }

    @Override
    public void onAdComplete() {

    }
}
