/*
 * Binds a layout made of a root ConstraintLayout, a nested action bar bound through
 * AppActionBarMmBinding, and a WebView. inflate creates the tree and calls bind, and bind resolves
 * the children in order and fails on the first one missing.
 */
package com.obrovo.app_icon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ChildViews;
import binding.LayoutBinding;

import com.obrovo.app_icon.R;

public final class ActivityPrivacyPolicyBinding implements LayoutBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppActionBarMmBinding actionBar;

  /**
   * Same object as root, because bind assigns the cast rootView to both fields.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final WebView webView;

  public ActivityPrivacyPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppActionBarMmBinding actionBar, @NonNull ConstraintLayout mainLayout,
      @NonNull WebView webView) {
    this.root = rootView;
    this.actionBar = actionBar;
    this.mainLayout = mainLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching, when asked, is a separate addView, so
    // bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.e, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.c;
      View actionBar = ChildViews.find(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException naming the inner child it lacks; it is
      // not caught, so that message reaches the caller instead of one naming R.id.c.
      AppActionBarMmBinding binding_actionBar = AppActionBarMmBinding.bind(actionBar);

      // This cast runs before the WebView lookup, so a root that is not a ConstraintLayout fails
      // with ClassCastException even if R.id.e0 is missing.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.e0;
      WebView webView = ChildViews.find(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityPrivacyPolicyBinding((ConstraintLayout) rootView, binding_actionBar,
          mainLayout, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
