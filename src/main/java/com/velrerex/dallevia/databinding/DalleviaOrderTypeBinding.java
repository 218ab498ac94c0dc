/*
 * Holds the order type row's root LinearLayout with its icon and title views. inflate either
 * returns a detached root or adds it to the parent. In both cases bind fetches the two children by
 * id and stores them as final fields, so callers set the icon and title without searching the
 * tree.
 */
package com.velrerex.dallevia.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrerex.dallevia.R;
/**
 * View binding of layout/dallevia_order_type.xml.
 */
public final class DalleviaOrderTypeBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;
  @NonNull
  public final android.widget.ImageView icon;
  @NonNull
  public final android.widget.TextView title;

  private DalleviaOrderTypeBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView icon, @NonNull android.widget.TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DalleviaOrderTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DalleviaOrderTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent supply layout params only. The later addView
    // does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dallevia_order_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first id the layout lacks.
   */
  @NonNull
  public static DalleviaOrderTypeBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means id holds the lookup that failed. Reaching the return means
    // both views were found.
    missingId: {
      id = R.id.icon;
      android.widget.ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.title;
      android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The root cast throws ClassCastException when the bound view is not a LinearLayout.
      return new DalleviaOrderTypeBinding((android.widget.LinearLayout) rootView, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
