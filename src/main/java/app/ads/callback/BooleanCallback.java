package app.ads.callback;

import androidx.annotation.RestrictTo;

public interface BooleanCallback extends BaseCallback {

    /**
     * 以给定的布尔值执行回调
     *
     * @param open 布尔参数
     * @return 回调结果
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    boolean applyFlag(boolean open);
}
