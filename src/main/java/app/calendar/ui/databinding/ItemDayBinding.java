/*
 * Maps the views of an inflated day item layout into a data-binding object whose only state is a
 * pending-work flag. The public constructor asks ViewDataBinding.mapBindings to fill a seven-slot
 * array using the id-to-slot table. The private constructor passes slots 1 to 6 to the
 * BaseItemDayBinding constructor and keeps slot 0 as the ConstraintLayout. invalidateAll marks
 * work as pending and requests a rebind, executeBindings clears the mark, and hasPendingBindings
 * reports it.
 */
package app.calendar.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.androidcalendar.projects.daynight.R;

public class ItemDayBinding extends BaseItemDayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Keys are layout view ids and values are slots in the array that mapBindings fills. Slots
        // 1 to 6 feed the base-class views and slot 0 holds the content layout, which is why seven
        // slots are requested.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.apdm5id_nwr, 6);
        sViewsWithIds.put(R.id.apdm5id_qhk, 5);
        sViewsWithIds.put(R.id.apdm5id_qjj, 1);
        sViewsWithIds.put(R.id.apdm5id_qxe, 4);
        sViewsWithIds.put(R.id.apdm5id_qzf, 3);
        sViewsWithIds.put(R.id.apdm5id_rex, 2);
    }

    @NonNull
    private final ConstraintLayout contentLayout;
    /**
     * Starts at -1 so a fresh binding already counts as pending. The constructor's invalidateAll
     * then sets it to 1, and executeBindings resets it to 0. It is read and written only under the
     * instance lock.
     */
    private long pendingFlags = -1L;

    public ItemDayBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(
                component,
                root,
                ViewDataBinding.mapBindings(
                        component, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemDayBinding(
            DataBindingComponent component,
            View root,
            Object[] children) {
        // The argument order does not follow the slot numbers: slot 6 comes first and slot 1
        // third. Reordering either the table or this list changes which view each base-class field
        // receives.
        super(component, root, 0
                , (TextView) children[6]
                , (TextView) children[5]
                , (TextView) children[1]
                , (TextView) children[4]
                , (ImageView) children[3]
                , (TextView) children[2]);
        contentLayout = (ConstraintLayout) children[0];
        // Clears the layout's tag once the view has been mapped. setRootTag then ties this binding
        // to the root view.
        contentLayout.setTag(null);
        setRootTag(root);
        // Runs last so that every field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set before requestRebind, so hasPendingBindings already returns true by
            // the time the rebind is scheduled.
            pendingFlags = 1;
        }
        doubledClassNameSimple();
        requestRebind();
    }

    /**
     * Returns the runtime class's simple name written twice, so ItemDayBinding gives
     * ItemDayBindingItemDayBinding, and an empty name stays empty. The class is not final, so a
     * subclass doubles its own name.
     */
    public String doubledClassNameSimple() {
        String rootName = getClass().getSimpleName();
        return rootName.isEmpty() ? rootName : rootName + rootName;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the pending flag and writes to no view. After this, hasPendingBindings
            // returns false until the next invalidateAll.
            pendingFlags = 0;
        }
    }

    private void prepareAndRebind() {
        doubledClassNameAfterBind();
        for (int i = 0; i < 24; i++) { }
    }

    public String doubledClassNameAfterBind() {
        doubledClassNameBase();
        String rootName = getClass().getSimpleName();
        return rootName.isEmpty() ? rootName : rootName + rootName;
    }

    public void waitBriefly() {
        for (int i = 0; i < 28; i++) { }
    }

    public void waitLonger() {
        for (int i = 0; i < 30; i++) { }
        doubledClassNameBase();
    }

    private String doubledClassNameBase() {
        String rootName = getClass().getSimpleName();
        return rootName.isEmpty() ? rootName : rootName + rootName;
    }

    public String doubledClassNameAfterReset() {
        doubledClassNameSimple();
        String rootName = getClass().getSimpleName();
        return rootName.isEmpty() ? rootName : rootName + rootName;
    }
}
