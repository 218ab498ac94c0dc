/*
 * Binds the payment dialog layout, a ConstraintLayout root holding three MaterialButtons stored as
 * close, negative and positive. inflate creates the tree from fragment_payment_dialog, attaches it
 * when requested, then calls bind. bind looks up the buttons in that order and builds the binding
 * only when all three are present. The binding holds only these final references.
 */
package app.payment.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.velrerex.payment.R;

public final class PaymentDialogBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final MaterialButton close;

    public final MaterialButton negative;

    public final MaterialButton positive;

    private PaymentDialogBinding(ConstraintLayout rootView, MaterialButton close,
        MaterialButton negative, MaterialButton positive) {
      this.rootView = rootView;
      this.close = close;
      this.negative = negative;
      this.positive = positive;
    }

    public ConstraintLayout getRoot() {
      return rootView;
    }

    public static PaymentDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
      // The inflater is given parent only for layout params; attaching is done separately by
      // addView, and only when attachToParent is true, so that case needs a non-null parent.
      View root = inflater.inflate(R.layout.fragment_payment_dialog, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      // bind runs after the optional attach, so a failed lookup leaves the inflated view already
      // added to parent.
      return bind(root);
    }

    public static PaymentDialogBinding bind(View rootView) {
      // A missing child view breaks out with its id to report it.
      int id;
      // findChildViewById returns null for an id absent beneath the root; each null breaks to the
      // shared exception with id set to that button's id.
      missingId: {
        id = R.id.close;
        MaterialButton close = ViewBindings.findChildViewById(rootView, id);
        if (close == null) {
          break missingId;
        }

        id = R.id.negative;
        MaterialButton negative = ViewBindings.findChildViewById(rootView, id);
        if (negative == null) {
          break missingId;
        }

        id = R.id.positive;
        MaterialButton positive = ViewBindings.findChildViewById(rootView, id);
        if (positive == null) {
          break missingId;
        }

        // The root is cast only after all three buttons were found; a root of another type throws
        // ClassCastException here.
        return new PaymentDialogBinding((ConstraintLayout) rootView, close, negative, positive);
      }
      // With negative and positive both missing, id is R.id.negative, so only that button is
      // named.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
