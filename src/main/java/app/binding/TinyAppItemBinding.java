/*
 * Binds an app item view, a RelativeLayout and a label under a RelativeLayout root. inflate
 * creates the tree detached and attaches it to parent only when asked. bind finds the three
 * children by ID in order. It builds the binding only when all three are present, and otherwise
 * throws a NullPointerException naming the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrefen.openlauncher.widget.AppItemViewTiny;
import com.alnolor.base.view.TextViewExt;

public final class TinyAppItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppItemViewTiny item;

  /**
   * item_layout is found by searching the root's children, so it is a separate view from the root
   * even though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout item_layout;

  @NonNull
  public final TextViewExt label;

  private TinyAppItemBinding(@NonNull RelativeLayout rootView, @NonNull AppItemViewTiny item,
      @NonNull RelativeLayout item_layout, @NonNull TextViewExt label) {
    this.rootView = rootView;
    this.item = item;
    this.item_layout = item_layout;
    this.label = label;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TinyAppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, so bind receives it rather than
    // parent; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(2131558567, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TinyAppItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // item is looked up first, then item_layout, then label. If several are absent, only the
      // first is named in the error.
      id = 2131362121;
      AppItemViewTiny item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = 2131363191;
      RelativeLayout item_layout = ViewBindings.findChildViewById(rootView, id);
      if (item_layout == null) {
        break missingId;
      }

      id = 2131363548;
      TextViewExt label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, after all three lookups have
      // succeeded.
      return new TinyAppItemBinding((RelativeLayout) rootView, item, item_layout, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
