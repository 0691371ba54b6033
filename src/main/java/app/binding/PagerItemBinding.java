/*
 * Gives typed access to the pager_item layout, which holds a check box, progress bar, view pager
 * and text views. inflate inflates it and hands the root to bind; bind looks up each child by ID,
 * throws on the first absent one, and otherwise stores them all through the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ralrefen.openlauncher.R;
import com.alnolor.base.view.TextViewExt;

public final class PagerItemBinding implements ViewBinding {
  /**
   * The root, cast from the view passed to bind; it must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds the view with ID table.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Holds the view with ID textLabel.
   */
  @NonNull
  public final TextViewExt labelText;

  /**
   * Holds the view with ID textSubtitle.
   */
  @NonNull
  public final TextViewExt subtitleText;

  /**
   * Holds the view with ID textViewExt.
   */
  @NonNull
  public final TextViewExt actionText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, which passes views it has checked for null.
   */
  private PagerItemBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatCheckBox checkBox,
      @NonNull LinearLayout layout, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout contentLayout, @NonNull TextViewExt labelText,
      @NonNull TextViewExt subtitleText, @NonNull TextViewExt actionText,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.layout = layout;
    this.progressBar = progressBar;
    this.contentLayout = contentLayout;
    this.labelText = labelText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the layout's own root comes back and parent only supplies layout
    // params; with attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerItemBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing ID survives the break and names the missing
    // view.
    int id;
    missingId: {
      id = R.id.checkBox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // IDs are searched only under rootView, so the table ID here resolves within this layout
      // even though the settings screen binding looks up the same ID name in its own layout.
      id = R.id.table;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.textLabel;
      TextViewExt labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.textSubtitle;
      TextViewExt subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.textViewExt;
      TextViewExt actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, after all lookups
      // succeeded.
      return new PagerItemBinding((RelativeLayout) rootView, checkBox, layout, progressBar,
          contentLayout, labelText, subtitleText, actionText, viewPager);
    }
    // Reached only by a break, with id still set to the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
