/*
 * Binds twelve views of a layout whose root stays a plain View, one of which is wrapped in a
 * nested ItemRowBinding2. inflate builds the tree and hands its root to bind, which finds each
 * child by id in a fixed order, passes the info section view to ItemRowBinding2.bind, and throws
 * naming the first id not found. Unlike the other bindings here, container is a looked-up child
 * rather than the root, and the root is never cast, so any root type is accepted.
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

public final class ThemeItemBinding2 implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final RoundedImageView roundedImage;

  @NonNull
  public final TextViewExt headerTitle;

  @NonNull
  public final TextViewExt subtitleText;

  /**
   * Its type is another binding class, so the section's children are reached through it rather
   * than through fields of this class.
   */
  @NonNull
  public final ItemRowBinding2 infoSection;

  @NonNull
  public final ThemeBackground themeBackground;

  @NonNull
  public final TextViewExt title;

  /**
   * The parameter order (container, divider, image, ...) differs from the lookup order in bind, so
   * arguments must be matched by name, not position, when editing either.
   */
  private ThemeItemBinding2(@NonNull View rootView, @NonNull RelativeLayout container,
      @NonNull View divider, @NonNull ImageView image, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout layoutLeft, @NonNull LinearLayout layoutRight,
      @NonNull RoundedImageView roundedImage, @NonNull TextViewExt headerTitle,
      @NonNull TextViewExt subtitleText, @NonNull ItemRowBinding2 infoSection,
      @NonNull ThemeBackground themeBackground, @NonNull TextViewExt title) {
    this.rootView = rootView;
    this.container = container;
    this.divider = divider;
    this.image = image;
    this.layoutContent = layoutContent;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.roundedImage = roundedImage;
    this.headerTitle = headerTitle;
    this.subtitleText = subtitleText;
    this.infoSection = infoSection;
    this.themeBackground = themeBackground;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; a given parent supplies layout params, and the addView below needs it
    // non-null when attachToParent is true.
    View root = inflater.inflate(2131558703, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeItemBinding2 bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = 2131362651;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Example: with image found and roundedImage absent, id stays at this value when the break
      // exits the block, and its resource name goes into the message.
      id = 2131362655;
      RoundedImageView roundedImage = ViewBindings.findChildViewById(rootView, id);
      if (roundedImage == null) {
        break missingId;
      }

      id = 2131362770;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = 2131362782;
      LinearLayout layoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = 2131363059;
      LinearLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      // infoSection is found as a plain View and then wrapped, so the public field holds a nested
      // binding rather than the view itself.
      id = 2131363057;
      View infoSection = ViewBindings.findChildViewById(rootView, id);
      if (infoSection == null) {
        break missingId;
      }
      // This nested bind runs before the container, themeBackground, divider, headerTitle,
      // subtitleText and title lookups. Anything it raises surfaces before a missing one of those
      // is reported.
      ItemRowBinding2 binding_infoSection = ItemRowBinding2.bind(infoSection);

      // container is searched for among the descendants like any other child, so it is a different
      // view from the one getRoot returns.
      id = 2131363148;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131363432;
      ThemeBackground themeBackground = ViewBindings.findChildViewById(rootView, id);
      if (themeBackground == null) {
        break missingId;
      }

      id = 2131363445;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131363562;
      TextViewExt headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = 2131363615;
      TextViewExt subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // This is the same id value SettingsBinding3 uses for text3, so both layouts give that view
      // the same id.
      id = 2131363620;
      TextViewExt title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // binding_infoSection, not the raw view, is passed for infoSection; rootView goes through
      // uncast.
      return new ThemeItemBinding2(rootView, container, divider, image, layoutContent, layoutLeft,
          layoutRight, roundedImage, headerTitle, subtitleText, binding_infoSection, themeBackground, title);
    }
    // Reached only by a break from the block, with id holding the last value assigned before it,
    // which is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
