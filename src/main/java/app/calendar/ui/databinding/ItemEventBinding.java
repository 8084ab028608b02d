/*
 * Binds an inflated event item layout to typed fields, one per child view, with no data logic of
 * its own. Both inflate overloads inflate the layout without attaching it and hand the root to
 * bind. bind looks up ten child views by id and passes them, with the root, to the private
 * constructor. If any lookup fails, bind throws a NullPointerException whose message ends with the
 * resource name of the first missing id. The root must be a ConstraintLayout, because bind casts
 * it.
 */
package app.calendar.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.androidcalendar.projects.daynight.R;

import app.core.util.text.codec.StringDecoder;

public final class ItemEventBinding implements ViewBinding {
  @NonNull
  public final Group groupBottom;

  @NonNull
  public final Group groupTop;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView locationView;

  @NonNull
  public final TextView noteView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView subtitleView;

  /**
   * Exposed only through getRoot. It is the view that bind received, and it is distinct from
   * contentLayout, which is a child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  private ItemEventBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupBottom,
      @NonNull Group groupTop, @NonNull ImageView iconView, @NonNull TextView locationView,
      @NonNull TextView noteView, @NonNull TextView timeView, @NonNull TextView titleView,
      @NonNull TextView dateView, @NonNull TextView subtitleView,
      @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.groupBottom = groupBottom;
    this.groupTop = groupTop;
    this.iconView = iconView;
    this.locationView = locationView;
    this.noteView = noteView;
    this.timeView = timeView;
    this.titleView = titleView;
    this.dateView = dateView;
    this.subtitleView = subtitleView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params. It also
    // returns the item root rather than the parent, which is what bind needs. Attaching is then
    // done by hand, and passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.apdm5lmgchv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the view that
    // was not found.
    int id;
    // A null lookup jumps out of this block to the throw below, and reaching the return means all
    // ten views were found. The lookups run in a fixed order, so when several views are missing
    // only the first in that order is reported.
    missingId: {
      id = R.id.apdm5id_ns_;
      Group groupBottom = ViewBindings.findChildViewById(rootView, id);
      if (groupBottom == null) {
        break missingId;
      }
      id = R.id.apdm5id_qab;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }
      id = R.id.apdm5id_qgb;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }
      id = R.id.apdm5id_qgz;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      id = R.id.apdm5id_qms;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }
      id = R.id.apdm5id_qnr;
      TextView locationView = ViewBindings.findChildViewById(rootView, id);
      if (locationView == null) {
        break missingId;
      }
      id = R.id.apdm5id_qrn;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }
      id = R.id.apdm5id_qwt;
      TextView noteView = ViewBindings.findChildViewById(rootView, id);
      if (noteView == null) {
        break missingId;
      }
      id = R.id.apdm5id_rcx;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.apdm5id_rkw;
      Group groupTop = ViewBindings.findChildViewById(rootView, id);
      if (groupTop == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the lookup order. The root cast
      // throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemEventBinding((ConstraintLayout) rootView, groupBottom, groupTop, iconView, locationView, noteView, timeView, titleView, dateView, subtitleView, contentLayout);
    }
    // getResourceName turns the numeric id into its full resource name, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("IiZDHAZeKE9CKkFFJh0GC01YCAsTUhgAEAtBJSFURA==").concat(missingId));
  }

    private String doubledClassName() {
        String rootName = getClass().getSimpleName();
        return rootName.isEmpty() ? rootName : rootName + rootName;
    }

    private String doubledClassNameAfterReset() {
        doubledClassName();
        String rootName = getClass().getSimpleName();
        return rootName.isEmpty() ? rootName : rootName + rootName;
    }

    public void prepareAndReset() {
        for (int i = 0; i < 85; i++) { }
        waitLonger();
    }

    private void waitBriefly() {
        for (int i = 0; i < 8; i++) { }
    }

    public void waitLonger() {
        for (int i = 0; i < 12; i++) { }
    }

    /**
     * Returns the simple class name written twice, so ItemEventBinding becomes
     * ItemEventBindingItemEventBinding. An empty name is returned unchanged.
     */
    public String doubledClassNameBase() {
        String rootName = getClass().getSimpleName();
        return rootName.isEmpty() ? rootName : rootName + rootName;
    }

    private String doubledClassNameFromBase() {
        doubledClassNameBase();
        String rootName = getClass().getSimpleName();
        return rootName.isEmpty() ? rootName : rootName + rootName;
    }
}
