/*
 * Wraps a RelativeLayout-rooted layout holding an edit field, an icon, a plain view, a progress
 * bar, a list and a title. inflate builds the tree and bind resolves the children by id, throwing
 * a NullPointerException that names the first missing one. The root is stored twice, as the
 * private root and as the public tvEmpty field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnolor.base.view.EditTextExt;
import com.alnolor.base.view.TextViewExt;

public final class SearchBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditTextExt editText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View top;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RelativeLayout tvEmpty;

  @NonNull
  public final TextViewExt title;

  /**
   * The progress parameter is stored under the field name progressBar; bind passes the root as
   * both rootView and tvEmpty.
   */
  private SearchBarBinding(@NonNull RelativeLayout rootView, @NonNull EditTextExt editText,
      @NonNull ImageView icon, @NonNull View top, @NonNull ProgressBar progress,
      @NonNull RecyclerView list, @NonNull RelativeLayout tvEmpty, @NonNull TextViewExt title) {
    this.rootView = rootView;
    this.editText = editText;
    this.icon = icon;
    this.top = top;
    this.progressBar = progress;
    this.list = list;
    this.tvEmpty = tvEmpty;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so the inflater only builds layout params from parent; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(2131558442, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBarBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = 2131362441;
      EditTextExt editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = 2131362613;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // top is typed as plain View, so any widget class under this id is accepted without a cast
      // failure.
      id = 2131362714;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = 2131363086;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = 2131363116;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root layout itself is exposed as this field.
      RelativeLayout tvEmpty = (RelativeLayout) rootView;

      // id still carries the list's value after the root assignment, but it is overwritten here
      // before this lookup, so a missing title is reported under its own id.
      id = 2131363571;
      TextViewExt title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // tvEmpty is passed twice, so getRoot() and the tvEmpty field return the same view.
      return new SearchBarBinding(tvEmpty, editText, icon, top, progress, list, tvEmpty, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
