/*
 * Binds an existing linear-layout view, holding an image and two text views, to typed fields. No
 * inflate method is provided, so callers inflate the view themselves and pass its root to bind.
 * bind checks the image, then the subtitle, then the title, and throws naming the first one that
 * is missing.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnolor.base.view.TextViewExt;

public final class ImageTextPairBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView left;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextViewExt subtitleText;

  @NonNull
  public final TextViewExt titleText;

  private ImageTextPairBinding(@NonNull LinearLayout rootView, @NonNull ImageView left,
      @NonNull LinearLayout rightLayout, @NonNull TextViewExt subtitleText,
      @NonNull TextViewExt titleText) {
    this.rootView = rootView;
    this.left = left;
    this.rightLayout = rightLayout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextPairBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // A null result breaks here with id still set to that view's id. The code after the block
    // turns that id into the exception message.
    missingId: {
      id = 2131362684;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      // rightLayout is the root itself cast to LinearLayout, not a looked-up child. It is taken
      // before the text lookups, so a root that is not a LinearLayout fails with
      // ClassCastException even when those text views are missing.
      LinearLayout rightLayout = (LinearLayout) rootView;

      id = 2131363560;
      TextViewExt subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131363569;
      TextViewExt titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The same root object fills both the rootView and the rightLayout slots, so getRoot() and
      // rightLayout always refer to one view.
      return new ImageTextPairBinding(rightLayout, left, rightLayout, subtitleText,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
