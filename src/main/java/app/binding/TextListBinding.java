/*
 * Binds a RelativeLayout-rooted layout holding a title, one LinearLayout, one RelativeLayout and
 * seven more text views, textA to textG, to typed fields. inflate produces the view and delegates
 * to bind; bind resolves ten children by id in a fixed sequence, stops at the first one absent and
 * throws with its resource name. The root is cast only once every child is found and is kept
 * privately for getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnolor.base.view.TextViewExt;

public final class TextListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewExt titleText;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final RelativeLayout relativeContainer;

  @NonNull
  public final TextViewExt textA;

  @NonNull
  public final TextViewExt textB;

  @NonNull
  public final TextViewExt textC;

  @NonNull
  public final TextViewExt textD;

  @NonNull
  public final TextViewExt textE;

  @NonNull
  public final TextViewExt textF;

  @NonNull
  public final TextViewExt textG;

  private TextListBinding(@NonNull RelativeLayout rootView, @NonNull TextViewExt titleText,
      @NonNull LinearLayout linearContainer, @NonNull RelativeLayout relativeContainer,
      @NonNull TextViewExt textA, @NonNull TextViewExt textB, @NonNull TextViewExt textC,
      @NonNull TextViewExt textD, @NonNull TextViewExt textE, @NonNull TextViewExt textF,
      @NonNull TextViewExt textG) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.linearContainer = linearContainer;
    this.relativeContainer = relativeContainer;
    this.textA = textA;
    this.textB = textB;
    this.textC = textC;
    this.textD = textD;
    this.textE = textE;
    this.textF = textF;
    this.textG = textG;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value; parent, when given, only
    // informs layout params until the addView below.
    View root = inflater.inflate(2131558466, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = 2131361937;
      TextViewExt titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362737;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      // ListPanelBinding uses this same id value for containerOne; the lookup is scoped to this
      // root, so it finds the view inside this layout only.
      id = 2131363146;
      RelativeLayout relativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeContainer == null) {
        break missingId;
      }

      // When several text views are missing only the first in this sequence is reported; for
      // example, with textC and textE both absent the message names textC's id.
      id = 2131363602;
      TextViewExt textA = ViewBindings.findChildViewById(rootView, id);
      if (textA == null) {
        break missingId;
      }

      id = 2131363604;
      TextViewExt textB = ViewBindings.findChildViewById(rootView, id);
      if (textB == null) {
        break missingId;
      }

      id = 2131363605;
      TextViewExt textC = ViewBindings.findChildViewById(rootView, id);
      if (textC == null) {
        break missingId;
      }

      id = 2131363606;
      TextViewExt textD = ViewBindings.findChildViewById(rootView, id);
      if (textD == null) {
        break missingId;
      }

      id = 2131363607;
      TextViewExt textE = ViewBindings.findChildViewById(rootView, id);
      if (textE == null) {
        break missingId;
      }

      id = 2131363608;
      TextViewExt textF = ViewBindings.findChildViewById(rootView, id);
      if (textF == null) {
        break missingId;
      }

      id = 2131363620;
      TextViewExt textG = ViewBindings.findChildViewById(rootView, id);
      if (textG == null) {
        break missingId;
      }

      // Cast after all lookups: a root that is not a RelativeLayout but has every child present
      // throws ClassCastException here instead of the missing-view exception.
      return new TextListBinding((RelativeLayout) rootView, titleText, linearContainer,
          relativeContainer, textA, textB, textC, textD, textE, textF, textG);
    }
    // getResourceName turns the numeric id left by the break into its resource name, so the
    // message identifies which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
