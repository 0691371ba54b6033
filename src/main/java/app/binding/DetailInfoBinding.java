/*
 * Holds typed references to the views of one inflated layout, so callers reach its two columns,
 * footer and eleven text views without doing their own lookups. Each inflate overload inflates the
 * layout, adds it to the parent if asked, and hands the new view to bind. bind resolves every
 * child by resource id and passes them all to the private constructor, and it is also the entry
 * point when the view tree already exists. The instance keeps nothing beyond these final
 * references, so one binding serves for the life of its view tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailInfoBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and exposed only through getRoot, which returns it typed as
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout leftColumn;

  @NonNull
  public final LinearLayout rightColumn;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final TextView infoText1;

  @NonNull
  public final TextView infoText2;

  @NonNull
  public final TextView infoText3;

  @NonNull
  public final TextView infoText4;

  @NonNull
  public final TextView infoText5;

  @NonNull
  public final TextView infoText6;

  @NonNull
  public final TextView infoText7;

  @NonNull
  public final TextView infoText8;

  @NonNull
  public final TextView infoText9;

  @NonNull
  public final TextView infoText10;

  @NonNull
  public final TextView infoText11;

  /**
   * Private so that instances come only from bind, which reaches this call only after every child
   * lookup has returned a non-null view.
   */
  private DetailInfoBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout leftColumn,
      @NonNull LinearLayout rightColumn, @NonNull RelativeLayout footer,
      @NonNull TextView infoText1, @NonNull TextView infoText2, @NonNull TextView infoText3,
      @NonNull TextView infoText4, @NonNull TextView infoText5, @NonNull TextView infoText6,
      @NonNull TextView infoText7, @NonNull TextView infoText8, @NonNull TextView infoText9,
      @NonNull TextView infoText10, @NonNull TextView infoText11) {
    this.rootView = rootView;
    this.leftColumn = leftColumn;
    this.rightColumn = rightColumn;
    this.footer = footer;
    this.infoText1 = infoText1;
    this.infoText2 = infoText2;
    this.infoText3 = infoText3;
    this.infoText4 = infoText4;
    this.infoText5 = infoText5;
    this.infoText6 = infoText6;
    this.infoText7 = infoText7;
    this.infoText8 = infoText8;
    this.infoText9 = infoText9;
    this.infoText10 = infoText10;
    this.infoText11 = infoText11;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no layout params from a container and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout root rather than the parent,
    // while a non-null parent still supplies layout params. Attaching happens on the next lines
    // instead, so parent must be non-null whenever attachToParent is true, or addView fails.
    View root = inflater.inflate(2131558464, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // A failed lookup breaks out of this block with id still holding the id that was just tried,
    // which is how the code after the block knows what failed. For example, if both columns are
    // found but the footer is not, id holds the footer's id at the break and the later children
    // are never looked up.
    missingId: {
      id = 2131362737;
      LinearLayout leftColumn = ViewBindings.findChildViewById(rootView, id);
      if (leftColumn == null) {
        break missingId;
      }

      id = 2131362779;
      LinearLayout rightColumn = ViewBindings.findChildViewById(rootView, id);
      if (rightColumn == null) {
        break missingId;
      }

      id = 2131363146;
      RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = 2131363480;
      TextView infoText1 = ViewBindings.findChildViewById(rootView, id);
      if (infoText1 == null) {
        break missingId;
      }

      id = 2131363481;
      TextView infoText2 = ViewBindings.findChildViewById(rootView, id);
      if (infoText2 == null) {
        break missingId;
      }

      id = 2131363482;
      TextView infoText3 = ViewBindings.findChildViewById(rootView, id);
      if (infoText3 == null) {
        break missingId;
      }

      id = 2131363483;
      TextView infoText4 = ViewBindings.findChildViewById(rootView, id);
      if (infoText4 == null) {
        break missingId;
      }

      id = 2131363484;
      TextView infoText5 = ViewBindings.findChildViewById(rootView, id);
      if (infoText5 == null) {
        break missingId;
      }

      id = 2131363485;
      TextView infoText6 = ViewBindings.findChildViewById(rootView, id);
      if (infoText6 == null) {
        break missingId;
      }

      id = 2131363486;
      TextView infoText7 = ViewBindings.findChildViewById(rootView, id);
      if (infoText7 == null) {
        break missingId;
      }

      id = 2131363596;
      TextView infoText8 = ViewBindings.findChildViewById(rootView, id);
      if (infoText8 == null) {
        break missingId;
      }

      id = 2131363597;
      TextView infoText9 = ViewBindings.findChildViewById(rootView, id);
      if (infoText9 == null) {
        break missingId;
      }

      id = 2131363620;
      TextView infoText10 = ViewBindings.findChildViewById(rootView, id);
      if (infoText10 == null) {
        break missingId;
      }

      id = 2131363629;
      TextView infoText11 = ViewBindings.findChildViewById(rootView, id);
      if (infoText11 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException here,
      // after all fourteen children were found.
      return new DetailInfoBinding((RelativeLayout) rootView, leftColumn, rightColumn, footer,
          infoText1, infoText2, infoText3, infoText4, infoText5, infoText6, infoText7, infoText8,
          infoText9, infoText10, infoText11);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message, and it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
