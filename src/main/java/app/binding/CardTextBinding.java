/*
 * Gives typed access to the card_text layout's card and its five text views. inflate inflates the
 * layout and hands the root to bind, which looks each child up by ID, throws on the first absent
 * one, and otherwise builds the instance through the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrefen.openlauncher.R;
import com.alnolor.base.view.TextViewExt;

public final class CardTextBinding implements ViewBinding {
  /**
   * The inflated root, cast from the view passed to bind; it must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cv;

  @NonNull
  public final TextViewExt textHeader;

  @NonNull
  public final TextViewExt textLabel;

  @NonNull
  public final TextViewExt textView1;

  @NonNull
  public final TextViewExt textView2;

  @NonNull
  public final TextViewExt textView3;

  /**
   * Private, so every instance comes from bind with views already checked for null.
   */
  private CardTextBinding(@NonNull RelativeLayout rootView, @NonNull CardView cv,
      @NonNull TextViewExt textHeader, @NonNull TextViewExt textLabel,
      @NonNull TextViewExt textView1, @NonNull TextViewExt textView2, @NonNull TextViewExt textView3) {
    this.rootView = rootView;
    this.cv = cv;
    this.textHeader = textHeader;
    this.textLabel = textLabel;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the layout's own root is returned; when attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.card_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTextBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before the search, so a break leaves id naming the first missing view and
    // the later lookups are skipped.
    missingId: {
      id = R.id.cv;
      CardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      // textView2 reads R.id.title. Renaming an ID in the layout means updating the line that
      // looks it up, not the field with the same name.
      id = R.id.textHeader;
      TextViewExt textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      id = R.id.textLabel;
      TextViewExt textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextViewExt textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextViewExt textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextViewExt textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even after every lookup
      // found its view.
      return new CardTextBinding((RelativeLayout) rootView, cv, textHeader, textLabel, textView1,
          textView2, textView3);
    }
    // Reached only by a break; the resource name, in package:type/entry form, says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
