/*
 * Binds the rounded_image_item layout, exposing a RoundedImageView, a caption text view and the
 * RelativeLayout root. bind looks up the image and caption by id, but textContainer is not looked
 * up. As a result, the same root object is passed to the constructor twice, once as rootView and
 * once as textContainer.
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

import com.ralrefen.openlauncher.R;
import com.alnolor.base.view.TextViewExt;
import com.makeramen.roundedimageview.RoundedImageView;

public final class RoundedImageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final RelativeLayout textContainer;

  @NonNull
  public final TextViewExt caption;

  private RoundedImageItemBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView image,
      @NonNull RelativeLayout textContainer, @NonNull TextViewExt caption) {
    this.rootView = rootView;
    this.image = image;
    this.textContainer = textContainer;
    this.caption = caption;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoundedImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoundedImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rounded_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoundedImageItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below names the missing view.
    int id;
    // The image is checked first, then the root is cast, then the caption is checked. A missing
    // image stops before the caption is tried, and a root that is not a RelativeLayout throws
    // ClassCastException between the two lookups.
    missingId: {
      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root layout itself serves as the text container.
      RelativeLayout textContainer = (RelativeLayout) rootView;

      id = R.id.caption;
      TextViewExt caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      // Passing textContainer in both positions makes getRoot and textContainer the same object,
      // so changes made through either field affect one view.
      return new RoundedImageItemBinding(textContainer, image, textContainer, caption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
