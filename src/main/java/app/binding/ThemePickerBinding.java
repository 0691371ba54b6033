/*
 * Binds the theme_picker layout, whose RelativeLayout root must contain thirty-four required
 * children: preview containers, five images, nine RelativeLayout rows, three nested item rows,
 * three ThemeBackground views and twelve text labels. bind walks them by id in one fixed order.
 * For the three item rows it finds the child as a plain view and immediately wraps it with
 * ItemRowBinding2.bind, keeping that nested binding instead of the view. The first failed lookup
 * ends the walk and throws naming its id; otherwise every result goes into the constructor. Both
 * inflate overloads end by passing the freshly inflated root to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrefen.openlauncher.R;
import com.ralrefen.openlauncher.theme.ThemeBackground;
import com.alnolor.base.view.TextViewExt;

public final class ThemePickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout previewFrame;

  @NonNull
  public final RelativeLayout previewLayout;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final ImageView imageFive;

  /**
   * layoutOne, layoutTwo and layoutThree are each looked up just before one nested item row.
   * layoutFour through layoutNine have no nested row after them.
   */
  @NonNull
  public final RelativeLayout layoutOne;

  /**
   * Holds the result of ItemRowBinding2.bind on the item_one child rather than the child view
   * itself. No field here keeps that raw view.
   */
  @NonNull
  public final ItemRowBinding2 itemOne;

  @NonNull
  public final RelativeLayout layoutTwo;

  @NonNull
  public final ItemRowBinding2 itemTwo;

  @NonNull
  public final RelativeLayout layoutThree;

  @NonNull
  public final ItemRowBinding2 itemThree;

  @NonNull
  public final RelativeLayout layoutFour;

  @NonNull
  public final RelativeLayout layoutFive;

  @NonNull
  public final RelativeLayout layoutSix;

  @NonNull
  public final RelativeLayout layoutSeven;

  @NonNull
  public final RelativeLayout layoutEight;

  @NonNull
  public final RelativeLayout layoutNine;

  /**
   * Found by id like the other children. The layout must declare a ThemeBackground at this id, or
   * the assignment inside bind fails with ClassCastException.
   */
  @NonNull
  public final ThemeBackground backgroundOne;

  @NonNull
  public final ThemeBackground backgroundTwo;

  @NonNull
  public final ThemeBackground backgroundThree;

  /**
   * Each of the twelve label fields takes its view from the id of the same name, from labelOne up
   * to labelTwelve.
   */
  @NonNull
  public final TextViewExt labelOne;

  @NonNull
  public final TextViewExt labelTwo;

  @NonNull
  public final TextViewExt labelThree;

  @NonNull
  public final TextViewExt labelFour;

  @NonNull
  public final TextViewExt labelFive;

  @NonNull
  public final TextViewExt labelSix;

  @NonNull
  public final TextViewExt labelSeven;

  @NonNull
  public final TextViewExt labelEight;

  @NonNull
  public final TextViewExt labelNine;

  @NonNull
  public final TextViewExt labelTen;

  @NonNull
  public final TextViewExt labelEleven;

  @NonNull
  public final TextViewExt labelTwelve;

  /**
   * Private, so instances come only from bind, which has already rejected null for every argument.
   * Fields are assigned as given, with no further checks.
   */
  private ThemePickerBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout previewFrame,
      @NonNull RelativeLayout previewLayout, @NonNull ImageView imageOne,
      @NonNull ImageView imageTwo, @NonNull ImageView imageThree, @NonNull ImageView imageFour,
      @NonNull ImageView imageFive, @NonNull RelativeLayout layoutOne,
      @NonNull ItemRowBinding2 itemOne, @NonNull RelativeLayout layoutTwo,
      @NonNull ItemRowBinding2 itemTwo, @NonNull RelativeLayout layoutThree,
      @NonNull ItemRowBinding2 itemThree, @NonNull RelativeLayout layoutFour,
      @NonNull RelativeLayout layoutFive, @NonNull RelativeLayout layoutSix,
      @NonNull RelativeLayout layoutSeven, @NonNull RelativeLayout layoutEight,
      @NonNull RelativeLayout layoutNine, @NonNull ThemeBackground backgroundOne,
      @NonNull ThemeBackground backgroundTwo, @NonNull ThemeBackground backgroundThree,
      @NonNull TextViewExt labelOne, @NonNull TextViewExt labelTwo,
      @NonNull TextViewExt labelThree, @NonNull TextViewExt labelFour,
      @NonNull TextViewExt labelFive, @NonNull TextViewExt labelSix,
      @NonNull TextViewExt labelSeven, @NonNull TextViewExt labelEight,
      @NonNull TextViewExt labelNine, @NonNull TextViewExt labelTen,
      @NonNull TextViewExt labelEleven, @NonNull TextViewExt labelTwelve) {
    this.rootView = rootView;
    this.previewFrame = previewFrame;
    this.previewLayout = previewLayout;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.layoutOne = layoutOne;
    this.itemOne = itemOne;
    this.layoutTwo = layoutTwo;
    this.itemTwo = itemTwo;
    this.layoutThree = layoutThree;
    this.itemThree = itemThree;
    this.layoutFour = layoutFour;
    this.layoutFive = layoutFive;
    this.layoutSix = layoutSix;
    this.layoutSeven = layoutSeven;
    this.layoutEight = layoutEight;
    this.layoutNine = layoutNine;
    this.backgroundOne = backgroundOne;
    this.backgroundTwo = backgroundTwo;
    this.backgroundThree = backgroundThree;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.labelNine = labelNine;
    this.labelTen = labelTen;
    this.labelEleven = labelEleven;
    this.labelTwelve = labelTwelve;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so a given parent only supplies layout params. When attachToParent is true,
    // parent must be non-null because addView is called on it before bind runs.
    View root = inflater.inflate(R.layout.theme_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemePickerBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after a break it names exactly the child that was not
    // found.
    int id;
    missingId: {
      // The lookup order below also decides which id is reported when several are absent. For
      // example, with both imageThree and labelFour missing, imageThree is checked first and is
      // the one named in the exception.
      id = R.id.preview_frame;
      FrameLayout previewFrame = ViewBindings.findChildViewById(rootView, id);
      if (previewFrame == null) {
        break missingId;
      }

      id = R.id.preview_layout;
      RelativeLayout previewLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewLayout == null) {
        break missingId;
      }

      id = R.id.imageOne;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.imageTwo;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.imageThree;
      ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.imageFour;
      ImageView imageFour = ViewBindings.findChildViewById(rootView, id);
      if (imageFour == null) {
        break missingId;
      }

      id = R.id.imageFive;
      ImageView imageFive = ViewBindings.findChildViewById(rootView, id);
      if (imageFive == null) {
        break missingId;
      }

      id = R.id.layout_one;
      RelativeLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.item_one;
      // Looked up as a plain View because only the nested binding keeps it. A null here breaks out
      // before ItemRowBinding2.bind is ever called.
      View itemOne = ViewBindings.findChildViewById(rootView, id);
      if (itemOne == null) {
        break missingId;
      }
      // The nested bind runs right away, before layout_two is looked up. Anything it throws
      // therefore surfaces ahead of any later missing id in this method.
      ItemRowBinding2 binding_itemOne = ItemRowBinding2.bind(itemOne);

      id = R.id.layout_two;
      RelativeLayout layoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = R.id.item_two;
      View itemTwo = ViewBindings.findChildViewById(rootView, id);
      if (itemTwo == null) {
        break missingId;
      }
      ItemRowBinding2 binding_itemTwo = ItemRowBinding2.bind(itemTwo);

      id = R.id.layout_three;
      RelativeLayout layoutThree = ViewBindings.findChildViewById(rootView, id);
      if (layoutThree == null) {
        break missingId;
      }

      id = R.id.item_three;
      View itemThree = ViewBindings.findChildViewById(rootView, id);
      if (itemThree == null) {
        break missingId;
      }
      // This is the third and last nested row; every lookup after this point is a plain typed
      // view.
      ItemRowBinding2 binding_itemThree = ItemRowBinding2.bind(itemThree);

      id = R.id.layout_four;
      RelativeLayout layoutFour = ViewBindings.findChildViewById(rootView, id);
      if (layoutFour == null) {
        break missingId;
      }

      id = R.id.layout_five;
      RelativeLayout layoutFive = ViewBindings.findChildViewById(rootView, id);
      if (layoutFive == null) {
        break missingId;
      }

      id = R.id.layout_six;
      RelativeLayout layoutSix = ViewBindings.findChildViewById(rootView, id);
      if (layoutSix == null) {
        break missingId;
      }

      id = R.id.layout_seven;
      RelativeLayout layoutSeven = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeven == null) {
        break missingId;
      }

      id = R.id.layout_eight;
      RelativeLayout layoutEight = ViewBindings.findChildViewById(rootView, id);
      if (layoutEight == null) {
        break missingId;
      }

      id = R.id.layout_nine;
      RelativeLayout layoutNine = ViewBindings.findChildViewById(rootView, id);
      if (layoutNine == null) {
        break missingId;
      }

      // Each of the three backgrounds is checked in turn, after all nine layout rows and before
      // any label.
      id = R.id.backgroundOne;
      ThemeBackground backgroundOne = ViewBindings.findChildViewById(rootView, id);
      if (backgroundOne == null) {
        break missingId;
      }

      id = R.id.backgroundTwo;
      ThemeBackground backgroundTwo = ViewBindings.findChildViewById(rootView, id);
      if (backgroundTwo == null) {
        break missingId;
      }

      id = R.id.backgroundThree;
      ThemeBackground backgroundThree = ViewBindings.findChildViewById(rootView, id);
      if (backgroundThree == null) {
        break missingId;
      }

      // The labels are checked last, so a missing label is reported only when every earlier child
      // was found.
      id = R.id.labelOne;
      TextViewExt labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.labelTwo;
      TextViewExt labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.labelThree;
      TextViewExt labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.labelFour;
      TextViewExt labelFour = ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      id = R.id.labelFive;
      TextViewExt labelFive = ViewBindings.findChildViewById(rootView, id);
      if (labelFive == null) {
        break missingId;
      }

      id = R.id.labelSix;
      TextViewExt labelSix = ViewBindings.findChildViewById(rootView, id);
      if (labelSix == null) {
        break missingId;
      }

      id = R.id.labelSeven;
      TextViewExt labelSeven = ViewBindings.findChildViewById(rootView, id);
      if (labelSeven == null) {
        break missingId;
      }

      id = R.id.labelEight;
      TextViewExt labelEight = ViewBindings.findChildViewById(rootView, id);
      if (labelEight == null) {
        break missingId;
      }

      id = R.id.labelNine;
      TextViewExt labelNine = ViewBindings.findChildViewById(rootView, id);
      if (labelNine == null) {
        break missingId;
      }

      id = R.id.labelTen;
      TextViewExt labelTen = ViewBindings.findChildViewById(rootView, id);
      if (labelTen == null) {
        break missingId;
      }

      id = R.id.labelEleven;
      TextViewExt labelEleven = ViewBindings.findChildViewById(rootView, id);
      if (labelEleven == null) {
        break missingId;
      }

      id = R.id.labelTwelve;
      TextViewExt labelTwelve = ViewBindings.findChildViewById(rootView, id);
      if (labelTwelve == null) {
        break missingId;
      }

      // The argument order must match the constructor exactly. Many parameters share a type (five
      // ImageViews, ten RelativeLayouts, three ItemRowBinding2 rows, twelve TextViewExt labels),
      // so a swapped pair would compile and tie a field to the wrong view. The root must also be a
      // RelativeLayout or this cast throws.
      return new ThemePickerBinding((RelativeLayout) rootView, previewFrame, previewLayout,
          imageOne, imageTwo, imageThree, imageFour, imageFive, layoutOne, binding_itemOne,
          layoutTwo, binding_itemTwo, layoutThree, binding_itemThree, layoutFour, layoutFive,
          layoutSix, layoutSeven, layoutEight, layoutNine, backgroundOne, backgroundTwo,
          backgroundThree, labelOne, labelTwo, labelThree, labelFour, labelFive, labelSix,
          labelSeven, labelEight, labelNine, labelTen, labelEleven, labelTwelve);
    }
    // The full resource name of the failing id goes into the message. Because the error is a
    // NullPointerException rather than a resource exception, callers that want to handle a layout
    // missing a view must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
