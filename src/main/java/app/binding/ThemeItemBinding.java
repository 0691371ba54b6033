/*
 * Binds the views of a theme item layout, including a nested binding for one of its children and a
 * custom background view. The single inflate method inflates, attaches on request and calls bind.
 * bind walks the required ids in a fixed order, builds the nested binding as soon as that child is
 * found, and passes everything to the private constructor. Unlike the other bindings here, the
 * root is kept as a plain View and is never cast.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrefen.openlauncher.theme.ThemeBackground;
import com.alnolor.base.view.TextViewExt;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ThemeItemBinding implements ViewBinding {
  /**
   * Typed View because bind never casts the root, so a layout with any root view class can be
   * bound.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView preview;

  @NonNull
  public final RoundedImageView thumbnail;

  @NonNull
  public final LinearLayout row1;

  @NonNull
  public final LinearLayout row2;

  @NonNull
  public final LinearLayout row3;

  /**
   * Holds a binding built from the child found under its id, not the child view itself; that child
   * is reached through this object.
   */
  @NonNull
  public final ItemRowBinding2 infoSection;

  @NonNull
  public final RelativeLayout container;

  /**
   * A custom view type; bind accepts it only if the view found under its id is of this class.
   */
  @NonNull
  public final ThemeBackground background;

  @NonNull
  public final View divider;

  @NonNull
  public final TextViewExt titleText;

  @NonNull
  public final TextViewExt subtitleText;

  @NonNull
  public final TextViewExt footerText;

  private ThemeItemBinding(@NonNull View rootView, @NonNull ImageView preview,
      @NonNull RoundedImageView thumbnail, @NonNull LinearLayout row1, @NonNull LinearLayout row2,
      @NonNull LinearLayout row3, @NonNull ItemRowBinding2 infoSection,
      @NonNull RelativeLayout container, @NonNull ThemeBackground background,
      @NonNull View divider, @NonNull TextViewExt titleText, @NonNull TextViewExt subtitleText,
      @NonNull TextViewExt footerText) {
    this.rootView = rootView;
    this.preview = preview;
    this.thumbnail = thumbnail;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.infoSection = infoSection;
    this.container = container;
    this.background = background;
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; attaching happens below by hand, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(2131558707, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = 2131362651;
      ImageView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = 2131362655;
      RoundedImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = 2131362770;
      LinearLayout row1 = ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }

      id = 2131362782;
      LinearLayout row2 = ViewBindings.findChildViewById(rootView, id);
      if (row2 == null) {
        break missingId;
      }

      id = 2131363060;
      LinearLayout row3 = ViewBindings.findChildViewById(rootView, id);
      if (row3 == null) {
        break missingId;
      }

      id = 2131363057;
      // Looked up as a plain View because it is only passed on to the nested bind call below, not
      // stored directly.
      View infoSection = ViewBindings.findChildViewById(rootView, id);
      if (infoSection == null) {
        break missingId;
      }
      // The nested binding is built as soon as its child is found, before the container,
      // background, divider and text views are looked up. Any exception thrown inside this call
      // therefore surfaces before a later missing child could be reported.
      ItemRowBinding2 binding_infoSection = ItemRowBinding2.bind(infoSection);

      id = 2131363148;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131363434;
      ThemeBackground background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = 2131363446;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131363562;
      TextViewExt titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363615;
      TextViewExt subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131363620;
      TextViewExt footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // rootView is passed uncast, so the only failure paths are the missing-view exception and
      // whatever the nested bind may throw.
      return new ThemeItemBinding(rootView, preview, thumbnail, row1, row2, row3,
          binding_infoSection, container, background, divider, titleText, subtitleText,
          footerText);
    }
    // Turns the id of the first missing child into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
