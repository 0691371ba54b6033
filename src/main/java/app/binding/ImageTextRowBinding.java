/*
 * Binds a LinearLayout-rooted row containing an ImageView and two TextViewExt children. Unlike the
 * other bindings it has no inflate method, so callers must inflate the view themselves and pass it
 * to bind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnolor.base.view.TextViewExt;

public final class ImageTextRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextViewExt dateText;

  @NonNull
  public final TextViewExt timeText;

  /**
   * Parameters map by position: textOne becomes dateText and textTwo becomes timeText. Because
   * both have the same type, the argument order in bind alone decides which view each field refers
   * to.
   */
  private ImageTextRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull TextViewExt textOne, @NonNull TextViewExt textTwo) {
    this.rootView = rootView;
    this.iconImage = imageView;
    this.dateText = textOne;
    this.timeText = textTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextRowBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    missingId: {
      id = 2131362659;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131363513;
      TextViewExt textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = 2131363615;
      TextViewExt textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ImageTextRowBinding((LinearLayout) rootView, imageView, textOne, textTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
