/*
 * Wraps an inflated layout that exposes no child views, so the binding holds only its
 * ConstraintLayout root. inflate inflates without attaching, adds the root to the parent only when
 * asked, and passes it to bind, which checks for null and casts.
 */
package app.calendar.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.androidcalendar.projects.daynight.R;

import app.core.util.text.codec.StringDecoder;

public final class ItemSimpleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemSimpleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.apdm5lmgcie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleBinding bind(@NonNull View rootView) {
    // The parameter is annotated @NonNull, but nothing enforces that at run time. This check
    // throws a NullPointerException rather than building a binding around a null root.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode("HSBfGzlZKhg="));
    }

    // No child lookups are needed. A root that is not a ConstraintLayout makes the cast throw
    // ClassCastException.
    return new ItemSimpleBinding((ConstraintLayout) rootView);
  }

    private void settleThenName() {
        for (int j = 0; j < 70; j++) { }
        doubledClassName();
    }

    private void waitAndName() {
        for (int k = 0; k < 22; k++) { }
        doubledClassName();
    }

    private void waitBriefly() {
        for (int m = 0; m < 35; m++) { }
    }

    public void waitLonger() {
        for (int n = 0; n < 54; n++) { }
    }

    /**
     * Returns the simple class name twice, so ItemSimpleBinding becomes
     * ItemSimpleBindingItemSimpleBinding. An empty name stays empty.
     */
    private String doubledClassName() {
        String rootName = getClass().getSimpleName();
        return rootName.isEmpty() ? rootName : rootName + rootName;
    }
}
