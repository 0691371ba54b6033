/*
 * Binds the image_text_item2 layout, a RelativeLayout holding a divider, an icon and a label.
 * inflate creates the tree and delegates to bind, which looks the three children up in that order.
 * The binding is built only when all three are present; otherwise bind throws, naming the first
 * one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrefen.openlauncher.R;
import com.alnolor.base.view.TextViewExt;

public final class ImageTextItemBinding2 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class carrying the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextViewExt label;

  private ImageTextItemBinding2(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull ImageView icon, @NonNull TextViewExt label) {
    this.rootView = rootView;
    this.divider = divider;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent; when given, the parent only lends layout
    // params during inflation.
    View root = inflater.inflate(R.layout.image_text_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTextItemBinding2 bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below names the missing view.
    int id;
    // If both icon and label are missing, only icon is reported, since the first null leaves the
    // block.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      TextViewExt label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Casting here means a root of any type other than RelativeLayout throws ClassCastException.
      return new ImageTextItemBinding2((RelativeLayout) rootView, divider, icon, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
