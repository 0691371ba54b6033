/*
 * Binds a LinearLayout-rooted layout holding two CardViews, an ImageView, two LinearLayout rows, a
 * RelativeLayout and a TextViewExt. inflate builds the view tree from a layout resource and hands
 * it to bind. bind looks up all seven children by ID and constructs the binding only when every
 * one is found. Any absent child aborts with a NullPointerException that names its resource, so
 * callers never see a partly filled instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnolor.base.view.TextViewExt;

public final class ImageCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardOne;

  @NonNull
  public final CardView cardTwo;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final RelativeLayout panel;

  @NonNull
  public final TextViewExt textView;

  private ImageCardBinding(@NonNull LinearLayout rootView, @NonNull CardView cardOne,
      @NonNull CardView cardTwo, @NonNull ImageView imageView, @NonNull LinearLayout rowOne,
      @NonNull LinearLayout rowTwo, @NonNull RelativeLayout panel,
      @NonNull TextViewExt textView) {
    this.rootView = rootView;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.imageView = imageView;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.panel = panel;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes cannot be turned into layout params from a
    // container, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater would return parent, and bind would
    // then be handed the parent instead of this layout's root.
    View root = inflater.inflate(2131558496, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageCardBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // Lookups run in ascending ID order, so when several children are missing the one with the
    // smallest ID is the one reported.
    missingId: {
      id = 2131362333;
      CardView cardOne = ViewBindings.findChildViewById(rootView, id);
      if (cardOne == null) {
        break missingId;
      }

      id = 2131362334;
      CardView cardTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardTwo == null) {
        break missingId;
      }

      id = 2131362613;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131362763;
      LinearLayout rowOne = ViewBindings.findChildViewById(rootView, id);
      if (rowOne == null) {
        break missingId;
      }

      id = 2131362765;
      LinearLayout rowTwo = ViewBindings.findChildViewById(rootView, id);
      if (rowTwo == null) {
        break missingId;
      }

      // This ID constant is also looked up in SettingsScrollBinding, and the image and text IDs
      // here match those in IconTextBinding, so these bindings share child IDs.
      id = 2131363146;
      RelativeLayout panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = 2131363620;
      TextViewExt textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ImageCardBinding((LinearLayout) rootView, cardOne, cardTwo, imageView, rowOne,
          rowTwo, panel, textView);
    }
    // getResourceName turns the failing int into its package:type/entry name, so the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
