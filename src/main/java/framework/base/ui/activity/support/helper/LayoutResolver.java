package framework.base.ui.activity.support.helper;

/** Reads the layout a screen declares with {@link Layout}; 0 where it declares none of that kind. */
public final class LayoutResolver {
    public static final LayoutResolver instance = new LayoutResolver();

    private LayoutResolver() {
    }

    public int layoutResId(Object screen) {
        // getAnnotation also finds a Layout declared on a superclass, since the annotation is
        // inherited.
        Layout layout = screen.getClass().getAnnotation(Layout.class);
        // For any one screen, at most one of these two methods returns a nonzero id. Both return 0
        // without the annotation.
        return layout != null && !layout.binding() ? layout.value() : 0;
    }

    public int bindingLayoutResId(Object screen) {
        Layout layout = screen.getClass().getAnnotation(Layout.class);
        return layout != null && layout.binding() ? layout.value() : 0;
    }
}
