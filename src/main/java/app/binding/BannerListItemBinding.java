/*
 * Gives typed access to a relative-layout view and its seven required child views. The inflate
 * overloads inflate the layout detached, add it to the parent only on request, and then pass the
 * root to bind. bind looks up each child by id in a fixed order and stops at the first one that is
 * absent. Every field is set once in the private constructor, so a returned binding always holds
 * non-null views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnolor.base.ads.Banner;
import com.alnolor.base.adsnew.BannerAdsLayout;
import com.alnolor.base.view.TextViewExt;

public final class BannerListItemBinding implements ViewBinding {
  /**
   * getRoot returns this field. bind casts the view it receives to RelativeLayout, so a root of
   * any other type fails with ClassCastException instead of the missing-view exception.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final ImageView actionImage;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final BannerAdsLayout footerLayout;

  @NonNull
  public final TextViewExt titleText;

  private BannerListItemBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull RelativeLayout bottomLayout, @NonNull ImageView actionImage,
      @NonNull RecyclerView listView, @NonNull RelativeLayout titleLayout,
      @NonNull BannerAdsLayout footerLayout, @NonNull TextViewExt titleText) {
    this.rootView = rootView;
    this.banner = banner;
    this.bottomLayout = bottomLayout;
    this.actionImage = actionImage;
    this.listView = listView;
    this.titleLayout = titleLayout;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root from its attributes,
    // so the caller must set them or add the view somewhere that supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps a non-null parent as the source of the root's layout params while still
    // returning the layout root; inflating with true would return the parent instead.
    View root = inflater.inflate(2131558481, parent, false);
    // A true flag with a null parent fails here with NullPointerException, so callers must pass a
    // parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerListItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // A lookup that finds nothing breaks out of this labeled block with id still holding the
    // failing id, and construction is skipped. Reaching the end of the block means all seven views
    // were found.
    missingId: {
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

      id = 2131362613;
      ImageView actionImage = ViewBindings.findChildViewById(rootView, id);
      if (actionImage == null) {
        break missingId;
      }

      id = 2131363116;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = 2131363146;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = 2131363242;
      BannerAdsLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = 2131363620;
      TextViewExt titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is not looked up by id but cast directly, so only its class decides whether this
      // cast succeeds.
      return new BannerListItemBinding((RelativeLayout) rootView, banner, bottomLayout,
          actionImage, listView, titleLayout, footerLayout, titleText);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message. An id
    // the resources do not know would make this call throw NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
