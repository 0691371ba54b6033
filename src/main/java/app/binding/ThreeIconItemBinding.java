/*
 * Binds three image views, three text views and a line view under a RelativeLayout root. inflate
 * builds the tree without attaching it, attaches it by hand if asked, and passes the root to bind.
 * bind finds each child by ID and throws at the first one that is absent. Unlike the other IDs in
 * bind, the line's ID comes from the R class.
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
import com.ralrefen.openlauncher.R;

public final class ThreeIconItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img_1;

  @NonNull
  public final ImageView img_2;

  @NonNull
  public final ImageView img_3;

  /**
   * The line is typed as plain View, so a view of any class under its ID binds without a cast
   * failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextViewExt txt_1;

  @NonNull
  public final TextViewExt txt_2;

  @NonNull
  public final TextViewExt txt_3;

  private ThreeIconItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img_1,
      @NonNull ImageView img_2, @NonNull ImageView img_3, @NonNull View line,
      @NonNull TextViewExt txt_1, @NonNull TextViewExt txt_2, @NonNull TextViewExt txt_3) {
    this.rootView = rootView;
    this.img_1 = img_1;
    this.img_2 = img_2;
    this.img_3 = img_3;
    this.line = line;
    this.txt_1 = txt_1;
    this.txt_2 = txt_2;
    this.txt_3 = txt_3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreeIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, so the cast to
    // RelativeLayout in bind applies to it and not to parent.
    View root = inflater.inflate(2131558568, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreeIconItemBinding bind(@NonNull View rootView) {
    int id;
    // The image views are looked up first, then the line, then the text views. The first null
    // decides which resource name the error reports.
    missingId: {
      id = 2131362622;
      ImageView img_1 = ViewBindings.findChildViewById(rootView, id);
      if (img_1 == null) {
        break missingId;
      }

      id = 2131362685;
      ImageView img_2 = ViewBindings.findChildViewById(rootView, id);
      if (img_2 == null) {
        break missingId;
      }

      id = 2131362691;
      ImageView img_3 = ViewBindings.findChildViewById(rootView, id);
      if (img_3 == null) {
        break missingId;
      }

      // This ID is read from the app's R class, not written as a literal. A layout built with a
      // different ID for the line would fail here.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = 2131363568;
      TextViewExt txt_1 = ViewBindings.findChildViewById(rootView, id);
      if (txt_1 == null) {
        break missingId;
      }

      id = 2131363578;
      TextViewExt txt_2 = ViewBindings.findChildViewById(rootView, id);
      if (txt_2 == null) {
        break missingId;
      }

      id = 2131363614;
      TextViewExt txt_3 = ViewBindings.findChildViewById(rootView, id);
      if (txt_3 == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a RelativeLayout throws
      // ClassCastException even after every child was found.
      return new ThreeIconItemBinding((RelativeLayout) rootView, img_1, img_2, img_3, line, txt_1,
          txt_2, txt_3);
    }
    // This point is reached only through a break, so id holds the ID of the failed lookup,
    // including R.id.line when the line is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
