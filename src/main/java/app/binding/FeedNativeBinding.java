/*
 * Resolves ten child views of a RelativeLayout-rooted layout, among them a TemplateView, a
 * ProgressBar, a RecyclerView and three TextViewExt, into one holder of final references. Either
 * inflate overload builds the tree and forwards its root to bind. bind looks each child up in
 * declaration order, stops at the first null and throws a NullPointerException carrying that id's
 * resource name. Every public field refers into the same tree that getRoot returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.alnolor.base.view.TextViewExt;

public final class FeedNativeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView media;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TemplateView nativeAd;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextViewExt buttonText;

  @NonNull
  public final TextViewExt body;

  @NonNull
  public final TextViewExt title;

  private FeedNativeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView media, @NonNull LinearLayout footerLayout,
      @NonNull LinearLayout contentLayout, @NonNull TemplateView nativeAd,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull TextViewExt buttonText, @NonNull TextViewExt body, @NonNull TextViewExt title) {
    this.rootView = rootView;
    this.icon = icon;
    this.media = media;
    this.footerLayout = footerLayout;
    this.contentLayout = contentLayout;
    this.nativeAd = nativeAd;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.buttonText = buttonText;
    this.body = body;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedNativeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a given parent is used only so the root receives matching layout
    // params; attaching is the separate addView step.
    View root = inflater.inflate(2131558494, parent, false);
    // Passing true with a null parent fails at addView, so true requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedNativeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // Each break missingId jumps past the return to the error code with id still set to the lookup
    // that failed.
    missingId: {
      id = 2131362616;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131362651;
      ImageView media = ViewBindings.findChildViewById(rootView, id);
      if (media == null) {
        break missingId;
      }

      id = 2131362737;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = 2131362755;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131363039;
      TemplateView nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = 2131363086;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131363116;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363518;
      TextViewExt buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = 2131363524;
      TextViewExt body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = 2131363568;
      TextViewExt title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast is made last, after all ten lookups, so a root that is not a RelativeLayout
      // surfaces as ClassCastException only when every child was found.
      return new FeedNativeBinding((RelativeLayout) rootView, icon, media, footerLayout,
          contentLayout, nativeAd, progressBar, recyclerView, buttonText, body, title);
    }
    // getResourceName throws Resources.NotFoundException if the id has no resource name; nothing
    // here catches it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
