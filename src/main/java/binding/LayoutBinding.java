package binding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * A binding of one layout: typed fields for its views, and the layout's root view.
 */
public interface LayoutBinding {
  @NonNull
  View getRoot();
}
