/*
 * Binds the confirmation screen. inflate creates fragment_dallevia_confirmation and passes its
 * root to bind, which finds five plain views in order, then binds the mainContent and progress
 * includes through DropOffInfoBinding and MaterialCardBinding. Only when all are found does it
 * cast the root to ConstraintLayout and build the binding; otherwise it throws naming the first
 * missing id.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrerex.dallevia.R;

/**
 * Holds the views of fragment_dallevia_confirmation. mainContent and progress are bindings of
 * included layouts; the rest are plain views.
 */
public final class DalleviaConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button continueButton;

  /**
   * Here deliveryFee is a plain TextView, while the checkout binding uses the same id for a
   * PriceRowBinding include. Each class searches only its own root, so the two do not clash.
   */
  @NonNull
  public final TextView deliveryFee;

  @NonNull
  public final TextView deliveryFeeCurrency;

  /**
   * A ConstraintLayout Group is itself a View, so it is found by id like any other view here.
   */
  @NonNull
  public final Group deliveryFeeGroup;

  @NonNull
  public final TextView deliveryFeeLabel;

  @NonNull
  public final DropOffInfoBinding mainContent;

  @NonNull
  public final MaterialCardBinding progress;

  private DalleviaConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button continueButton, @NonNull TextView deliveryFee,
      @NonNull TextView deliveryFeeCurrency, @NonNull Group deliveryFeeGroup,
      @NonNull TextView deliveryFeeLabel, @NonNull DropOffInfoBinding mainContent,
      @NonNull MaterialCardBinding progress) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.deliveryFee = deliveryFee;
    this.deliveryFeeCurrency = deliveryFeeCurrency;
    this.deliveryFeeGroup = deliveryFeeGroup;
    this.deliveryFeeLabel = deliveryFeeLabel;
    this.mainContent = mainContent;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DalleviaConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so root is the layout's own root. When attachToParent is true it
    // is added to parent afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_dallevia_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DalleviaConfirmationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.deliveryFee;
      TextView deliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFee == null) {
        break missingId;
      }

      id = R.id.deliveryFeeCurrency;
      TextView deliveryFeeCurrency = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFeeCurrency == null) {
        break missingId;
      }

      id = R.id.deliveryFeeGroup;
      // Like every lookup here, the generic return is cast to the declared type, so a view with
      // this id of another type throws ClassCastException instead of being reported missing.
      Group deliveryFeeGroup = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFeeGroup == null) {
        break missingId;
      }

      id = R.id.deliveryFeeLabel;
      TextView deliveryFeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFeeLabel == null) {
        break missingId;
      }

      id = R.id.mainContent;
      View mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }
      // DropOffInfoBinding.bind requires nine more views inside mainContent and casts its root to
      // LinearLayout, so this include can fail binding even when every id in this method is
      // present.
      DropOffInfoBinding binding_mainContent = DropOffInfoBinding.bind(mainContent);

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      MaterialCardBinding binding_progress = MaterialCardBinding.bind(progress);

      return new DalleviaConfirmationBinding((ConstraintLayout) rootView, continueButton, deliveryFee,
          deliveryFeeCurrency, deliveryFeeGroup, deliveryFeeLabel, binding_mainContent,
          binding_progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
