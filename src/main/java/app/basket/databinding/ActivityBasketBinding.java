/*
 * Holds typed references to the views of the activity_basket layout so callers avoid repeated id
 * lookups. The inflate overloads create the layout and pass its root to bind. bind is also the
 * entry point when the root already exists: it looks up each required child in a fixed order and
 * hands them to the private constructor. The included empty_basket_view is wrapped in its own
 * EmptyBasketViewBinding rather than stored as a raw view. References are assigned once and never
 * change, so one instance matches exactly one inflated tree.
 */
package app.basket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.velrerex.basket.R;

public final class ActivityBasketBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts it to ConstraintLayout, so a root
   * of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView bannerFragmentContainer;

  @NonNull
  public final FragmentContainerView basketListFragmentContainer;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final Button btnAddNew;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final FragmentContainerView cookingNotesFragmentContainer;

  /**
   * Wrapper binding for the included empty-basket layout, built by EmptyBasketViewBinding.bind
   * from the view with id empty_basket_view.
   */
  @NonNull
  public final EmptyBasketViewBinding emptyBasketView;

  /**
   * Bound to the view with id food_order_modification_fragment_container_view, not to an id
   * matching the field name.
   */
  @NonNull
  public final FragmentContainerView belriLinFragmentContainer;

  /**
   * ConstraintLayout Group helper. It is looked up like the other views and must be present in the
   * layout for bind to succeed.
   */
  @NonNull
  public final Group orderTotalGroup;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvMinimumOrderError;

  @NonNull
  public final TextView tvOrderTotal;

  @NonNull
  public final TextView tvOrderTotalValue;

  @NonNull
  public final TextView tvOrderValueCurrency;

  /**
   * Only bind calls this, after every lookup has returned non-null, so no field is ever null.
   */
  private ActivityBasketBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView bannerFragmentContainer,
      @NonNull FragmentContainerView basketListFragmentContainer,
      @NonNull ConstraintLayout bottomContainer, @NonNull Button btnAddNew,
      @NonNull Button btnProceed, @NonNull FragmentContainerView cookingNotesFragmentContainer,
      @NonNull EmptyBasketViewBinding emptyBasketView,
      @NonNull FragmentContainerView belriLinFragmentContainer,
      @NonNull Group orderTotalGroup, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvMinimumOrderError, @NonNull TextView tvOrderTotal,
      @NonNull TextView tvOrderTotalValue, @NonNull TextView tvOrderValueCurrency) {
    this.rootView = rootView;
    this.bannerFragmentContainer = bannerFragmentContainer;
    this.basketListFragmentContainer = basketListFragmentContainer;
    this.bottomContainer = bottomContainer;
    this.btnAddNew = btnAddNew;
    this.btnProceed = btnProceed;
    this.cookingNotesFragmentContainer = cookingNotesFragmentContainer;
    this.emptyBasketView = emptyBasketView;
    this.belriLinFragmentContainer = belriLinFragmentContainer;
    this.orderTotalGroup = orderTotalGroup;
    this.toolbar = toolbar;
    this.tvMinimumOrderError = tvMinimumOrderError;
    this.tvOrderTotal = tvOrderTotal;
    this.tvOrderTotalValue = tvOrderTotalValue;
    this.tvOrderValueCurrency = tvOrderValueCurrency;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and adds the root itself afterwards, so the returned
   * binding wraps the layout's own root rather than the parent. Passing true with a null parent
   * throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBasketBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so that, on break, the code after the block can report
    // which view was missing.
    int id;
    // Each lookup breaks out of this labelled block at the first null result. For example, if both
    // btn_add_new and btn_proceed are absent, only btn_add_new is reported because lookups run in
    // the order written.
    missingId: {
      id = R.id.banner_fragment_container_view;
      FragmentContainerView bannerFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerFragmentContainer == null) {
        break missingId;
      }

      id = R.id.basket_list_fragment_container_view;
      FragmentContainerView basketListFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (basketListFragmentContainer == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.btn_add_new;
      Button btnAddNew = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNew == null) {
        break missingId;
      }

      id = R.id.btn_proceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.cooking_notes_fragment_container_view;
      FragmentContainerView cookingNotesFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (cookingNotesFragmentContainer == null) {
        break missingId;
      }

      id = R.id.empty_basket_view;
      // Fetched as a plain View; only the wrapper built on the next step is stored.
      View emptyBasketView = ViewBindings.findChildViewById(rootView, id);
      if (emptyBasketView == null) {
        break missingId;
      }
      EmptyBasketViewBinding binding_emptyBasketView = EmptyBasketViewBinding.bind(emptyBasketView);

      id = R.id.food_order_modification_fragment_container_view;
      FragmentContainerView belriLinFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (belriLinFragmentContainer == null) {
        break missingId;
      }

      id = R.id.order_total_group;
      Group orderTotalGroup = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalGroup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_minimum_order_error;
      TextView tvMinimumOrderError = ViewBindings.findChildViewById(rootView, id);
      if (tvMinimumOrderError == null) {
        break missingId;
      }

      id = R.id.tv_order_total;
      TextView tvOrderTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTotal == null) {
        break missingId;
      }

      id = R.id.tv_order_total_value;
      TextView tvOrderTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTotalValue == null) {
        break missingId;
      }

      id = R.id.tv_order_value_currency;
      TextView tvOrderValueCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderValueCurrency == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new ActivityBasketBinding((ConstraintLayout) rootView, bannerFragmentContainer,
          basketListFragmentContainer, bottomContainer, btnAddNew, btnProceed,
          cookingNotesFragmentContainer, binding_emptyBasketView,
          belriLinFragmentContainer, orderTotalGroup, toolbar, tvMinimumOrderError,
          tvOrderTotal, tvOrderTotalValue, tvOrderValueCurrency);
    }
    // Converts the failing numeric id into its package:type/entry resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException rather than being stored as null, so callers
    // may use every field without checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
