/*
 * Binds the order screen, rooted in a NestedScrollView. inflate creates fragment_dallevia_order
 * and passes the root to bind, which checks eight ids in a fixed order and binds each included
 * panel through its own bind as soon as it is found. Failure anywhere, in this layout or inside a
 * panel, throws a NullPointerException naming the missing id, and no binding is built.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrerex.coreui.buttons.HsTransactionButton;
import com.velrerex.dallevia.R;

/**
 * Holds the views of fragment_dallevia_order. Six fields are bindings of included panels;
 * goToCheckout and mainContent are direct views.
 */
public final class DalleviaOrderBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Built by ContactNumberBinding.bind, so the panel must hold a TextInputEditText with id
   * contactNumber and have a LinearLayout root.
   */
  @NonNull
  public final ContactNumberBinding contactNumberPanel;

  @NonNull
  public final CostSelectionBinding estimatedCostPanel;

  @NonNull
  public final HsTransactionButton goToCheckout;

  @NonNull
  public final OrderItemsBinding listOfItem;

  /**
   * mainContent is a direct LinearLayout here, unlike the confirmation layout, where the same id
   * is an included layout.
   */
  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final OrderInstructionsBinding orderInstructionsPanel;

  @NonNull
  public final ItemFieldBinding singleItem;

  @NonNull
  public final TermsBinding termsPanel;

  private DalleviaOrderBinding(@NonNull NestedScrollView rootView,
      @NonNull ContactNumberBinding contactNumberPanel,
      @NonNull CostSelectionBinding estimatedCostPanel, @NonNull HsTransactionButton goToCheckout,
      @NonNull OrderItemsBinding listOfItem, @NonNull LinearLayout mainContent,
      @NonNull OrderInstructionsBinding orderInstructionsPanel,
      @NonNull ItemFieldBinding singleItem, @NonNull TermsBinding termsPanel) {
    this.rootView = rootView;
    this.contactNumberPanel = contactNumberPanel;
    this.estimatedCostPanel = estimatedCostPanel;
    this.goToCheckout = goToCheckout;
    this.listOfItem = listOfItem;
    this.mainContent = mainContent;
    this.orderInstructionsPanel = orderInstructionsPanel;
    this.singleItem = singleItem;
    this.termsPanel = termsPanel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DalleviaOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root rather than parent. Attaching is
    // done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dallevia_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DalleviaOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.contactNumberPanel;
      View contactNumberPanel = ViewBindings.findChildViewById(rootView, id);
      if (contactNumberPanel == null) {
        break missingId;
      }
      // Panels bind in the order found, so if contactNumber is missing inside this panel, the
      // error names contactNumber and estimatedCostPanel is never looked up.
      ContactNumberBinding binding_contactNumberPanel = ContactNumberBinding.bind(contactNumberPanel);

      id = R.id.estimatedCostPanel;
      View estimatedCostPanel = ViewBindings.findChildViewById(rootView, id);
      if (estimatedCostPanel == null) {
        break missingId;
      }
      CostSelectionBinding binding_estimatedCostPanel = CostSelectionBinding.bind(estimatedCostPanel);

      id = R.id.goToCheckout;
      HsTransactionButton goToCheckout = ViewBindings.findChildViewById(rootView, id);
      if (goToCheckout == null) {
        break missingId;
      }

      id = R.id.listOfItem;
      View listOfItem = ViewBindings.findChildViewById(rootView, id);
      if (listOfItem == null) {
        break missingId;
      }
      OrderItemsBinding binding_listOfItem = OrderItemsBinding.bind(listOfItem);

      id = R.id.mainContent;
      // Found with the same generic lookup, so the id must belong to a LinearLayout, or the
      // assignment throws ClassCastException.
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.orderInstructionsPanel;
      View orderInstructionsPanel = ViewBindings.findChildViewById(rootView, id);
      if (orderInstructionsPanel == null) {
        break missingId;
      }
      OrderInstructionsBinding binding_orderInstructionsPanel = OrderInstructionsBinding.bind(orderInstructionsPanel);

      id = R.id.singleItem;
      View singleItem = ViewBindings.findChildViewById(rootView, id);
      if (singleItem == null) {
        break missingId;
      }
      // singleItem is bound with ItemFieldBinding here, a different class from the
      // ItemContentBinding the checkout screen uses under the same id.
      ItemFieldBinding binding_singleItem = ItemFieldBinding.bind(singleItem);

      id = R.id.termsPanel;
      View termsPanel = ViewBindings.findChildViewById(rootView, id);
      if (termsPanel == null) {
        break missingId;
      }
      TermsBinding binding_termsPanel = TermsBinding.bind(termsPanel);

      // The cast to NestedScrollView is the last check, so a root of another type fails only after
      // all eight ids have been found.
      return new DalleviaOrderBinding((NestedScrollView) rootView, binding_contactNumberPanel,
          binding_estimatedCostPanel, goToCheckout, binding_listOfItem, mainContent,
          binding_orderInstructionsPanel, binding_singleItem, binding_termsPanel);
    }
    // id holds the first id whose lookup returned null; getResourceName gives its full resource
    // name for the message, for example one ending in id/termsPanel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
