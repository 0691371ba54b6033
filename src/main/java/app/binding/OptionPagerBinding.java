/*
 * Binds the option_pager layout's root and nine child views, including a ViewPager, a ProgressBar
 * and a checkbox, to typed fields. The inflate overloads inflate the layout and delegate to bind.
 * bind resolves each view by ID in a fixed sequence and builds the binding only when all nine are
 * present; otherwise it throws a NullPointerException naming the first absent ID.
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

public final class OptionPagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkboxSelect;

  /**
   * Taken from ID linear_layout_empty, not from an ID named after this field.
   */
  @NonNull
  public final LinearLayout horizontalContainer;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Taken from ID rl_bottom.
   */
  @NonNull
  public final RelativeLayout relativeCenter;

  @NonNull
  public final TextViewExt tevCount;

  @NonNull
  public final TextViewExt tevFallback;

  /**
   * Taken from ID txtTitle, so text set here goes to the layout's txtTitle view.
   */
  @NonNull
  public final TextViewExt tevSubtitle;

  @NonNull
  public final TextViewExt tvName;

  @NonNull
  public final ViewPager viewPager;

  private OptionPagerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox checkboxSelect, @NonNull LinearLayout horizontalContainer,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout relativeCenter,
      @NonNull TextViewExt tevCount, @NonNull TextViewExt tevFallback,
      @NonNull TextViewExt tevSubtitle, @NonNull TextViewExt tvName, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.checkboxSelect = checkboxSelect;
    this.horizontalContainer = horizontalContainer;
    this.progressBar = progressBar;
    this.relativeCenter = relativeCenter;
    this.tevCount = tevCount;
    this.tevFallback = tevFallback;
    this.tevSubtitle = tevSubtitle;
    this.tvName = tvName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout root. When attachToParent is
    // true, the root is added to parent afterwards, which throws NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.option_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionPagerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching and breaks out on null, so the error path below reports
    // the exact ID that stopped the chain. checkboxSelect is tried first and viewPager last.
    missingId: {
      id = R.id.checkboxSelect;
      AppCompatCheckBox checkboxSelect = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSelect == null) {
        break missingId;
      }

      id = R.id.linear_layout_empty;
      LinearLayout horizontalContainer = ViewBindings.findChildViewById(rootView, id);
      if (horizontalContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout relativeCenter = ViewBindings.findChildViewById(rootView, id);
      if (relativeCenter == null) {
        break missingId;
      }

      id = R.id.tevCount;
      TextViewExt tevCount = ViewBindings.findChildViewById(rootView, id);
      if (tevCount == null) {
        break missingId;
      }

      id = R.id.tevFallback;
      TextViewExt tevFallback = ViewBindings.findChildViewById(rootView, id);
      if (tevFallback == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextViewExt tevSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tevSubtitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextViewExt tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every child has been found.
      return new OptionPagerBinding((RelativeLayout) rootView, checkboxSelect, horizontalContainer,
          progressBar, relativeCenter, tevCount, tevFallback, tevSubtitle, tvName, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
