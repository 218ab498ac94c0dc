/*
 * Inflates or binds the cart screen layout and hands out typed references to its parts: the root
 * ConstraintLayout, plain child views, and two nested bindings built from child roots. inflate
 * creates the tree and then delegates to bind, which resolves every child by id before
 * constructing the object, so a returned instance has every field set. bind either returns a
 * complete binding or throws, so callers never receive a partly bound screen.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;


import com.velrerex.ixsavia.R;
import com.velrerex.ixsavia.common.customScrollingViews.CustomVerticalRecyclerView;

/**
 * Cart screen binding. cartHeader and cartSummaryLayout are nested bindings built from child views;
 * cartOnBoardingLayout is the onboarding view itself.
 */
public final class CartFragmentBinding implements ViewBinding {
  /**
   * The same object as cartLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView cartEmptyTextView;

  @NonNull
  public final ConstraintLayout cartLayout;

  @NonNull
  public final ProgressBar cartProgressBar;

  @NonNull
  public final View cartFragmentWrapper;

  @NonNull
  public final AddMoreItemsBinding cartHeader;

  @NonNull
  public final View cartOnBoardingLayout;

  @NonNull
  public final CustomVerticalRecyclerView cartRecyclerView;

  @NonNull
  public final CheckoutSummaryBinding cartSummaryLayout;

  @NonNull
  public final View dismissibleArea;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which passes values it has already checked for
   * null.
   */
  private CartFragmentBinding(@NonNull ConstraintLayout root,
      @NonNull TextView cartEmptyTextView, @NonNull ConstraintLayout cartLayout,
      @NonNull ProgressBar cartProgressBar, @NonNull View cartFragmentWrapper,
      @NonNull AddMoreItemsBinding cartHeader, @NonNull View cartOnBoardingLayout,
      @NonNull CustomVerticalRecyclerView cartRecyclerView,
      @NonNull CheckoutSummaryBinding cartSummaryLayout, @NonNull View dismissibleArea,
      @NonNull Toolbar toolbar) {
    this.root = root;
    this.cartEmptyTextView = cartEmptyTextView;
    this.cartLayout = cartLayout;
    this.cartProgressBar = cartProgressBar;
    this.cartFragmentWrapper = cartFragmentWrapper;
    this.cartHeader = cartHeader;
    this.cartOnBoardingLayout = cartOnBoardingLayout;
    this.cartRecyclerView = cartRecyclerView;
    this.cartSummaryLayout = cartSummaryLayout;
    this.dismissibleArea = dismissibleArea;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout parameters but without attaching, so attaching is done once
    // below and only when attachToParent is set.
    View root = inflater.inflate(R.layout.ixsavia_fragment_cart_new, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if bind throws the inflated view is already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.cartEmptyTextView;
      TextView cartEmptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (cartEmptyTextView == null) {
        break missingId;
      }

      // cartLayout is not looked up: it is rootView cast, so it is the same object as root. A root
      // that is not a ConstraintLayout fails here with ClassCastException, after cartEmptyTextView
      // was already found.
      ConstraintLayout cartLayout = (ConstraintLayout) rootView;

      id = R.id.cartFragmentProgressBar;
      ProgressBar cartProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (cartProgressBar == null) {
        break missingId;
      }

      id = R.id.cartFragmentWrapper;
      View cartFragmentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (cartFragmentWrapper == null) {
        break missingId;
      }

      id = R.id.cart_header;
      View cartHeader = ViewBindings.findChildViewById(rootView, id);
      if (cartHeader == null) {
        break missingId;
      }
      // The nested bind checks the header's own children; if one is missing it throws with that
      // inner id, and the outer lookups after this one never run.
      AddMoreItemsBinding binding_cartHeader = AddMoreItemsBinding.bind(cartHeader);

      id = R.id.cartOnBoardingLayout;
      View cartOnBoardingLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartOnBoardingLayout == null) {
        break missingId;
      }

      id = R.id.cartRecyclerView;
      CustomVerticalRecyclerView cartRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cartRecyclerView == null) {
        break missingId;
      }

      id = R.id.cartSummaryLayout;
      View cartSummaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartSummaryLayout == null) {
        break missingId;
      }
      // As with the header, a missing child inside the summary layout aborts the whole bind with
      // the summary's inner id, not the outer cartSummaryLayout id.
      CheckoutSummaryBinding binding_cartSummaryLayout = CheckoutSummaryBinding.bind(cartSummaryLayout);

      id = R.id.dismissibleArea;
      View dismissibleArea = ViewBindings.findChildViewById(rootView, id);
      if (dismissibleArea == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new CartFragmentBinding((ConstraintLayout) rootView, cartEmptyTextView, cartLayout,
          cartProgressBar, cartFragmentWrapper, binding_cartHeader, cartOnBoardingLayout,
          cartRecyclerView, binding_cartSummaryLayout, dismissibleArea, toolbar);
    }
    // id holds the last id assigned before the break; for example a missing toolbar gives a
    // message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
