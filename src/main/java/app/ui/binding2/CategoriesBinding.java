/*
 * Binds the categories screen layout, a LinearLayout holding a progress bar, a ViewPager2 for
 * subcategories and a TabLayout, and exposes them as typed fields. inflate creates the tree from
 * its layout and passes the root to bind; bind finds the three children by id in order and either
 * builds the binding or throws naming the first one missing.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;


import com.velrerex.ixsavia.R;

public final class CategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ViewPager2 subcategoriesViewPager;

  @NonNull
  public final TabLayout tabLayout;

  private CategoriesBinding(@NonNull LinearLayout root, @NonNull ProgressBar progressBar,
      @NonNull ViewPager2 subcategoriesViewPager, @NonNull TabLayout tabLayout) {
    this.root = root;
    this.progressBar = progressBar;
    this.subcategoriesViewPager = subcategoriesViewPager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing false means parent only supplies layout parameters; the addView below does the
    // attaching when asked.
    View root = inflater.inflate(R.layout.ixsavia_fragment_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoriesBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.subcategoriesViewPager;
      ViewPager2 subcategoriesViewPager = ViewBindings.findChildViewById(rootView, id);
      if (subcategoriesViewPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The LinearLayout cast assumes the layout's root type; any other root throws
      // ClassCastException here, after all three lookups have passed.
      return new CategoriesBinding((LinearLayout) rootView, progressBar, subcategoriesViewPager,
          tabLayout);
    }
    // If tabLayout is the missing one, id still equals its id and the message ends in
    // id/tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
