/*
 * Gives typed access to a relative-layout view with two lists, several nested layouts, text views
 * and ad-related views. inflate yields a detached root and attaches it to the parent only on
 * request. bind then checks eleven child ids in a fixed order, stopping at the first absent one
 * with a NullPointerException that names it. The root itself is also exposed as rootLayout, so
 * getRoot and that field return the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnolor.base.ads.Banner;
import com.alnolor.base.adsnew.BannerAdsLayout;
import com.alnolor.base.view.TextViewExt;

public final class RecyclerListBannerBinding implements ViewBinding {
  /**
   * bind passes the same cast root for this field and for rootLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewExt actionText;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final LinearLayout listsLayout;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final BannerAdsLayout footerLayout;

  @NonNull
  public final TextViewExt infoText;

  @NonNull
  public final TextViewExt titleText;

  private RecyclerListBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewExt actionText, @NonNull Banner banner,
      @NonNull RelativeLayout bottomLayout, @NonNull LinearLayout listsLayout,
      @NonNull RecyclerView firstList, @NonNull RecyclerView secondList,
      @NonNull RelativeLayout titleLayout, @NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout headerLayout, @NonNull BannerAdsLayout footerLayout,
      @NonNull TextViewExt infoText, @NonNull TextViewExt titleText) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.banner = banner;
    this.bottomLayout = bottomLayout;
    this.listsLayout = listsLayout;
    this.firstList = firstList;
    this.secondList = secondList;
    this.titleLayout = titleLayout;
    this.rootLayout = rootLayout;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.infoText = infoText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerListBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses a null parent and does not attach, so the root gets no layout params from
    // a parent and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerListBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the inflater uses it only for the root's layout params. false keeps
    // the return value the layout root rather than the parent.
    View root = inflater.inflate(2131558453, parent, false);
    // A true flag requires a non-null parent. addView appends the root after the parent's existing
    // children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerListBannerBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id naming the missing view. For example, if
    // secondList is absent, the six lookups up to and including it run, id stays 2131363116, and
    // titleLayout and the later views are never searched.
    missingId: {
      id = 2131361894;
      TextViewExt actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = 2131362165;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = 2131362167;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = 2131362737;
      LinearLayout listsLayout = ViewBindings.findChildViewById(rootView, id);
      if (listsLayout == null) {
        break missingId;
      }

      id = 2131363112;
      RecyclerView firstList = ViewBindings.findChildViewById(rootView, id);
      if (firstList == null) {
        break missingId;
      }

      id = 2131363116;
      RecyclerView secondList = ViewBindings.findChildViewById(rootView, id);
      if (secondList == null) {
        break missingId;
      }

      id = 2131363146;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // rootLayout is the root cast to RelativeLayout rather than a looked-up child. Because the
      // cast happens mid-sequence, a root of another type throws ClassCastException before
      // headerLayout and the later views are checked.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = 2131363160;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131363242;
      BannerAdsLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = 2131363572;
      TextViewExt infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = 2131363620;
      TextViewExt titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootLayout fills both the root parameter and the rootLayout parameter, so the two fields
      // alias one view.
      return new RecyclerListBannerBinding(rootLayout, actionText, banner,
          bottomLayout, listsLayout, firstList, secondList, titleLayout, rootLayout, headerLayout,
          footerLayout, infoText, titleText);
    }
    // This line is reached only after a break. The message joins the fixed prefix with the
    // resource's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
