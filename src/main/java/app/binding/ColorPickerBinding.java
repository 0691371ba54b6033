/*
 * Wraps a color picker layout: a RelativeLayout root containing a color picker view, a brightness
 * slider, hex and rgb texts, eight plain TextView labels, dividers and a nested row bound through
 * ImageTextRowBinding. inflate creates the tree and passes it to bind, which fetches each child by
 * id in a fixed order and throws a NullPointerException naming the first one it cannot find. The
 * nested row is found as a plain View and handed to ImageTextRowBinding.bind, so its own children
 * are resolved by that class. The root reaches the constructor twice, as the private root and as
 * previewLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnolor.base.view.TextViewExt;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;

public final class ColorPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BrightnessSlideBar brightnessBar;

  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final ColorPickerView colorPicker;

  @NonNull
  public final TextViewExt titleText;

  @NonNull
  public final View dividerView;

  /**
   * Holds a nested binding object rather than a view, produced by ImageTextRowBinding.bind while
   * this class's bind runs.
   */
  @NonNull
  public final ImageTextRowBinding headerSection;

  @NonNull
  public final RelativeLayout previewLayout;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextViewExt hexText;

  @NonNull
  public final TextViewExt rgbText;

  /**
   * label1 through label8 are resolved one after another at the end of bind; a missing one aborts
   * the whole bind even when the picker and texts are present.
   */
  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  @NonNull
  public final TextView label6;

  @NonNull
  public final TextView label7;

  @NonNull
  public final TextView label8;

  private ColorPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull BrightnessSlideBar brightnessBar,
      @NonNull ConstraintLayout constraintContainer, @NonNull ColorPickerView colorPicker,
      @NonNull TextViewExt titleText, @NonNull View dividerView,
      @NonNull ImageTextRowBinding headerSection, @NonNull RelativeLayout previewLayout,
      @NonNull View separatorView, @NonNull TextViewExt hexText, @NonNull TextViewExt rgbText,
      @NonNull TextView label1, @NonNull TextView label2, @NonNull TextView label3,
      @NonNull TextView label4, @NonNull TextView label5, @NonNull TextView label6,
      @NonNull TextView label7, @NonNull TextView label8) {
    this.rootView = rootView;
    this.brightnessBar = brightnessBar;
    this.constraintContainer = constraintContainer;
    this.colorPicker = colorPicker;
    this.titleText = titleText;
    this.dividerView = dividerView;
    this.headerSection = headerSection;
    this.previewLayout = previewLayout;
    this.separatorView = separatorView;
    this.hexText = hexText;
    this.rgbText = rgbText;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.label8 = label8;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without layout params from a container and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachment happens in the next step, which requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(2131558474, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorPickerBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id, so a break leaves id at the child that was absent; for
    // example, if everything up to colorPicker resolves and titleText does not, the message
    // reports titleText's resource name and nothing after it is tried.
    missingId: {
      id = 2131362188;
      BrightnessSlideBar brightnessBar = ViewBindings.findChildViewById(rootView, id);
      if (brightnessBar == null) {
        break missingId;
      }

      id = 2131362291;
      ConstraintLayout constraintContainer = ViewBindings.findChildViewById(rootView, id);
      if (constraintContainer == null) {
        break missingId;
      }

      id = 2131362304;
      ColorPickerView colorPicker = ViewBindings.findChildViewById(rootView, id);
      if (colorPicker == null) {
        break missingId;
      }

      id = 2131362433;
      TextViewExt titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362714;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = 2131362752;
      // Typed as View because it is handed whole to ImageTextRowBinding.bind rather than stored
      // directly.
      View headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception it raises stops this bind before
      // separatorView and the labels are looked up.
      ImageTextRowBinding binding_headerSection = ImageTextRowBinding.bind(headerSection);

      // The root view itself doubles as the preview layout.
      RelativeLayout previewLayout = (RelativeLayout) rootView;

      id = 2131363363;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = 2131363501;
      TextViewExt hexText = ViewBindings.findChildViewById(rootView, id);
      if (hexText == null) {
        break missingId;
      }

      id = 2131363521;
      TextViewExt rgbText = ViewBindings.findChildViewById(rootView, id);
      if (rgbText == null) {
        break missingId;
      }

      id = 2131363529;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = 2131363530;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = 2131363531;
      TextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = 2131363532;
      TextView label4 = ViewBindings.findChildViewById(rootView, id);
      if (label4 == null) {
        break missingId;
      }

      id = 2131363533;
      TextView label5 = ViewBindings.findChildViewById(rootView, id);
      if (label5 == null) {
        break missingId;
      }

      id = 2131363534;
      TextView label6 = ViewBindings.findChildViewById(rootView, id);
      if (label6 == null) {
        break missingId;
      }

      id = 2131363535;
      TextView label7 = ViewBindings.findChildViewById(rootView, id);
      if (label7 == null) {
        break missingId;
      }

      id = 2131363536;
      TextView label8 = ViewBindings.findChildViewById(rootView, id);
      if (label8 == null) {
        break missingId;
      }

      // previewLayout is passed both as the root argument and as the previewLayout argument, so
      // getRoot and the previewLayout field return the same object.
      return new ColorPickerBinding(previewLayout, brightnessBar, constraintContainer,
          colorPicker, titleText, dividerView, binding_headerSection, previewLayout, separatorView,
          hexText, rgbText, label1, label2, label3, label4, label5, label6, label7, label8);
    }
    // Reached only through a break; getResourceName maps the last assigned id to a readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
