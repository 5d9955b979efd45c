/*
 * Binds a layout whose root is a LinearLayout holding a ViewPager2 and a material TabLayout.
 * inflate creates the tree and calls bind, and bind finds R.id.M then R.id.W and throws on the
 * first one absent, naming it.
 */
package com.obrovo.app_icon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import binding.ChildViews;
import binding.LayoutBinding;

import com.google.android.material.tabs.TabLayout;
import com.obrovo.app_icon.R;

public final class FragmentCustomizeBinding implements LayoutBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TabLayout tabLayout;

  public FragmentCustomizeBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 viewPager,
      @NonNull TabLayout tabLayout) {
    this.root = rootView;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's own root, so the LinearLayout cast
    // in bind applies to it and not to parent.
    View root = inflater.inflate(R.layout.j, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomizeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.M;
      ViewPager2 viewPager = ChildViews.find(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.W;
      TabLayout tabLayout = ChildViews.find(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The LinearLayout cast runs after both lookups pass; a different root type fails here with
      // ClassCastException.
      return new FragmentCustomizeBinding((LinearLayout) rootView, viewPager, tabLayout);
    }
    // id still holds R.id.M or R.id.W, whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
