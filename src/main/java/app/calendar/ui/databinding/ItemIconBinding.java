/*
 * Binds an inflated icon item layout, whose root is a FrameLayout, to typed fields for its child
 * views. inflate creates the layout without attaching it, adds it to the parent only when asked,
 * and passes the root to bind. bind looks up seven children by id. It stops at the first missing
 * one and throws a NullPointerException that ends with that id's resource name. The root fills two
 * fields, rootView and secondFrame, so both refer to the same view.
 */
package app.calendar.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.androidcalendar.projects.daynight.R;

import app.core.util.text.codec.StringDecoder;

public final class ItemIconBinding implements ViewBinding {
  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final ImageView secondIconView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Holds the same object as rootView rather than a child found by id. Changes made through either
   * field affect one view.
   */
  @NonNull
  public final FrameLayout secondFrame;

  private ItemIconBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout firstFrame,
      @NonNull ImageView secondIconView, @NonNull ImageView iconView,
      @NonNull TextView firstTextView, @NonNull TextView labelView, @NonNull TextView secondTextView,
      @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout secondFrame) {
    this.rootView = rootView;
    this.firstFrame = firstFrame;
    this.secondIconView = secondIconView;
    this.iconView = iconView;
    this.firstTextView = firstTextView;
    this.labelView = labelView;
    this.secondTextView = secondTextView;
    this.contentLayout = contentLayout;
    this.secondFrame = secondFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching still uses a non-null parent for layout params. Adding the view
    // is then explicit, and passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.apdm5lmgbvs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIconBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in a fixed order, and id is set before each one. The throw below therefore
    // reports the first view that was not found; secondFrame needs no lookup.
    missingId: {
      id = R.id.apdm5id_nmk;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }
      id = R.id.apdm5id_nvh;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }
      id = R.id.apdm5id_nxx;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.apdm5id_nyf;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }
      id = R.id.apdm5id_qah;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }
      id = R.id.apdm5id_qfr;
      FrameLayout firstFrame = ViewBindings.findChildViewById(rootView, id);
      if (firstFrame == null) {
        break missingId;
      }
      id = R.id.apdm5id_qte;
      ImageView secondIconView = ViewBindings.findChildViewById(rootView, id);
      if (secondIconView == null) {
        break missingId;
      }

      // The root frame also serves as the second frame.
      FrameLayout frameRoot = (FrameLayout) rootView;
      // The cast throws ClassCastException if the layout root is not a FrameLayout. frameRoot is
      // passed twice, first as rootView and last as secondFrame.
      return new ItemIconBinding(frameRoot, firstFrame, secondIconView, iconView, firstTextView, labelView, secondTextView, contentLayout, frameRoot);
    }
    // The resource name of the missing id is appended to the message, so the failing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IiZDHAZeKE9CKkFFJh0GC01YCAsTUhgAEAtBJSFURA==").concat(missingId));
  }

    private String doubledClassNameWithBase() {
        doubledClassNameOuter();
        String rootName = getClass().getSimpleName();
        return rootName.isEmpty() ? rootName : rootName + rootName;
    }

    /**
     * Calls doubledClassNameInner first, then builds its own result the same way. For
     * ItemIconBinding that result is ItemIconBindingItemIconBinding.
     */
    public String doubledClassNameOuter() {
        doubledClassNameInner();
        String rootName = getClass().getSimpleName();
        return rootName.isEmpty() ? rootName : rootName + rootName;
    }

    public String doubledClassNameInner() {
        // An empty simple name is returned as it is; otherwise the name is written twice.
        String rootName = getClass().getSimpleName();
        return rootName.isEmpty() ? rootName : rootName + rootName;
    }

    public void prepareAndReset() {
        for (int i = 0; i < 70; i++) { }
        doubledClassNameOuter();
    }

    private void waitBriefly() {
        for (int i = 0; i < 94; i++) { }
    }

    public void waitLonger() {
        for (int i = 0; i < 98; i++) { }
    }
}
