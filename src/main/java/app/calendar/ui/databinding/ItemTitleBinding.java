/*
 * Binds an inflated title item layout with a LinearLayout root to its two TextViews. inflate
 * creates the layout without attaching it, adds it to the parent only when asked, and passes the
 * root to bind. bind looks up the first text view, then the second. If either is missing, it
 * throws a NullPointerException naming that id's resource; otherwise it builds the binding.
 */
package app.calendar.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.androidcalendar.projects.daynight.R;

import app.core.util.text.codec.StringDecoder;

public final class ItemTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView firstTextView;

  /**
   * Takes secondTextView before firstTextView, the reverse of the lookup order in bind, so callers
   * must follow this parameter order.
   */
  private ItemTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView secondTextView,
      @NonNull TextView firstTextView) {
    this.rootView = rootView;
    this.secondTextView = secondTextView;
    this.firstTextView = firstTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching still lets a non-null parent supply layout params. addView then
    // attaches the view, and this fails when attachToParent is true but the parent is null.
    View root = inflater.inflate(R.layout.apdm5lmgbkr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. If both views are missing, the message names the first one,
    // the view meant for firstTextView.
    missingId: {
      id = R.id.apdm5id_qia;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }
      id = R.id.apdm5id_ray;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }
      // Casting the root throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemTitleBinding((LinearLayout) rootView, secondTextView, firstTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IiZDHAZeKE9CKkFFJh0GC01YCAsTUhgAEAtBJSFURA==").concat(missingId));
  }

    private void warmUpSetup() {
        for (int i = 0; i < 41; i++) { }
        doubledClassName();
    }

    /**
     * Returns the simple class name twice, so ItemTitleBinding becomes
     * ItemTitleBindingItemTitleBinding. An empty name is returned unchanged.
     */
    public String doubledClassName() {
        String rootName = getClass().getSimpleName();
        return rootName.isEmpty() ? rootName : rootName + rootName;
    }

    private void waitBriefly() {
        for (int i = 0; i < 42; i++) { }
    }

    private void waitLonger() {
        for (int i = 0; i < 70; i++) { }
    }
}
