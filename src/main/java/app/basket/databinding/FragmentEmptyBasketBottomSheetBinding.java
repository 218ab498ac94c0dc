/*
 * Binds the fragment_empty_basket_bottom_sheet layout: an illustration image, a MaterialButton,
 * two message texts and a title text, all children of a ConstraintLayout root. inflate builds the
 * layout without attaching, optionally adds it to the parent, then hands the root to bind. bind
 * resolves each child in declaration order and returns a binding only when all five exist.
 * Otherwise it throws with the missing resource name.
 */
package app.basket.databinding;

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

import com.google.android.material.button.MaterialButton;
import com.velrerex.basket.R;

public final class FragmentEmptyBasketBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView basketIllustration;

  /**
   * Typed as MaterialButton, so the view in the layout must be a MaterialButton or a subclass.
   */
  @NonNull
  public final MaterialButton emptyBasketButton;

  @NonNull
  public final TextView emptyBasketMessageDescription;

  @NonNull
  public final TextView emptyBasketMessageTitle;

  @NonNull
  public final TextView emptyBasketTitle;

  private FragmentEmptyBasketBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView basketIllustration, @NonNull MaterialButton emptyBasketButton,
      @NonNull TextView emptyBasketMessageDescription, @NonNull TextView emptyBasketMessageTitle,
      @NonNull TextView emptyBasketTitle) {
    this.rootView = rootView;
    this.basketIllustration = basketIllustration;
    this.emptyBasketButton = emptyBasketButton;
    this.emptyBasketMessageDescription = emptyBasketMessageDescription;
    this.emptyBasketMessageTitle = emptyBasketMessageTitle;
    this.emptyBasketTitle = emptyBasketTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With attachToParent true the parent must be non-null, since addView is called on it directly.
   * With false, the inflater only uses the parent to build layout params for the root.
   */
  @NonNull
  public static FragmentEmptyBasketBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_empty_basket_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmptyBasketBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. If empty_basket_message_title and empty_basket_title are
    // both absent, the message names empty_basket_message_title because it is checked first.
    missingId: {
      id = R.id.basket_illustration;
      ImageView basketIllustration = ViewBindings.findChildViewById(rootView, id);
      if (basketIllustration == null) {
        break missingId;
      }

      id = R.id.empty_basket_button;
      MaterialButton emptyBasketButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyBasketButton == null) {
        break missingId;
      }

      id = R.id.empty_basket_message_description;
      TextView emptyBasketMessageDescription = ViewBindings.findChildViewById(rootView, id);
      if (emptyBasketMessageDescription == null) {
        break missingId;
      }

      id = R.id.empty_basket_message_title;
      TextView emptyBasketMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyBasketMessageTitle == null) {
        break missingId;
      }

      id = R.id.empty_basket_title;
      TextView emptyBasketTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyBasketTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type fails here with
      // ClassCastException even though every child was found.
      return new FragmentEmptyBasketBottomSheetBinding((ConstraintLayout) rootView,
          basketIllustration, emptyBasketButton, emptyBasketMessageDescription,
          emptyBasketMessageTitle, emptyBasketTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
