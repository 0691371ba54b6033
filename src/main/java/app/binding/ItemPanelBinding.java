/*
 * Turns an inflated layout into a holder of eight typed child views plus its RelativeLayout root.
 * Both inflate overloads funnel into bind, which resolves the children by id in a fixed order and
 * fails fast with a NullPointerException naming the first id it cannot find. On success the fields
 * are final and set once, for the life of the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnolor.base.view.TextViewExt;

public final class ItemPanelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RelativeLayout panelA;

  @NonNull
  public final RelativeLayout panelB;

  @NonNull
  public final TextViewExt textA;

  @NonNull
  public final TextViewExt textB;

  @NonNull
  public final TextViewExt textC;

  /**
   * Called only from bind, once all eight lookups have returned non-null views.
   */
  private ItemPanelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconLeft,
      @NonNull ImageView iconRight, @NonNull RecyclerView list, @NonNull RelativeLayout panelA,
      @NonNull RelativeLayout panelB, @NonNull TextViewExt textA, @NonNull TextViewExt textB,
      @NonNull TextViewExt textC) {
    this.rootView = rootView;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.list = list;
    this.panelA = panelA;
    this.panelB = panelB;
    this.textA = textA;
    this.textB = textB;
    this.textC = textC;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater; parent still shapes the layout
    // params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(2131558723, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPanelBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // The order of these checks decides which id is reported: if both iconLeft and textC were
      // missing, the message would name iconLeft's id and textC would never be looked up.
      id = 2131362613;
      ImageView iconLeft = ViewBindings.findChildViewById(rootView, id);
      if (iconLeft == null) {
        break missingId;
      }

      id = 2131362635;
      ImageView iconRight = ViewBindings.findChildViewById(rootView, id);
      if (iconRight == null) {
        break missingId;
      }

      id = 2131363116;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = 2131363146;
      RelativeLayout panelA = ViewBindings.findChildViewById(rootView, id);
      if (panelA == null) {
        break missingId;
      }

      id = 2131363161;
      RelativeLayout panelB = ViewBindings.findChildViewById(rootView, id);
      if (panelB == null) {
        break missingId;
      }

      id = 2131363498;
      TextViewExt textA = ViewBindings.findChildViewById(rootView, id);
      if (textA == null) {
        break missingId;
      }

      id = 2131363506;
      TextViewExt textB = ViewBindings.findChildViewById(rootView, id);
      if (textB == null) {
        break missingId;
      }

      id = 2131363514;
      TextViewExt textC = ViewBindings.findChildViewById(rootView, id);
      if (textC == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other type throws
      // ClassCastException instead of the missing-view exception.
      return new ItemPanelBinding((RelativeLayout) rootView, iconLeft, iconRight, list, panelA,
          panelB, textA, textB, textC);
    }
    // getResourceName yields the package:type/entry form of the id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
