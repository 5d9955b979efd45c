/*
 * Binds a root ConstraintLayout holding two required ConstraintLayout children and an included
 * action bar bound by AppActionBarMmBinding. inflate builds the tree and calls bind, which checks
 * R.id.a, R.id.j and R.id.O in that order and stops at the first missing one.
 */
package com.obrovo.app_icon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ChildViews;
import binding.LayoutBinding;

import com.obrovo.app_icon.R;

public final class ActivitySettingBinding implements LayoutBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout aboutUsLayout;

  /**
   * Wraps the view found under R.id.j; its own children were already verified when that binding
   * was built.
   */
  @NonNull
  public final AppActionBarMmBinding appActionBar;

  @NonNull
  public final ConstraintLayout privacyLayout;

  public ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout aboutUsLayout, @NonNull AppActionBarMmBinding appActionBar,
      @NonNull ConstraintLayout privacyLayout) {
    this.root = rootView;
    this.aboutUsLayout = aboutUsLayout;
    this.appActionBar = appActionBar;
    this.privacyLayout = privacyLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so that the call returns the layout's own
    // root rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.f, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.a;
      ConstraintLayout aboutUsLayout = ChildViews.find(rootView, id);
      if (aboutUsLayout == null) {
        break missingId;
      }

      id = R.id.j;
      View appActionBar = ChildViews.find(rootView, id);
      if (appActionBar == null) {
        break missingId;
      }
      // Runs before the R.id.O lookup, so a layout missing both R.id.O and a child inside the
      // action bar reports the action bar's child.
      AppActionBarMmBinding binding_appActionBar = AppActionBarMmBinding.bind(appActionBar);

      id = R.id.O;
      ConstraintLayout privacyLayout = ChildViews.find(rootView, id);
      if (privacyLayout == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed.
      return new ActivitySettingBinding((ConstraintLayout) rootView, aboutUsLayout,
          binding_appActionBar, privacyLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
