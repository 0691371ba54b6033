/*
 * Binds a LinearLayout root that holds six divider views and three RelativeLayout items to public
 * fields. inflate creates the tree detached and passes its root to bind. bind searches under the
 * root for each ID in turn, and the first one missing ends the search with a NullPointerException
 * that carries its resource name. getRoot and dividerLayout return the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DividerGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The dividers are typed as plain View, so a view of any class under these IDs binds without a
   * cast failure.
   */
  @NonNull
  public final View divider_1;

  @NonNull
  public final View divider_2;

  @NonNull
  public final View divider_3;

  @NonNull
  public final View divider_4;

  @NonNull
  public final View divider_5;

  @NonNull
  public final View divider_6;

  @NonNull
  public final LinearLayout dividerLayout;

  @NonNull
  public final RelativeLayout item_layout_1;

  @NonNull
  public final RelativeLayout item_layout_2;

  @NonNull
  public final RelativeLayout item_layout_3;

  private DividerGroupBinding(@NonNull LinearLayout rootView, @NonNull View divider_1,
      @NonNull View divider_2, @NonNull View divider_3, @NonNull View divider_4,
      @NonNull View divider_5, @NonNull View divider_6, @NonNull LinearLayout dividerLayout,
      @NonNull RelativeLayout item_layout_1, @NonNull RelativeLayout item_layout_2,
      @NonNull RelativeLayout item_layout_3) {
    this.rootView = rootView;
    this.divider_1 = divider_1;
    this.divider_2 = divider_2;
    this.divider_3 = divider_3;
    this.divider_4 = divider_4;
    this.divider_5 = divider_5;
    this.divider_6 = divider_6;
    this.dividerLayout = dividerLayout;
    this.item_layout_1 = item_layout_1;
    this.item_layout_2 = item_layout_2;
    this.item_layout_3 = item_layout_3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividerGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the returned view is the layout root rather than
    // parent. bind relies on this, because it casts this view to LinearLayout.
    View root = inflater.inflate(2131558759, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // All six divider lookups run before the item lookups. A layout missing both divider_4 and
      // item_layout_2 therefore reports only divider_4.
      id = 2131362631;
      View divider_1 = ViewBindings.findChildViewById(rootView, id);
      if (divider_1 == null) {
        break missingId;
      }

      id = 2131362632;
      View divider_2 = ViewBindings.findChildViewById(rootView, id);
      if (divider_2 == null) {
        break missingId;
      }

      id = 2131362633;
      View divider_3 = ViewBindings.findChildViewById(rootView, id);
      if (divider_3 == null) {
        break missingId;
      }

      id = 2131362681;
      View divider_4 = ViewBindings.findChildViewById(rootView, id);
      if (divider_4 == null) {
        break missingId;
      }

      id = 2131362682;
      View divider_5 = ViewBindings.findChildViewById(rootView, id);
      if (divider_5 == null) {
        break missingId;
      }

      id = 2131362683;
      View divider_6 = ViewBindings.findChildViewById(rootView, id);
      if (divider_6 == null) {
        break missingId;
      }

      // The root is taken by cast rather than by ID, because the child search does not match the
      // root itself. A root other than a LinearLayout throws ClassCastException.
      LinearLayout dividerLayout = (LinearLayout) rootView;

      id = 2131363139;
      RelativeLayout item_layout_1 = ViewBindings.findChildViewById(rootView, id);
      if (item_layout_1 == null) {
        break missingId;
      }

      id = 2131363141;
      RelativeLayout item_layout_2 = ViewBindings.findChildViewById(rootView, id);
      if (item_layout_2 == null) {
        break missingId;
      }

      id = 2131363143;
      RelativeLayout item_layout_3 = ViewBindings.findChildViewById(rootView, id);
      if (item_layout_3 == null) {
        break missingId;
      }

      // dividerLayout is passed twice, filling both the private rootView and the public
      // dividerLayout field.
      return new DividerGroupBinding(dividerLayout, divider_1, divider_2, divider_3,
          divider_4, divider_5, divider_6, dividerLayout, item_layout_1, item_layout_2,
          item_layout_3);
    }
    // This point is reached only by a break, when id holds the literal whose lookup just returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
