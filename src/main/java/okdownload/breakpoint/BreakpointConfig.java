package okdownload.breakpoint;

/**
 * 项目构建时生成的断点配置信息。
 */
public final class BreakpointConfig {

    /**
     * 是否为调试构建。
     */
    public static final boolean DEBUG = false;

    /**
     * SQLite 断点模块的包名。
     */
    public static final String SQLITE_AUTHORITY = "com.liulishuo.okdownload.breakpoint.sqlite";

    /**
     * @deprecated 请使用 {@link #SQLITE_AUTHORITY}。
     */
    @Deprecated
    public static final String LEGACY_SQLITE_AUTHORITY = SQLITE_AUTHORITY;

    /**
     * 构建类型（debug 或 release）。
     */
    public static final String BUILD_TYPE = "release";

    public static final int INVALID_ID = -1;

    public static final String EMPTY_VALUE = "";
    public static final String EMPTY_DEFAULT = "";

}
