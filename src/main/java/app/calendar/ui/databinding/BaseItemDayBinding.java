/*
 * Declares the binding for the item_day layout. It holds five text views and one image view as
 * final fields, each set once by the constructor. The binding component, root view and local field
 * count go up to ViewDataBinding.
 */
package app.calendar.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** The day item's data binding: its six views (layout {@code item_day}). */
public abstract class BaseItemDayBinding extends ViewDataBinding {

    @NonNull
    public final TextView apdm5idNwr;
    @NonNull
    public final TextView apdm5idQhk;
    @NonNull
    public final TextView apdm5idQjj;
    @NonNull
    public final TextView apdm5idQxe;
    @NonNull
    public final ImageView apdm5idQzf;
    @NonNull
    public final TextView apdm5idRex;

    /**
     * Each view argument is stored in the field of the same name, in the order the fields are
     * declared.
     */
    protected BaseItemDayBinding(Object bindingComponent, View root, int localFieldCount,
            TextView apdm5idNwr, TextView apdm5idQhk, TextView apdm5idQjj, TextView apdm5idQxe,
            ImageView apdm5idQzf, TextView apdm5idRex) {
        super(bindingComponent, root, localFieldCount);
        this.apdm5idNwr = apdm5idNwr;
        this.apdm5idQhk = apdm5idQhk;
        this.apdm5idQjj = apdm5idQjj;
        this.apdm5idQxe = apdm5idQxe;
        this.apdm5idQzf = apdm5idQzf;
        this.apdm5idRex = apdm5idRex;
    }
}
