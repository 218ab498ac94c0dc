/*
 * Binds a row layout to typed references for its views so callers reach them without repeated
 * lookups. inflate builds the view tree from R.layout.item_row_2, optionally attaches it, and
 * hands the root to bind. bind resolves each child by id in a fixed order and either returns a
 * binding holding all of them or throws, naming the first id it could not find. getRoot returns
 * the same root view that was bound.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.velrerex.android.web.R;


public final class ItemRowBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final Group detailsGroup;

  @NonNull
  public final ImageView trailingImage;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView titleText;

  private ItemRowBinding2(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage,
      @NonNull TextView primaryText, @NonNull Group detailsGroup,
      @NonNull ImageView trailingImage, @NonNull TextView secondaryText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.primaryText = primaryText;
    this.detailsGroup = detailsGroup;
    this.trailingImage = trailingImage;
    this.secondaryText = secondaryText;
    this.titleText = titleText;
  }

  @NonNull
  public static ItemRowBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToParent false lets the parent's layout params apply
    // to the root while leaving attachment to the next step; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_row_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowBinding2 bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookups run top to bottom and stop at the first null, so when several views are absent only
    // the earliest one in this order is reported.
    missingId: {
      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.primary_text;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.details_group;
      Group detailsGroup = ViewBindings.findChildViewById(rootView, id);
      if (detailsGroup == null) {
        break missingId;
      }

      id = R.id.trailing_image;
      ImageView trailingImage = ViewBindings.findChildViewById(rootView, id);
      if (trailingImage == null) {
        break missingId;
      }

      id = R.id.secondary_text;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast assumes the bound root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all the lookups have succeeded.
      return new ItemRowBinding2((ConstraintLayout) rootView, iconImage, primaryText, detailsGroup,
          trailingImage, secondaryText, titleText);
    }
    // getResourceName turns the numeric id into a readable name, so a missing trailing image gives
    // a message ending in id/trailing_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
