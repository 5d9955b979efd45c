package binding;

import android.view.View;

import androidx.annotation.Nullable;

/**
 * Looks up the views that a binding holds.
 */
public final class ChildViews {
  private ChildViews() {
  }

  /**
   * The view with the given id at or below rootView, typed as the caller's variable; null when the
   * layout has none.
   */
  @Nullable
  public static <T extends View> T find(View rootView, int id) {
    return rootView.findViewById(id);
  }
}
