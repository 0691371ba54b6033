/*
 * Binds a large panel layout rooted at a RelativeLayout to typed fields: header and footer rows,
 * five images, seven RelativeLayout container fields, two RecyclerViews, a ScrollViewExt, a
 * NestedScrollView, several text views, an input field and two plain divider views. inflate
 * inflates the layout resource and hands the result to bind; bind can also be called on a view
 * inflated elsewhere. bind checks thirty-one child ids one after another and throws on the first
 * absent one, naming it, so a constructed binding never holds an unfound view. The root itself
 * fills both the private rootView and the public containerTwo field.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrefen.openlauncher.R;
import com.ralrefen.openlauncher.widget.SMChild;
import com.ralrefen.openlauncher.widget.ScrollViewExt;
import com.alnolor.base.view.EditTextExt;
import com.alnolor.base.view.TextViewExt;

public final class ListPanelBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it to the same object as containerTwo.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RelativeLayout panelLayout;

  @NonNull
  public final TextViewExt titleText;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final RelativeLayout actionLayout;

  @NonNull
  public final TextViewExt subtitleText;

  @NonNull
  public final EditTextExt inputText;

  @NonNull
  public final TextViewExt captionText;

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

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final RelativeLayout containerOne;

  /**
   * Not looked up by id: this is the root view itself, cast in bind.
   */
  @NonNull
  public final RelativeLayout containerTwo;

  @NonNull
  public final RelativeLayout containerThree;

  @NonNull
  public final RelativeLayout containerFour;

  @NonNull
  public final RelativeLayout containerFive;

  @NonNull
  public final RelativeLayout containerSix;

  @NonNull
  public final RelativeLayout containerSeven;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final ScrollViewExt scrollView;

  @NonNull
  public final TextViewExt labelText;

  @NonNull
  public final SMChild smChild;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final TextViewExt hintText;

  /**
   * Typed only as View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final TextViewExt footerText;

  /**
   * Arguments follow the field order; bind passes the root twice, first as rootView and again in
   * the containerTwo slot.
   */
  private ListPanelBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout headerLayout,
      @NonNull ImageView iconImage, @NonNull RelativeLayout panelLayout,
      @NonNull TextViewExt titleText, @NonNull ImageView actionIcon,
      @NonNull RelativeLayout actionLayout, @NonNull TextViewExt subtitleText,
      @NonNull EditTextExt inputText, @NonNull TextViewExt captionText,
      @NonNull ImageView imageOne, @NonNull ImageView imageTwo, @NonNull ImageView imageThree,
      @NonNull ImageView imageFour, @NonNull ImageView imageFive,
      @NonNull LinearLayout footerLayout, @NonNull RelativeLayout containerOne,
      @NonNull RelativeLayout containerTwo, @NonNull RelativeLayout containerThree,
      @NonNull RelativeLayout containerFour, @NonNull RelativeLayout containerFive,
      @NonNull RelativeLayout containerSix, @NonNull RelativeLayout containerSeven,
      @NonNull RecyclerView listView, @NonNull RecyclerView gridView,
      @NonNull ScrollViewExt scrollView, @NonNull TextViewExt labelText, @NonNull SMChild smChild,
      @NonNull NestedScrollView nestedScroll, @NonNull TextViewExt hintText,
      @NonNull View dividerTop, @NonNull View dividerBottom, @NonNull TextViewExt footerText) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.iconImage = iconImage;
    this.panelLayout = panelLayout;
    this.titleText = titleText;
    this.actionIcon = actionIcon;
    this.actionLayout = actionLayout;
    this.subtitleText = subtitleText;
    this.inputText = inputText;
    this.captionText = captionText;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.footerLayout = footerLayout;
    this.containerOne = containerOne;
    this.containerTwo = containerTwo;
    this.containerThree = containerThree;
    this.containerFour = containerFour;
    this.containerFive = containerFive;
    this.containerSix = containerSix;
    this.containerSeven = containerSeven;
    this.listView = listView;
    this.gridView = gridView;
    this.scrollView = scrollView;
    this.labelText = labelText;
    this.smChild = smChild;
    this.nestedScroll = nestedScroll;
    this.hintText = hintText;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the view comes back detached and without parent-supplied layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which bind needs;
    // any attaching happens on the next lines.
    View root = inflater.inflate(2131558772, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPanelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Each lookup sets id first so that a break leaves id naming the missing view; lookups stop
      // at the first absence, so later views are never searched.
      id = 2131361865;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131362127;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131362128;
      RelativeLayout panelLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelLayout == null) {
        break missingId;
      }

      id = 2131362129;
      TextViewExt titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362308;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = 2131362309;
      RelativeLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = 2131362310;
      TextViewExt subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131362441;
      // findChildViewById casts to the declared type, so a view with this id that is not an
      // EditTextExt fails with ClassCastException rather than with the missing-view exception.
      EditTextExt inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = 2131362442;
      TextViewExt captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = 2131362647;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = 2131362660;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = 2131362679;
      ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = 2131362688;
      ImageView imageFour = ViewBindings.findChildViewById(rootView, id);
      if (imageFour == null) {
        break missingId;
      }

      id = 2131362697;
      ImageView imageFive = ViewBindings.findChildViewById(rootView, id);
      if (imageFive == null) {
        break missingId;
      }

      id = 2131362751;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = 2131363146;
      RelativeLayout containerOne = ViewBindings.findChildViewById(rootView, id);
      if (containerOne == null) {
        break missingId;
      }

      // No lookup here: containerTwo is the root, cast to RelativeLayout. A root of another type
      // throws ClassCastException at this point, after the sixteen earlier lookups have already
      // passed.
      RelativeLayout containerTwo = (RelativeLayout) rootView;

      id = 2131363197;
      RelativeLayout containerThree = ViewBindings.findChildViewById(rootView, id);
      if (containerThree == null) {
        break missingId;
      }

      id = 2131363210;
      RelativeLayout containerFour = ViewBindings.findChildViewById(rootView, id);
      if (containerFour == null) {
        break missingId;
      }

      id = 2131363220;
      RelativeLayout containerFive = ViewBindings.findChildViewById(rootView, id);
      if (containerFive == null) {
        break missingId;
      }

      id = 2131363233;
      RelativeLayout containerSix = ViewBindings.findChildViewById(rootView, id);
      if (containerSix == null) {
        break missingId;
      }

      id = 2131363240;
      RelativeLayout containerSeven = ViewBindings.findChildViewById(rootView, id);
      if (containerSeven == null) {
        break missingId;
      }

      id = 2131363250;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = 2131363251;
      RecyclerView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      // The only id taken from R by its resource name instead of a numeric literal; the lookup and
      // failure handling are the same as for the others.
      id = R.id.scrollView;
      ScrollViewExt scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131363285;
      TextViewExt labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = 2131363336;
      SMChild smChild = ViewBindings.findChildViewById(rootView, id);
      if (smChild == null) {
        break missingId;
      }

      id = 2131363378;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = 2131363526;
      TextViewExt hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = 2131363687;
      // The dividers are required like every other child even though typed as plain View; if
      // either is absent the whole bind fails.
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = 2131363688;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = 2131363689;
      TextViewExt footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // containerTwo goes in twice, as the root argument and in its own slot, so getRoot() and
      // containerTwo return the same object.
      return new ListPanelBinding(containerTwo, headerLayout, iconImage, panelLayout,
          titleText, actionIcon, actionLayout, subtitleText, inputText, captionText, imageOne,
          imageTwo, imageThree, imageFour, imageFive, footerLayout, containerOne, containerTwo,
          containerThree, containerFour, containerFive, containerSix, containerSeven, listView,
          gridView, scrollView, labelText, smChild, nestedScroll, hintText, dividerTop,
          dividerBottom, footerText);
    }
    // For example, if only footerText were absent, every earlier lookup would pass, id would hold
    // footerText's id, and the message would end with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
