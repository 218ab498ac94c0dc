/*
 * Binds the item_details layout, taken with its ids from the imported R class, to twelve child
 * views under a ConstraintLayout root: text, image, card, plain Views, a TableRow, a RecyclerView
 * and a ProgressBar. inflate builds the tree and passes its root to bind. bind resolves the twelve
 * children one after another; the first absent id stops it and becomes the NullPointerException
 * message, so a returned binding has every field non-null. Most field names differ from their ids,
 * so the id behind each such field is noted below.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.instabug.all.R;


public final class ItemDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the view with id first_row.
   */
  @NonNull
  public final View background;

  /**
   * Filled from the view with id icon_view.
   */
  @NonNull
  public final View cardBottomDivider;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  /**
   * Filled from the view with id cardView.
   */
  @NonNull
  public final CardView imageCard;

  /**
   * Filled from the view with id divider.
   */
  @NonNull
  public final View imageDivider;

  /**
   * Filled from the view with id divider_top.
   */
  @NonNull
  public final View overlay;

  /**
   * Filled from the view with id progressBar.
   */
  @NonNull
  public final ProgressBar placeholder;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Filled from the view with id tenth_row.
   */
  @NonNull
  public final View space;

  @NonNull
  public final TableRow tableRow;

  @NonNull
  public final TextView title;

  /**
   * Parameters follow the field declaration order, not the lookup order in bind; five of them are
   * plain Views, so passing those in the wrong slots would still compile.
   */
  private ItemDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull View background,
      @NonNull View cardBottomDivider, @NonNull TextView description, @NonNull ImageView image,
      @NonNull CardView imageCard, @NonNull View imageDivider, @NonNull View overlay,
      @NonNull ProgressBar placeholder, @NonNull RecyclerView recyclerview,
      @NonNull View space, @NonNull TableRow tableRow, @NonNull TextView title) {
    this.rootView = rootView;
    this.background = background;
    this.cardBottomDivider = cardBottomDivider;
    this.description = description;
    this.image = image;
    this.imageCard = imageCard;
    this.imageDivider = imageDivider;
    this.overlay = overlay;
    this.placeholder = placeholder;
    this.recyclerview = recyclerview;
    this.space = space;
    this.tableRow = tableRow;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * attachToRoot is false so the inflater returns the layout root for bind; a true attachToParent
   * then calls addView and needs a non-null parent.
   */
  @NonNull
  public static ItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsBinding bind(@NonNull View rootView) {
    // The block is left with the id of the first missing view.
    int id;
    // Check order is description_008d, table_row, recyclerview, first_row, image_017a, cardView,
    // icon_view, divider, divider_top, tenth_row, title_0537, progressBar; with icon_view and
    // progressBar both absent, the message names icon_view.
    missingId: {
      TextView description = ViewBindings.findChildViewById(rootView, R.id.description_008d);
      if (description == null) {
        id = R.id.description_008d;
        break missingId;
      }

      TableRow tableRow = ViewBindings.findChildViewById(rootView, R.id.table_row);
      if (tableRow == null) {
        id = R.id.table_row;
        break missingId;
      }

      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, R.id.recyclerview);
      if (recyclerview == null) {
        id = R.id.recyclerview;
        break missingId;
      }

      View background = ViewBindings.findChildViewById(rootView, R.id.first_row);
      if (background == null) {
        id = R.id.first_row;
        break missingId;
      }

      ImageView image = ViewBindings.findChildViewById(rootView, R.id.image_017a);
      if (image == null) {
        id = R.id.image_017a;
        break missingId;
      }

      CardView imageCard = ViewBindings.findChildViewById(rootView, R.id.cardView);
      if (imageCard == null) {
        id = R.id.cardView;
        break missingId;
      }

      View cardBottomDivider = ViewBindings.findChildViewById(rootView, R.id.icon_view);
      if (cardBottomDivider == null) {
        id = R.id.icon_view;
        break missingId;
      }

      View imageDivider = ViewBindings.findChildViewById(rootView, R.id.divider);
      if (imageDivider == null) {
        id = R.id.divider;
        break missingId;
      }

      View overlay = ViewBindings.findChildViewById(rootView, R.id.divider_top);
      if (overlay == null) {
        id = R.id.divider_top;
        break missingId;
      }

      View space = ViewBindings.findChildViewById(rootView, R.id.tenth_row);
      if (space == null) {
        id = R.id.tenth_row;
        break missingId;
      }

      TextView title = ViewBindings.findChildViewById(rootView, R.id.title_0537);
      if (title == null) {
        id = R.id.title_0537;
        break missingId;
      }

      ProgressBar placeholder = ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (placeholder == null) {
        id = R.id.progressBar;
        break missingId;
      }

      // The root is cast only after all twelve lookups pass, so a root that is not a
      // ConstraintLayout surfaces as ClassCastException here.
      return new ItemDetailsBinding((ConstraintLayout) rootView, background, cardBottomDivider,
          description, image, imageCard, imageDivider, overlay, placeholder, recyclerview,
          space, tableRow, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
