package app.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 状态常量。
 */
public interface DownloadStatus {

    public static final int STATE_NONE = 0;
    public static final int STATE_ONE = 1;
    public static final int STATE_TWO = 2;

    @Retention(RetentionPolicy.CLASS)
    @interface RetainedAnnotation {}
}
