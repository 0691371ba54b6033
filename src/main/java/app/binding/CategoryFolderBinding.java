/*
 * Binds a LinearLayout-rooted layout holding a CategoryFolder view and a name text, offering only
 * the three-argument inflate plus bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrefen.openlauncher.al.CategoryFolder;
import com.alnolor.base.view.TextViewExt;

public final class CategoryFolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CategoryFolder folderView;

  @NonNull
  public final TextViewExt nameText;

  private CategoryFolderBinding(@NonNull LinearLayout rootView, @NonNull CategoryFolder folderView,
      @NonNull TextViewExt nameText) {
    this.rootView = rootView;
    this.folderView = folderView;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params; the explicit addView below attaches the root when asked,
    // and parent must then be non-null.
    View root = inflater.inflate(2131558749, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryFolderBinding bind(@NonNull View rootView) {
    int id;
    // Two lookups run in order; the first to return null leaves id at its own value and breaks
    // out, so the thrown message names exactly that child.
    missingId: {
      id = 2131362216;
      CategoryFolder folderView = ViewBindings.findChildViewById(rootView, id);
      if (folderView == null) {
        break missingId;
      }

      id = 2131363568;
      TextViewExt nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new CategoryFolderBinding((LinearLayout) rootView, folderView, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
