/*
 * Gives typed access to a linear-layout item that holds an image field named right and a text
 * view. inflate produces the root without attaching it unless asked. bind then checks the image
 * and then the text, and returns a binding only when both exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnolor.base.view.TextViewExt;

public final class ImageTextItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView right;

  @NonNull
  public final TextViewExt titleText;

  private ImageTextItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView right,
      @NonNull TextViewExt titleText) {
    this.rootView = rootView;
    this.right = right;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The explicit false keeps inflate returning this item's root. With true the inflater would
    // return the parent, and bind would receive the parent instead of the item.
    View root = inflater.inflate(2131558561, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTextItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Lookup order matters only for the error: if both views are missing, the message names the
    // image id, because the image is checked first.
    missingId: {
      id = 2131362690;
      ImageView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = 2131363568;
      TextViewExt titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Casting the root to LinearLayout is the only type check on the root. A different root type
      // throws ClassCastException rather than the missing-view exception.
      return new ImageTextItemBinding((LinearLayout) rootView, right, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
