/*
 * Wraps a linear-layout row made of an image, a divider view and a text view in typed fields. The
 * only inflate overload always takes a parent argument; it inflates detached, attaches on request,
 * and delegates to bind. bind resolves the three children in order and throws on the first one
 * that is absent.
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
import com.ralrefen.openlauncher.R;

public final class ImageLineTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView left;

  @NonNull
  public final View line;

  @NonNull
  public final TextViewExt titleText;

  private ImageLineTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView left,
      @NonNull View line, @NonNull TextViewExt titleText) {
    this.rootView = rootView;
    this.left = left;
    this.line = line;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageLineTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view the row root even when a parent is given, and
    // the parent, if any, still supplies layout params.
    View root = inflater.inflate(2131558482, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageLineTextBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = 2131362626;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      // Unlike the other lookups, this id comes from the generated R class rather than a literal.
      // It is handled the same way.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = 2131363568;
      TextViewExt titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. line is kept as a plain View, so
      // a view of any type that carries that id is accepted.
      return new ImageLineTextBinding((LinearLayout) rootView, left, line, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
