/*
 * Binds the five child views of a layout whose root is kept as a plain View, so no cast is made
 * and any root type is accepted. inflate builds the tree and passes its root to bind, which looks
 * up the children in a fixed order and throws on the first one absent.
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

public final class DualTextItemBinding implements ViewBinding {
  /**
   * Typed as View, unlike the RelativeLayout roots of the other bindings here, so getRoot returns
   * a plain View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextViewExt text1;

  @NonNull
  public final TextViewExt text2;

  private DualTextItemBinding(@NonNull View rootView, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull LinearLayout layout, @NonNull TextViewExt text1,
      @NonNull TextViewExt text2) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.layout = layout;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument form exists; callers without a parent pass null and false.
   */
  @NonNull
  public static DualTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so parent only supplies layout params; attachToParent adds
    // the root below and then needs parent to be non-null.
    View root = inflater.inflate(2131558704, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DualTextItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = 2131362630;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = 2131362636;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = 2131362777;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = 2131363493;
      TextViewExt text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = 2131363508;
      TextViewExt text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // All five lookups succeeded; rootView is passed through uncast.
      return new DualTextItemBinding(rootView, image1, image2, layout, text1, text2);
    }
    // Example: if image1 and image2 are found but layout is not, id holds the layout lookup's
    // value here, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
