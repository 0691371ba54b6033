/*
 * Binds a row layout's two images, action layout and two text views into one object, with the root
 * itself exposed both through getRoot and as content. The single inflate method inflates, attaches
 * on request, then calls bind, which finds the children and builds the instance.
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

public final class ItemRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final RelativeLayout actionLayout;

  @NonNull
  public final TextViewExt titleText;

  @NonNull
  public final TextViewExt subtitleText;

  private ItemRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView thumbnail,
      @NonNull ImageView badge, @NonNull RelativeLayout content,
      @NonNull RelativeLayout actionLayout, @NonNull TextViewExt titleText,
      @NonNull TextViewExt subtitleText) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.badge = badge;
    this.content = content;
    this.actionLayout = actionLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(2131558429, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = 2131362651;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = 2131362659;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      // content is the root itself, not a looked-up child, so it has no missing-view check. The
      // cast throws ClassCastException if the root is not a RelativeLayout, and it runs before the
      // last three lookups, so a wrong root type is reported that way even when later children are
      // also absent.
      RelativeLayout content = (RelativeLayout) rootView;

      id = 2131363159;
      RelativeLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = 2131363548;
      TextViewExt titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363562;
      TextViewExt subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // One RelativeLayout fills both the rootView and content slots, so getRoot() and content
      // always refer to the same object.
      return new ItemRowBinding(content, thumbnail, badge, content, actionLayout,
          titleText, subtitleText);
    }
    // id holds the lookup that failed, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
