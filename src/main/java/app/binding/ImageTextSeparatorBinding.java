/*
 * Binds a relative-layout row of an image, a divider view, a subtitle and a title to typed fields.
 * inflate creates the root detached, attaches it on request, and forwards it to bind. bind
 * resolves the four children in a fixed order and throws naming the first one that is missing. A
 * returned binding therefore always has all four set.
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

public final class ImageTextSeparatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView left;

  @NonNull
  public final View line;

  @NonNull
  public final TextViewExt subtitleText;

  @NonNull
  public final TextViewExt titleText;

  private ImageTextSeparatorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView left,
      @NonNull View line, @NonNull TextViewExt subtitleText, @NonNull TextViewExt titleText) {
    this.rootView = rootView;
    this.left = left;
    this.line = line;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. The manual addView that follows
    // attaches it when requested.
    View root = inflater.inflate(2131558454, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTextSeparatorBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // If the divider is absent, the first lookup succeeds and the second returns null. id then
    // stays 2131362714 and the two text lookups never run.
    missingId: {
      id = 2131362612;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = 2131362714;
      // line is typed as a plain View, so a widget of any type carrying this id satisfies the
      // check.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = 2131363492;
      TextViewExt subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131363568;
      TextViewExt titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ImageTextSeparatorBinding((RelativeLayout) rootView, left, line, subtitleText,
          titleText);
    }
    // getResourceName expands the numeric id into its full resource name, so the exception message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
