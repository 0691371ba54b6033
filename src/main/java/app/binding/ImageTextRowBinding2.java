/*
 * Maps a relative-layout row with one image view and one text view onto typed fields. inflate
 * builds the root detached, adds it to the parent only when attachToParent is true, and calls
 * bind. bind resolves the image and then the text, and throws with the missing view's resource
 * name on the first failed lookup.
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

public final class ImageTextRowBinding2 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView left;

  @NonNull
  public final TextViewExt titleText;

  private ImageTextRowBinding2(@NonNull RelativeLayout rootView, @NonNull ImageView left,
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
  public static ImageTextRowBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent works only with attachToParent false. With true, addView below is called on
    // null.
    View root = inflater.inflate(2131558562, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTextRowBinding2 bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Successful lookups fall through to the constructor, and any null result jumps past it to the
    // throw.
    missingId: {
      id = 2131362672;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = 2131363548;
      TextViewExt titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Both children are required, so a returned binding never holds null fields.
      return new ImageTextRowBinding2((RelativeLayout) rootView, left, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
