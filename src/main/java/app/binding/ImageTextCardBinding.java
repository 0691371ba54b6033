/*
 * Gives typed access to a relative-layout card that contains one image view and one text view.
 * inflate creates the root detached, attaches it only when asked, and hands it to bind. bind finds
 * the image first and the text second, throwing with the resource name of whichever is missing
 * first.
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

import com.alnolor.base.view.TextViewExt;

public final class ImageTextCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView left;

  @NonNull
  public final TextViewExt titleText;

  private ImageTextCardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView left,
      @NonNull TextViewExt titleText) {
    this.rootView = rootView;
    this.left = left;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and the parent is null, addView throws NullPointerException, so a
    // parent is required whenever attaching.
    View root = inflater.inflate(2131558455, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTextCardBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Failed lookups break to the end of this block. The code after the block runs only when some
    // required view is missing.
    missingId: {
      id = 2131362603;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = 2131363479;
      TextViewExt titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ImageTextCardBinding((RelativeLayout) rootView, left, titleText);
    }
    // Reaching here means a lookup returned null. The exception type is NullPointerException
    // whichever view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
