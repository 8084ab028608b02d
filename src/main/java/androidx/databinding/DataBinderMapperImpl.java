/*
 * Maps the app's one data-binding layout to its binding class: the constructor registers the inner
 * mapper with the merged mapper, and that mapper checks a view's layout id and root tag before
 * building the binding. Any other layout id, and any request with several root views, yields null.
 */
package androidx.databinding;

import android.view.View;

import com.androidcalendar.projects.daynight.R;

import app.calendar.ui.databinding.ItemDayBinding;

/**
 * What the data binding compiler generates: DataBindingUtil creates it and asks it for the binding
 * of each data-binding layout (here only {@code item_day}).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    /**
     * The root tag the inflated item_day layout must carry; getLayoutId also uses it as the key
     * that maps back to the layout.
     */
    private static final String ITEM_DAY_TAG = "layout/item_day_0";

    DataBinderMapperImpl() {
        addMapper(new AppMapper());
    }

    static final class AppMapper extends DataBinderMapper {

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            if (layoutId != R.layout.item_day) {
                return null;
            }
            Object tag = view.getTag();
            if (!ITEM_DAY_TAG.equals(tag)) {
                // A root with another tag, or with no tag at all (null), is rejected rather than
                // bound.
                throw new IllegalArgumentException("The tag for item_day is invalid. Received: " + tag);
            }
            return new ItemDayBinding(component, view);
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            return null;
        }

        @Override
        public int getLayoutId(String tag) {
            return ITEM_DAY_TAG.equals(tag) ? R.layout.item_day : 0;
        }

        @Override
        public String convertBrIdToString(int localId) {
            return localId == 0 ? "_all" : null;
        }
    }
}
