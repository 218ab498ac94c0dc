/*
 * Binds the cuisines_sheet layout: a LinearLayout root containing a nested LinearLayout, a
 * TextView, an ImageView, a RecyclerView and a MaterialButton, all required. inflate builds the
 * tree and passes its root to bind, which checks the five children in a fixed order and builds the
 * binding only when every one is found. The first absent child ends the search and becomes a
 * NullPointerException naming its ID.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.velrerex.pickup_vendor_listing.R;

/**
 * View binding for res/layout/cuisines_sheet.xml.
 */
public final class CuisinesSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved by an ID lookup, unlike rootView, which is the cast root itself.
   */
  @NonNull
  public final LinearLayout bottomsheetParent;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView dismissButton;

  @NonNull
  public final RecyclerView horizontalFiltersRecyclerView;

  @NonNull
  public final MaterialButton applyButton;

  private CuisinesSheetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomsheetParent, @NonNull TextView titleText, @NonNull ImageView dismissButton, @NonNull RecyclerView horizontalFiltersRecyclerView, @NonNull MaterialButton applyButton) {
    this.rootView = rootView;
    this.bottomsheetParent = bottomsheetParent;
    this.titleText = titleText;
    this.dismissButton = dismissButton;
    this.horizontalFiltersRecyclerView = horizontalFiltersRecyclerView;
    this.applyButton = applyButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CuisinesSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CuisinesSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching returns the layout root with parent's layout
    // params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.cuisines_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CuisinesSheetBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup; e.g. if bottomsheet_parent, titleText and dismiss_button exist
    // but horizontal_filters_recycler_view does not, the break leaves id on that view and
    // apply_button is never looked up.
    missingId: {
      id = R.id.bottomsheet_parent;
      LinearLayout bottomsheetParent = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetParent == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.dismiss_button;
      ImageView dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.horizontal_filters_recycler_view;
      RecyclerView horizontalFiltersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalFiltersRecyclerView == null) {
        break missingId;
      }

      id = R.id.apply_button;
      MaterialButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      // All five children are non-null here; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new CuisinesSheetBinding((LinearLayout) rootView, bottomsheetParent, titleText, dismissButton, horizontalFiltersRecyclerView, applyButton);
    }
    // The resource name is built only on failure, turning the numeric id into readable text for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
