/*
 * Binds a RelativeLayout-rooted layout with an ImageView, a RoundedImageView, a LinearLayout, two
 * TextViewExt and a plain View, and exposes the root a second time as container. inflate creates
 * the tree and passes its root to bind, which resolves children in a fixed order, casts the root
 * partway through, and throws naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnolor.base.view.TextViewExt;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ThemeCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same instance as rootView; bind passes the cast root for both constructor arguments.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RoundedImageView roundedImage;

  @NonNull
  public final TextViewExt textA;

  @NonNull
  public final TextViewExt textB;

  @NonNull
  public final View vDivider;

  private ThemeCardBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull ImageView image, @NonNull LinearLayout layout,
      @NonNull RoundedImageView roundedImage, @NonNull TextViewExt textA,
      @NonNull TextViewExt textB, @NonNull View vDivider) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
    this.layout = layout;
    this.roundedImage = roundedImage;
    this.textA = textA;
    this.textB = textB;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; attaching is done by addView, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(2131558767, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeCardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      // This id and the next two, plus the one used for textA, are the same values AppItemBinding
      // looks up for avatar, badge, divider and label, so both layouts use those view ids.
      id = 2131362603;
      RoundedImageView roundedImage = ViewBindings.findChildViewById(rootView, id);
      if (roundedImage == null) {
        break missingId;
      }

      id = 2131362612;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131362714;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = 2131362782;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // The cast is made after the layout lookup and before textA and textB; a root that is not a
      // RelativeLayout throws ClassCastException here even if those two would also be missing.
      RelativeLayout container = (RelativeLayout) rootView;

      id = 2131363479;
      TextViewExt textA = ViewBindings.findChildViewById(rootView, id);
      if (textA == null) {
        break missingId;
      }

      id = 2131363518;
      TextViewExt textB = ViewBindings.findChildViewById(rootView, id);
      if (textB == null) {
        break missingId;
      }

      // Arguments follow constructor order, not lookup order: image comes before roundedImage and
      // vDivider is last.
      return new ThemeCardBinding(container, container, image, layout, roundedImage,
          textA, textB, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
