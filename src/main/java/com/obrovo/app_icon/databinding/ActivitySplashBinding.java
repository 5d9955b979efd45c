/*
 * Binds a root ConstraintLayout with nine required children: a FrameLayout, text and image views,
 * a nested ConstraintLayout and a ProgressBar. inflate creates the tree and calls bind, which
 * looks up each child in the order of the fields and fails on the first one absent. The returned
 * holder keeps the views in public final fields, so each reference stays fixed for the holder's
 * lifetime.
 */
package com.obrovo.app_icon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ChildViews;
import binding.LayoutBinding;

import com.obrovo.app_icon.R;

public final class ActivitySplashBinding implements LayoutBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout adsContainer;

  @NonNull
  public final TextView agreeButton;

  @NonNull
  public final ImageView agreeCheckbox;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ConstraintLayout privacyLayout;

  @NonNull
  public final TextView privacyText1;

  @NonNull
  public final TextView privacyText2;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Takes ten views in the order of the fields; swapping two same-typed arguments, such as the two
   * ImageViews or the two privacy TextViews, compiles but binds the wrong views.
   */
  public ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsContainer, @NonNull TextView agreeButton,
      @NonNull ImageView agreeCheckbox, @NonNull ImageView logoImage, @NonNull TextView appName,
      @NonNull ConstraintLayout privacyLayout, @NonNull TextView privacyText1,
      @NonNull TextView privacyText2, @NonNull ProgressBar progressBar) {
    this.root = rootView;
    this.adsContainer = adsContainer;
    this.agreeButton = agreeButton;
    this.agreeCheckbox = agreeCheckbox;
    this.logoImage = logoImage;
    this.appName = appName;
    this.privacyLayout = privacyLayout;
    this.privacyText1 = privacyText1;
    this.privacyText2 = privacyText2;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes have no container to build params from;
    // pass a parent to the three-argument overload when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root rather than parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.g, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.f;
      FrameLayout adsContainer = ChildViews.find(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      // This lookup, R.id.iv_agree_check and R.id.tv_privacy_policy use named IDs while the others
      // use short ones; either kind is reported the same way on failure.
      id = R.id.tv_agree;
      TextView agreeButton = ChildViews.find(rootView, id);
      if (agreeButton == null) {
        break missingId;
      }

      id = R.id.iv_agree_check;
      ImageView agreeCheckbox = ChildViews.find(rootView, id);
      if (agreeCheckbox == null) {
        break missingId;
      }

      // R.id.F is the same constant ActivityMainBinding uses for its logo, and R.id.I below is the
      // one ItemAppIconBinding uses for its name text.
      id = R.id.F;
      ImageView logoImage = ChildViews.find(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.I;
      TextView appName = ChildViews.find(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.P;
      ConstraintLayout privacyLayout = ChildViews.find(rootView, id);
      if (privacyLayout == null) {
        break missingId;
      }

      id = R.id.Q;
      TextView privacyText1 = ChildViews.find(rootView, id);
      if (privacyText1 == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView privacyText2 = ChildViews.find(rootView, id);
      if (privacyText2 == null) {
        break missingId;
      }

      id = R.id.S;
      ProgressBar progressBar = ChildViews.find(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, adsContainer, agreeButton,
          agreeCheckbox, logoImage, appName, privacyLayout, privacyText1, privacyText2, progressBar);
    }
    // Only a break reaches here, with id still holding the lookup that returned null; for example,
    // a missing R.id.S yields a message ending in that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
