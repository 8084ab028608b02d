package app.ui.view.layout.binding.resolve;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import framework.base.ui.activity.support.helper.Layout;

/** The layout a view declares with {@link Layout}: a data-binding one, or one inflated plainly. */
public final class LayoutResolver {
    /**
     * The only instance; the private constructor keeps it so.
     */
    public static final LayoutResolver INSTANCE = new LayoutResolver();

    private LayoutResolver() {
    }

    /** The view's data-binding layout, or 0. */
    public int getLayoutId(View view) {
        // Delegates to the framework resolver of the same simple name, hence the fully qualified
        // call.
        return framework.base.ui.activity.support.helper.LayoutResolver.instance.bindingLayoutResId(view);
    }

    /** Inflates the view's plain layout into the parent; null when it declares none. */
    public View inflate(View view, LayoutInflater inflater, ViewGroup parent, boolean attach) {
        int layout = framework.base.ui.activity.support.helper.LayoutResolver.instance.layoutResId(view);
        // Only a positive id is inflated; 0 or a negative id yields null instead of an inflation
        // error.
        return layout > 0 ? inflater.inflate(layout, parent, attach) : null;
    }
}
