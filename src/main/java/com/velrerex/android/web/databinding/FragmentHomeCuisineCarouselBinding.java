/*
 * Wraps a layout whose LinearLayout root holds a RecyclerView of cuisines and a
 * HorizontalListScrollbar. A caller with an already inflated view can call bind directly; the
 * inflate overloads create the view first and then go through the same by-id checks.
 */
package com.velrerex.android.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrerex.android.web.R;
import com.velrerex.hs_core_ui.views.HorizontalListScrollbar;

/**
 * View binding for res/layout/fragment_home_cuisine_carousel.xml.
 */
public final class FragmentHomeCuisineCarouselBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView cuisinesRecycler;

  @NonNull
  public final HorizontalListScrollbar scrollbar;

  private FragmentHomeCuisineCarouselBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView cuisinesRecycler, @NonNull HorizontalListScrollbar scrollbar) {
    this.rootView = rootView;
    this.cuisinesRecycler = cuisinesRecycler;
    this.scrollbar = scrollbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeCuisineCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCuisineCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root; addView below does the
    // attaching when asked, and parent must be non-null then.
    View root = inflater.inflate(R.layout.fragment_home_cuisine_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCuisineCarouselBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cuisines_recycler;
      RecyclerView cuisinesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (cuisinesRecycler == null) {
        break missingId;
      }

      // Reached only once cuisines_recycler was found; id now holds scrollbar, so a missing
      // scrollbar is the one the exception reports.
      id = R.id.scrollbar;
      HorizontalListScrollbar scrollbar = ViewBindings.findChildViewById(rootView, id);
      if (scrollbar == null) {
        break missingId;
      }

      // The cast holds only while the layout's root element is a LinearLayout.
      return new FragmentHomeCuisineCarouselBinding((LinearLayout) rootView, cuisinesRecycler, scrollbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
