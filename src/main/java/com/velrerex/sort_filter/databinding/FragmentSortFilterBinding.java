/*
 * Gives a fragment its sort-and-filter layout: a FrameLayout root wrapping one
 * HorizontalSortFilterV1View. Both inflate overloads build the tree and pass it to bind. bind
 * accepts the tree only if that view is found, and otherwise throws naming the missing id.
 */
package com.velrerex.sort_filter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrerex.sort_filter.R;
import com.velrerex.sort_filter.view.HorizontalSortFilterV1View;

/**
 * View binding for res/layout/fragment_sort_filter.xml.
 */
public final class FragmentSortFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HorizontalSortFilterV1View horizontalSortFilterView;

  private FragmentSortFilterBinding(@NonNull FrameLayout rootView, @NonNull HorizontalSortFilterV1View horizontalSortFilterView) {
    this.rootView = rootView;
    this.horizontalSortFilterView = horizontalSortFilterView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSortFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSortFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent supplies layout params, but attachment is left to the flag below; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sort_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSortFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child; bind searches for it below rootView by this id, and if it is
      // absent breaks out with the id still set.
      id = R.id.horizontal_sort_filter_view;
      HorizontalSortFilterV1View horizontalSortFilterView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalSortFilterView == null) {
        break missingId;
      }

      // rootView must itself be a FrameLayout or this cast throws ClassCastException.
      return new FragmentSortFilterBinding((FrameLayout) rootView, horizontalSortFilterView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
