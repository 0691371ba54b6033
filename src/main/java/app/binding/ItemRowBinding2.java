/*
 * Wraps the info row's root view as a ViewBinding without looking up any children.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The info row included in the theme item and picker layouts. Nothing inside it is looked up, so
 * the binding holds only its root.
 */
public final class ItemRowBinding2 implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The constructor is private, so bind, which checks for null, is the only way to create one.
   */
  private ItemRowBinding2(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowBinding2 bind(@NonNull View rootView) {
    // A null root fails here at once instead of surfacing later through getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemRowBinding2(rootView);
  }
}
