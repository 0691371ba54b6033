/*
 * Maps a FrameLayout-rooted layout onto twenty-eight typed child views: three images, a progress
 * bar, two lists, eight relative layouts and fourteen text views. Callers build the tree through
 * inflate, which passes the root to bind. bind resolves each child by id in a fixed sequence and
 * either constructs the binding with all of them or throws a NullPointerException naming the first
 * id that matched no view. Fields are final and set once, so the binding mirrors the view tree as
 * it stood when bound.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnolor.base.view.TextViewExt;

public final class ProgressListBinding implements ViewBinding {
  /**
   * Holds the same object the caller passed to bind, cast to FrameLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final RecyclerView list1;

  @NonNull
  public final RecyclerView list2;

  @NonNull
  public final RelativeLayout panel1;

  @NonNull
  public final RelativeLayout panel2;

  @NonNull
  public final RelativeLayout panel3;

  @NonNull
  public final RelativeLayout panel4;

  @NonNull
  public final RelativeLayout panel5;

  @NonNull
  public final RelativeLayout panel6;

  @NonNull
  public final RelativeLayout panel7;

  @NonNull
  public final RelativeLayout panel8;

  @NonNull
  public final TextViewExt text1;

  @NonNull
  public final TextViewExt text2;

  @NonNull
  public final TextViewExt text3;

  @NonNull
  public final TextViewExt text4;

  @NonNull
  public final TextViewExt text5;

  @NonNull
  public final TextViewExt text6;

  @NonNull
  public final TextViewExt text7;

  @NonNull
  public final TextViewExt text8;

  @NonNull
  public final TextViewExt text9;

  @NonNull
  public final TextViewExt text10;

  @NonNull
  public final TextViewExt text11;

  @NonNull
  public final TextViewExt text12;

  @NonNull
  public final TextViewExt text13;

  @NonNull
  public final TextViewExt text14;

  /**
   * Parameter order mirrors field order, and bind is the only caller. Reordering one side without
   * the other would silently swap views of the same type, for example the two RecyclerViews.
   */
  private ProgressListBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon1,
      @NonNull ImageView icon2, @NonNull ProgressBar progress, @NonNull ImageView icon3,
      @NonNull RecyclerView list1, @NonNull RecyclerView list2, @NonNull RelativeLayout panel1,
      @NonNull RelativeLayout panel2, @NonNull RelativeLayout panel3,
      @NonNull RelativeLayout panel4, @NonNull RelativeLayout panel5,
      @NonNull RelativeLayout panel6, @NonNull RelativeLayout panel7,
      @NonNull RelativeLayout panel8, @NonNull TextViewExt text1, @NonNull TextViewExt text2,
      @NonNull TextViewExt text3, @NonNull TextViewExt text4, @NonNull TextViewExt text5,
      @NonNull TextViewExt text6, @NonNull TextViewExt text7, @NonNull TextViewExt text8,
      @NonNull TextViewExt text9, @NonNull TextViewExt text10, @NonNull TextViewExt text11,
      @NonNull TextViewExt text12, @NonNull TextViewExt text13, @NonNull TextViewExt text14) {
    // The assignments copy references only; the binding does not alter the view tree.
    this.rootView = rootView;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.progress = progress;
    this.icon3 = icon3;
    this.list1 = list1;
    this.list2 = list2;
    this.panel1 = panel1;
    this.panel2 = panel2;
    this.panel3 = panel3;
    this.panel4 = panel4;
    this.panel5 = panel5;
    this.panel6 = panel6;
    this.panel7 = panel7;
    this.panel8 = panel8;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
    this.text10 = text10;
    this.text11 = text11;
    this.text12 = text12;
    this.text13 = text13;
    this.text14 = text14;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent for layout params but never attaches. Attaching happens only through
    // addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(2131558503, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Each of the twenty-eight steps sets id before its lookup, so when a break fires, id still
      // holds the value for the view that failed. Example: if icon2 and text5 are both absent, the
      // sequence stops at icon2's step and text5 is never searched.
      id = 2131362455;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = 2131362533;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      // The progress bar is resolved between the icons, so a missing progress bar is reported
      // before any list, panel or text view is checked.
      id = 2131363086;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = 2131363100;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      // The view type comes from the assigned variable, so a view of another class under this id
      // would fail with ClassCastException rather than the missing-view exception.
      id = 2131363113;
      RecyclerView list1 = ViewBindings.findChildViewById(rootView, id);
      if (list1 == null) {
        break missingId;
      }

      id = 2131363114;
      RecyclerView list2 = ViewBindings.findChildViewById(rootView, id);
      if (list2 == null) {
        break missingId;
      }

      // Panels are checked panel1 through panel8, and text views text1 through text14, so the
      // field number tells which missing view an exception would report first.
      id = 2131363147;
      RelativeLayout panel1 = ViewBindings.findChildViewById(rootView, id);
      if (panel1 == null) {
        break missingId;
      }

      id = 2131363179;
      RelativeLayout panel2 = ViewBindings.findChildViewById(rootView, id);
      if (panel2 == null) {
        break missingId;
      }

      id = 2131363190;
      RelativeLayout panel3 = ViewBindings.findChildViewById(rootView, id);
      if (panel3 == null) {
        break missingId;
      }

      id = 2131363204;
      RelativeLayout panel4 = ViewBindings.findChildViewById(rootView, id);
      if (panel4 == null) {
        break missingId;
      }

      id = 2131363206;
      RelativeLayout panel5 = ViewBindings.findChildViewById(rootView, id);
      if (panel5 == null) {
        break missingId;
      }

      id = 2131363224;
      RelativeLayout panel6 = ViewBindings.findChildViewById(rootView, id);
      if (panel6 == null) {
        break missingId;
      }

      id = 2131363238;
      RelativeLayout panel7 = ViewBindings.findChildViewById(rootView, id);
      if (panel7 == null) {
        break missingId;
      }

      id = 2131363241;
      RelativeLayout panel8 = ViewBindings.findChildViewById(rootView, id);
      if (panel8 == null) {
        break missingId;
      }

      // By this point every image, the progress bar, both lists and all panels have been found; a
      // failure from here on can only name one of the fourteen text views.
      id = 2131363490;
      TextViewExt text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = 2131363491;
      TextViewExt text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = 2131363528;
      TextViewExt text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = 2131363542;
      TextViewExt text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = 2131363555;
      TextViewExt text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = 2131363558;
      TextViewExt text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = 2131363584;
      TextViewExt text7 = ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }

      id = 2131363585;
      TextViewExt text8 = ViewBindings.findChildViewById(rootView, id);
      if (text8 == null) {
        break missingId;
      }

      id = 2131363599;
      TextViewExt text9 = ViewBindings.findChildViewById(rootView, id);
      if (text9 == null) {
        break missingId;
      }

      id = 2131363610;
      TextViewExt text10 = ViewBindings.findChildViewById(rootView, id);
      if (text10 == null) {
        break missingId;
      }

      id = 2131363611;
      TextViewExt text11 = ViewBindings.findChildViewById(rootView, id);
      if (text11 == null) {
        break missingId;
      }

      id = 2131363613;
      TextViewExt text12 = ViewBindings.findChildViewById(rootView, id);
      if (text12 == null) {
        break missingId;
      }

      id = 2131363630;
      TextViewExt text13 = ViewBindings.findChildViewById(rootView, id);
      if (text13 == null) {
        break missingId;
      }

      id = 2131363632;
      TextViewExt text14 = ViewBindings.findChildViewById(rootView, id);
      if (text14 == null) {
        break missingId;
      }

      // The cast happens only after all lookups succeed, so a root that is not a FrameLayout
      // throws ClassCastException here, and only when no child is missing.
      return new ProgressListBinding((FrameLayout) rootView, icon1, icon2, progress, icon3, list1,
          list2, panel1, panel2, panel3, panel4, panel5, panel6, panel7, panel8, text1, text2,
          text3, text4, text5, text6, text7, text8, text9, text10, text11, text12, text13, text14);
    }
    // Reached only by a break; the numeric id is turned into its resource name so the message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
