/*
 * Holds typed references to the jalve_ra_content layout: a ConstraintLayout root, an image, name,
 * quantity and status texts, and an ItemsCounterView. bind resolves each child by id and throws
 * when one is missing; both inflate overloads create the layout first and then call bind.
 */
package app.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrerex.hs_core_ui.views.ItemsCounterView;
import com.velrerex.qc_item_replacement.R;

/**
 * View binding for res/layout/jalve_ra_content.xml.
 */
public final class JalveRaContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView status;

  @NonNull
  public final ItemsCounterView itemsCounter;

  private JalveRaContentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull ImageView image, @NonNull TextView name, @NonNull TextView quantity, @NonNull TextView status, @NonNull ItemsCounterView itemsCounter) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
    this.name = name;
    this.quantity = quantity;
    this.status = status;
    this.itemsCounter = itemsCounter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JalveRaContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JalveRaContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root that bind expects; with
    // attachToParent true it is added to parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.jalve_ra_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JalveRaContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is the root view itself rather than a looked-up child, so container and
      // getRoot() return the same object; a root that is not a ConstraintLayout throws
      // ClassCastException here, before any id is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The lookups run in the order image, name, quantity, status, itemsCounter, and id keeps the
      // last one tried, so the error below reports the first view absent in that order.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.itemsCounter;
      ItemsCounterView itemsCounter = ViewBindings.findChildViewById(rootView, id);
      if (itemsCounter == null) {
        break missingId;
      }

      return new JalveRaContentBinding((ConstraintLayout) rootView, container, image, name, quantity, status, itemsCounter);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
