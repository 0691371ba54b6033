/*
 * Holds typed references to the views of the theme_tutorial layout so callers can reach them
 * without repeated lookups. An instance comes either from inflate, which inflates the layout and
 * then hands the root to bind, or from calling bind directly on a view tree that already holds the
 * layout. bind finds each required view by id beneath the root. It stops at the first one that is
 * absent and throws an exception naming its resource; otherwise it passes every view to the
 * private constructor, which stores them in final fields. The two included rows are wrapped in
 * their own ImageTextPairBinding objects.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrefen.openlauncher.R;
import com.ralrefen.openlauncher.theme.ImageTheme;
import com.ralrefen.openlauncher.theme.ThemeBackground;
import com.ralrefen.openlauncher.widget.CCItemDb;
import com.ralrefen.openlauncher.widget.TutorialView;
import com.alnolor.base.view.TextViewExt;

/**
 * Instances cannot change after construction because every field is final and only bind creates
 * them. A binding therefore reflects the view tree as it stood when bind ran, and views added or
 * replaced later are not picked up.
 */
public final class ThemeTutorialBinding implements ViewBinding {
  /**
   * This is the inflated root, and the same object is also stored in layoutContent, because bind
   * uses the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is assigned once in the constructor and is non-null once bind returns,
   * since bind throws before constructing if any lookup finds nothing.
   */
  @NonNull
  public final CCItemDb item1;

  @NonNull
  public final CCItemDb item10;

  /**
   * This view is not looked up by id. bind casts the root view itself, so this field refers to the
   * same ConstraintLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final CardView layoutCardBottom;

  @NonNull
  public final CardView layoutCardBottom2;

  @NonNull
  public final CCItemDb item11;

  @NonNull
  public final CCItemDb item12;

  @NonNull
  public final CCItemDb item13;

  @NonNull
  public final CCItemDb item14;

  @NonNull
  public final CCItemDb item2;

  @NonNull
  public final CCItemDb item3;

  @NonNull
  public final CCItemDb item4;

  @NonNull
  public final CCItemDb item5;

  @NonNull
  public final CCItemDb item6;

  @NonNull
  public final CCItemDb item7;

  @NonNull
  public final CCItemDb item8;

  @NonNull
  public final CCItemDb item9;

  @NonNull
  public final Guideline layoutG;

  @NonNull
  public final ImageTheme layoutIt1;

  @NonNull
  public final ImageTheme layoutIt10;

  @NonNull
  public final ImageView layoutIt11;

  @NonNull
  public final ImageView layoutIt12;

  @NonNull
  public final ImageTheme layoutIt2;

  @NonNull
  public final ImageView layoutIt3;

  @NonNull
  public final ImageView layoutIt4;

  @NonNull
  public final ImageView layoutIt5;

  @NonNull
  public final ImageView layoutIt6;

  @NonNull
  public final ImageView layoutIt7;

  @NonNull
  public final ImageTheme layoutIt8;

  @NonNull
  public final LinearLayout layoutIt9;

  @NonNull
  public final LinearLayout layoutIt91;

  @NonNull
  public final LinearLayout layoutIt92;

  /**
   * This is not a plain view. bind locates the included view with id row1 and wraps it with
   * ImageTextPairBinding.bind, so access to that row goes through the nested binding's own fields.
   */
  @NonNull
  public final ImageTextPairBinding row1;

  /**
   * This field is built the same way as row1, from the view with id row2, and is a separate
   * binding object.
   */
  @NonNull
  public final ImageTextPairBinding row2;

  @NonNull
  public final ImageView row3icon1;

  @NonNull
  public final ImageView row3icon2;

  @NonNull
  public final ImageView row3icon3;

  @NonNull
  public final TextViewExt row3label1;

  @NonNull
  public final TextViewExt row3label2;

  @NonNull
  public final RelativeLayout row3panel;

  @NonNull
  public final ImageView row4icon1;

  @NonNull
  public final ImageView row4icon2;

  @NonNull
  public final ImageView row4icon3;

  @NonNull
  public final TextViewExt row4label1;

  @NonNull
  public final ThemeBackground tl1;

  @NonNull
  public final ThemeBackground tl2;

  @NonNull
  public final ThemeBackground tl3;

  @NonNull
  public final ThemeBackground tl4;

  @NonNull
  public final ThemeBackground tl5;

  @NonNull
  public final ThemeBackground tl6;

  @NonNull
  public final ThemeBackground tl7;

  @NonNull
  public final TutorialView tutorialView;

  @NonNull
  public final TextViewExt txt1;

  @NonNull
  public final TextViewExt txt2;

  @NonNull
  public final LinearLayout viewFl3;

  @NonNull
  public final LinearLayout viewFl4;

  @NonNull
  public final LinearLayout viewFl5;

  /**
   * Only bind calls this constructor, and it passes the root twice, as rootView and as
   * layoutContent. The argument list in bind must follow this parameter order exactly. Many
   * parameters share a type, so swapping two arguments of the same type would still compile but
   * would store views in the wrong fields.
   */
  private ThemeTutorialBinding(@NonNull ConstraintLayout rootView, @NonNull CCItemDb item1,
      @NonNull CCItemDb item10, @NonNull ConstraintLayout layoutContent,
      @NonNull CardView layoutCardBottom, @NonNull CardView layoutCardBottom2,
      @NonNull CCItemDb item11, @NonNull CCItemDb item12,
      @NonNull CCItemDb item13, @NonNull CCItemDb item14, @NonNull CCItemDb item2,
      @NonNull CCItemDb item3, @NonNull CCItemDb item4, @NonNull CCItemDb item5,
      @NonNull CCItemDb item6, @NonNull CCItemDb item7, @NonNull CCItemDb item8,
      @NonNull CCItemDb item9,
      @NonNull Guideline layoutG, @NonNull ImageTheme layoutIt1, @NonNull ImageTheme layoutIt10,
      @NonNull ImageView layoutIt11, @NonNull ImageView layoutIt12, @NonNull ImageTheme layoutIt2,
      @NonNull ImageView layoutIt3, @NonNull ImageView layoutIt4, @NonNull ImageView layoutIt5,
      @NonNull ImageView layoutIt6, @NonNull ImageView layoutIt7, @NonNull ImageTheme layoutIt8,
      @NonNull LinearLayout layoutIt9, @NonNull LinearLayout layoutIt91,
      @NonNull LinearLayout layoutIt92, @NonNull ImageTextPairBinding row1,
      @NonNull ImageTextPairBinding row2, @NonNull ImageView row3icon1, @NonNull ImageView row3icon2,
      @NonNull ImageView row3icon3, @NonNull TextViewExt row3label1, @NonNull TextViewExt row3label2,
      @NonNull RelativeLayout row3panel, @NonNull ImageView row4icon1, @NonNull ImageView row4icon2,
      @NonNull ImageView row4icon3, @NonNull TextViewExt row4label1, @NonNull ThemeBackground tl1,
      @NonNull ThemeBackground tl2, @NonNull ThemeBackground tl3, @NonNull ThemeBackground tl4,
      @NonNull ThemeBackground tl5, @NonNull ThemeBackground tl6, @NonNull ThemeBackground tl7,
      @NonNull TutorialView tutorialView, @NonNull TextViewExt txt1, @NonNull TextViewExt txt2,
      @NonNull LinearLayout viewFl3, @NonNull LinearLayout viewFl4, @NonNull LinearLayout viewFl5) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item10 = item10;
    this.layoutContent = layoutContent;
    this.layoutCardBottom = layoutCardBottom;
    this.layoutCardBottom2 = layoutCardBottom2;
    this.item11 = item11;
    this.item12 = item12;
    this.item13 = item13;
    this.item14 = item14;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.item6 = item6;
    this.item7 = item7;
    this.item8 = item8;
    this.item9 = item9;
    this.layoutG = layoutG;
    this.layoutIt1 = layoutIt1;
    this.layoutIt10 = layoutIt10;
    this.layoutIt11 = layoutIt11;
    this.layoutIt12 = layoutIt12;
    this.layoutIt2 = layoutIt2;
    this.layoutIt3 = layoutIt3;
    this.layoutIt4 = layoutIt4;
    this.layoutIt5 = layoutIt5;
    this.layoutIt6 = layoutIt6;
    this.layoutIt7 = layoutIt7;
    this.layoutIt8 = layoutIt8;
    this.layoutIt9 = layoutIt9;
    this.layoutIt91 = layoutIt91;
    this.layoutIt92 = layoutIt92;
    this.row1 = row1;
    this.row2 = row2;
    this.row3icon1 = row3icon1;
    this.row3icon2 = row3icon2;
    this.row3icon3 = row3icon3;
    this.row3label1 = row3label1;
    this.row3label2 = row3label2;
    this.row3panel = row3panel;
    this.row4icon1 = row4icon1;
    this.row4icon2 = row4icon2;
    this.row4icon3 = row4icon3;
    this.row4label1 = row4label1;
    this.tl1 = tl1;
    this.tl2 = tl2;
    this.tl3 = tl3;
    this.tl4 = tl4;
    this.tl5 = tl5;
    this.tl6 = tl6;
    this.tl7 = tl7;
    this.tutorialView = tutorialView;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.viewFl3 = viewFl3;
    this.viewFl4 = viewFl4;
    this.viewFl5 = viewFl5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root. With true,
    // LayoutInflater would return the parent instead, and bind would then search and cast the
    // parent as if it were the root.
    View root = inflater.inflate(R.layout.theme_tutorial, parent, false);
    // Passing true for attachToParent requires a non-null parent. With a null parent the addView
    // call throws NullPointerException.
    if (attachToParent) {
      // This appends the root after the parent's existing children and keeps the LayoutParams that
      // inflation built from the parent.
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, the root is already inside the parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ThemeTutorialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup leaves this block with break, skips the constructor and falls through to
    // the throw at the end, with id still holding the id that failed. Only the first missing view
    // is reported, and lookups after it are not attempted.
    missingId: {
      id = R.id.item1;
      // findChildViewById searches below rootView by calling findViewById on each direct child, so
      // the root itself never matches. The result type is inferred from the variable, so a view of
      // another class under this id fails with ClassCastException at the assignment instead of
      // yielding null.
      CCItemDb item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item10;
      CCItemDb item10 = ViewBindings.findChildViewById(rootView, id);
      if (item10 == null) {
        break missingId;
      }

      // The root is taken directly because findChildViewById skips the root. This cast comes after
      // the item1 and item10 checks, so a root of another type whose item1 and item10 exist fails
      // here with ClassCastException, not with the missing-view message.
      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      // For example, if item1 and item10 exist but layout_card_bottom does not, id equals
      // R.id.layout_card_bottom when the block is left, and the message names that resource.
      id = R.id.layout_card_bottom;
      CardView layoutCardBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardBottom == null) {
        break missingId;
      }

      id = R.id.layout_card_bottom2;
      CardView layoutCardBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardBottom2 == null) {
        break missingId;
      }

      // The same lookup, null check and break apply to every remaining view below. Only the id,
      // the inferred type and the local name change.
      id = R.id.item11;
      CCItemDb item11 = ViewBindings.findChildViewById(rootView, id);
      if (item11 == null) {
        break missingId;
      }

      id = R.id.item12;
      CCItemDb item12 = ViewBindings.findChildViewById(rootView, id);
      if (item12 == null) {
        break missingId;
      }

      id = R.id.item13;
      CCItemDb item13 = ViewBindings.findChildViewById(rootView, id);
      if (item13 == null) {
        break missingId;
      }

      id = R.id.item14;
      CCItemDb item14 = ViewBindings.findChildViewById(rootView, id);
      if (item14 == null) {
        break missingId;
      }

      id = R.id.item2;
      CCItemDb item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      CCItemDb item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item4;
      CCItemDb item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.item5;
      CCItemDb item5 = ViewBindings.findChildViewById(rootView, id);
      if (item5 == null) {
        break missingId;
      }

      id = R.id.item6;
      CCItemDb item6 = ViewBindings.findChildViewById(rootView, id);
      if (item6 == null) {
        break missingId;
      }

      id = R.id.item7;
      CCItemDb item7 = ViewBindings.findChildViewById(rootView, id);
      if (item7 == null) {
        break missingId;
      }

      id = R.id.item8;
      CCItemDb item8 = ViewBindings.findChildViewById(rootView, id);
      if (item8 == null) {
        break missingId;
      }

      id = R.id.item9;
      CCItemDb item9 = ViewBindings.findChildViewById(rootView, id);
      if (item9 == null) {
        break missingId;
      }

      id = R.id.layout_g;
      Guideline layoutG = ViewBindings.findChildViewById(rootView, id);
      if (layoutG == null) {
        break missingId;
      }

      id = R.id.layout_it1;
      ImageTheme layoutIt1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutIt1 == null) {
        break missingId;
      }

      id = R.id.layout_it10;
      ImageTheme layoutIt10 = ViewBindings.findChildViewById(rootView, id);
      if (layoutIt10 == null) {
        break missingId;
      }

      id = R.id.layout_it11;
      ImageView layoutIt11 = ViewBindings.findChildViewById(rootView, id);
      if (layoutIt11 == null) {
        break missingId;
      }

      id = R.id.layout_it12;
      ImageView layoutIt12 = ViewBindings.findChildViewById(rootView, id);
      if (layoutIt12 == null) {
        break missingId;
      }

      id = R.id.layout_it2;
      ImageTheme layoutIt2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutIt2 == null) {
        break missingId;
      }

      id = R.id.layout_it3;
      ImageView layoutIt3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutIt3 == null) {
        break missingId;
      }

      id = R.id.layout_it4;
      ImageView layoutIt4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutIt4 == null) {
        break missingId;
      }

      id = R.id.layout_it5;
      ImageView layoutIt5 = ViewBindings.findChildViewById(rootView, id);
      if (layoutIt5 == null) {
        break missingId;
      }

      id = R.id.layout_it6;
      ImageView layoutIt6 = ViewBindings.findChildViewById(rootView, id);
      if (layoutIt6 == null) {
        break missingId;
      }

      id = R.id.layout_it7;
      ImageView layoutIt7 = ViewBindings.findChildViewById(rootView, id);
      if (layoutIt7 == null) {
        break missingId;
      }

      id = R.id.layout_it8;
      ImageTheme layoutIt8 = ViewBindings.findChildViewById(rootView, id);
      if (layoutIt8 == null) {
        break missingId;
      }

      id = R.id.layout_it9;
      LinearLayout layoutIt9 = ViewBindings.findChildViewById(rootView, id);
      if (layoutIt9 == null) {
        break missingId;
      }

      id = R.id.layout_it91;
      LinearLayout layoutIt91 = ViewBindings.findChildViewById(rootView, id);
      if (layoutIt91 == null) {
        break missingId;
      }

      id = R.id.layout_it92;
      LinearLayout layoutIt92 = ViewBindings.findChildViewById(rootView, id);
      if (layoutIt92 == null) {
        break missingId;
      }

      id = R.id.row1;
      // The view with id row1 is fetched as a plain View because its contents are handled by
      // ImageTextPairBinding in the next step.
      View row1 = ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }
      // The nested bind runs only after the row1 view is confirmed non-null. Any exception it
      // raises propagates out of this method unchanged, because it is not a null check that breaks
      // to missingId.
      ImageTextPairBinding binding_row1 = ImageTextPairBinding.bind(row1);

      id = R.id.row2;
      View row2 = ViewBindings.findChildViewById(rootView, id);
      if (row2 == null) {
        break missingId;
      }
      // This follows the same pattern as row1 and gives row2 its own independent
      // ImageTextPairBinding.
      ImageTextPairBinding binding_row2 = ImageTextPairBinding.bind(row2);

      id = R.id.row3icon1;
      ImageView row3icon1 = ViewBindings.findChildViewById(rootView, id);
      if (row3icon1 == null) {
        break missingId;
      }

      id = R.id.row3icon2;
      ImageView row3icon2 = ViewBindings.findChildViewById(rootView, id);
      if (row3icon2 == null) {
        break missingId;
      }

      id = R.id.row3icon3;
      ImageView row3icon3 = ViewBindings.findChildViewById(rootView, id);
      if (row3icon3 == null) {
        break missingId;
      }

      id = R.id.row3label1;
      TextViewExt row3label1 = ViewBindings.findChildViewById(rootView, id);
      if (row3label1 == null) {
        break missingId;
      }

      id = R.id.row3label2;
      TextViewExt row3label2 = ViewBindings.findChildViewById(rootView, id);
      if (row3label2 == null) {
        break missingId;
      }

      id = R.id.row3panel;
      RelativeLayout row3panel = ViewBindings.findChildViewById(rootView, id);
      if (row3panel == null) {
        break missingId;
      }

      id = R.id.row4icon1;
      ImageView row4icon1 = ViewBindings.findChildViewById(rootView, id);
      if (row4icon1 == null) {
        break missingId;
      }

      id = R.id.row4icon2;
      ImageView row4icon2 = ViewBindings.findChildViewById(rootView, id);
      if (row4icon2 == null) {
        break missingId;
      }

      id = R.id.row4icon3;
      ImageView row4icon3 = ViewBindings.findChildViewById(rootView, id);
      if (row4icon3 == null) {
        break missingId;
      }

      id = R.id.row4label1;
      TextViewExt row4label1 = ViewBindings.findChildViewById(rootView, id);
      if (row4label1 == null) {
        break missingId;
      }

      id = R.id.tl1;
      ThemeBackground tl1 = ViewBindings.findChildViewById(rootView, id);
      if (tl1 == null) {
        break missingId;
      }

      id = R.id.tl2;
      ThemeBackground tl2 = ViewBindings.findChildViewById(rootView, id);
      if (tl2 == null) {
        break missingId;
      }

      id = R.id.tl3;
      ThemeBackground tl3 = ViewBindings.findChildViewById(rootView, id);
      if (tl3 == null) {
        break missingId;
      }

      id = R.id.tl4;
      ThemeBackground tl4 = ViewBindings.findChildViewById(rootView, id);
      if (tl4 == null) {
        break missingId;
      }

      id = R.id.tl5;
      ThemeBackground tl5 = ViewBindings.findChildViewById(rootView, id);
      if (tl5 == null) {
        break missingId;
      }

      id = R.id.tl6;
      ThemeBackground tl6 = ViewBindings.findChildViewById(rootView, id);
      if (tl6 == null) {
        break missingId;
      }

      id = R.id.tl7;
      ThemeBackground tl7 = ViewBindings.findChildViewById(rootView, id);
      if (tl7 == null) {
        break missingId;
      }

      id = R.id.tutorialView;
      TutorialView tutorialView = ViewBindings.findChildViewById(rootView, id);
      if (tutorialView == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextViewExt txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextViewExt txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.view_fl3;
      LinearLayout viewFl3 = ViewBindings.findChildViewById(rootView, id);
      if (viewFl3 == null) {
        break missingId;
      }

      id = R.id.view_fl4;
      LinearLayout viewFl4 = ViewBindings.findChildViewById(rootView, id);
      if (viewFl4 == null) {
        break missingId;
      }

      id = R.id.view_fl5;
      LinearLayout viewFl5 = ViewBindings.findChildViewById(rootView, id);
      if (viewFl5 == null) {
        break missingId;
      }

      // This point is reached only when every lookup succeeded. layoutContent is passed twice and
      // fills both the rootView and the layoutContent parameters with the root.
      return new ThemeTutorialBinding(layoutContent, item1, item10, layoutContent,
          layoutCardBottom, layoutCardBottom2, item11, item12, item13, item14, item2, item3,
          item4, item5, item6, item7, item8, item9, layoutG, layoutIt1, layoutIt10, layoutIt11,
          layoutIt12, layoutIt2, layoutIt3, layoutIt4, layoutIt5, layoutIt6, layoutIt7,
          layoutIt8, layoutIt9, layoutIt91, layoutIt92, binding_row1, binding_row2, row3icon1,
          row3icon2, row3icon3, row3label1, row3label2, row3panel, row4icon1, row4icon2, row4icon3,
          row4label1, tl1, tl2, tl3, tl4, tl5, tl6, tl7, tutorialView, txt1, txt2, viewFl3, viewFl4,
          viewFl5);
    }
    // getResourceName turns the numeric id into its full name in the package:type/entry form, so
    // the message names the view's XML id instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no try block. The message is the fixed
    // prefix followed by the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
