package app.ads.core.loader;

/** The configuration of an ad channel, one type per ad kind and step. */
public final class ChannelConfig {
    /**
     * Never created; it only groups the configuration types, which hold no fields.
     */
    private ChannelConfig() {
    }

    public static class Interstitial {
    }

    public static class RewardedLoad {
    }

    public static class RewardedShow {
    }

    public static class Splash {
    }

    public static class NativeLoad {
    }

    public static class NativeShow {
    }

    public static class Banner {
    }

    public static class FullScreenLoad {
    }

    public static class FullScreenShow {
    }
}
