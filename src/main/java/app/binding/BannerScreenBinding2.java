/*
 * Holds typed references to the views of the banner_screen2 layout so callers can reach them
 * without repeated lookups. Either inflate overload inflates the layout and hands the result to
 * bind. bind finds each of the fifteen required children by id under the root and passes them,
 * with the root cast to RelativeLayout, to the private constructor. A binding is built only when
 * every child is found; otherwise bind throws and no object is created. All fields are final, so a
 * binding never changes after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrefen.openlauncher.R;
import com.alnolor.base.ads.Banner;
import com.alnolor.base.adsnew.BannerAdsLayout;
import com.alnolor.base.view.TextViewExt;

public final class BannerScreenBinding2 implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; it is the view to place in a window or parent,
   * while the public fields are its descendants.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewExt titleText;

  @NonNull
  public final TextViewExt subtitleText;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RelativeLayout bannerContainer;

  @NonNull
  public final CardView firstCard;

  @NonNull
  public final CardView secondCard;

  @NonNull
  public final LinearLayout firstSection;

  @NonNull
  public final LinearLayout secondSection;

  @NonNull
  public final LinearLayout thirdSection;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final BannerAdsLayout adsLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextViewExt text1;

  @NonNull
  public final TextViewExt text2;

  @NonNull
  public final TextViewExt text3;

  private BannerScreenBinding2(@NonNull RelativeLayout rootView, @NonNull TextViewExt titleText,
      @NonNull TextViewExt subtitleText, @NonNull Banner banner,
      @NonNull RelativeLayout bannerContainer, @NonNull CardView firstCard,
      @NonNull CardView secondCard, @NonNull LinearLayout firstSection,
      @NonNull LinearLayout secondSection, @NonNull LinearLayout thirdSection,
      @NonNull RelativeLayout footer, @NonNull BannerAdsLayout adsLayout,
      @NonNull ScrollView scrollView, @NonNull TextViewExt text1, @NonNull TextViewExt text2,
      @NonNull TextViewExt text3) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.banner = banner;
    this.bannerContainer = bannerContainer;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.firstSection = firstSection;
    this.secondSection = secondSection;
    this.thirdSection = thirdSection;
    this.footer = footer;
    this.adsLayout = adsLayout;
    this.scrollView = scrollView;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerScreenBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the root element are not turned into
    // layout params and the root is not attached; the caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerScreenBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching below keeps the returned view the layout's own root,
    // because with true LayoutInflater returns the parent instead; a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.banner_screen2, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerScreenBinding2 bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below names the missing view.
    int id;
    // Each successful lookup falls through to the next, and the first null breaks out of this
    // block, skipping the return. Control then reaches the throw with id still holding that view's
    // id; for example, if banner_container is absent, the first three lookups succeed and the
    // message names banner_container.
    missingId: {
      id = R.id.banner_title_text;
      // Yields null when no view under rootView carries the id; a view with the id but another
      // class fails at this assignment with ClassCastException.
      TextViewExt titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.banner_subtitle_text;
      TextViewExt subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_container;
      RelativeLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.first_card;
      CardView firstCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = R.id.second_card;
      CardView secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      id = R.id.first_section;
      LinearLayout firstSection = ViewBindings.findChildViewById(rootView, id);
      if (firstSection == null) {
        break missingId;
      }

      id = R.id.second_section;
      LinearLayout secondSection = ViewBindings.findChildViewById(rootView, id);
      if (secondSection == null) {
        break missingId;
      }

      id = R.id.third_section;
      LinearLayout thirdSection = ViewBindings.findChildViewById(rootView, id);
      if (thirdSection == null) {
        break missingId;
      }

      id = R.id.footer;
      RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.ads_layout;
      BannerAdsLayout adsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text1;
      TextViewExt text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextViewExt text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextViewExt text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      // The root is cast without a check, so bind accepts only a RelativeLayout root; any other
      // root type throws ClassCastException.
      return new BannerScreenBinding2((RelativeLayout) rootView, titleText, subtitleText, banner,
          bannerContainer, firstCard, secondCard, firstSection, secondSection, thirdSection,
          footer, adsLayout, scrollView, text1, text2, text3);
    }
    // getResourceName gives the full package:type/entry name of the id, so the message is readable
    // where the raw integer would not be.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
