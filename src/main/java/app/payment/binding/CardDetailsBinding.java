/*
 * Wraps an already inflated card view and exposes four of its children as typed final fields. The
 * static bind is the only way to build one: it finds each child under the given root, casts the
 * root to MaterialCardView and hands everything to the private constructor. There is no inflate,
 * so the layout must be inflated elsewhere first. A missing child stops the binding with a
 * NullPointerException that names that child's resource.
 */
package app.payment.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.velrerex.payment.R;

/**
 * A view binding class for the card details card.
 */
public final class CardDetailsBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    /**
     * Filled from the id card_discrption; like every public view field here it is final and set
     * once, in the constructor.
     */
    @NonNull
    public final TextView cardDescription;

    @NonNull
    public final ImageView cardIcon;

    @NonNull
    public final TextView cardName;

    @NonNull
    public final TextView changePayment;

    private CardDetailsBinding(
        @NonNull MaterialCardView rootView,
        @NonNull TextView cardDescription,
        @NonNull ImageView cardIcon,
        @NonNull TextView cardName,
        @NonNull TextView changePayment
    ) {
        this.rootView = rootView;
        this.cardDescription = cardDescription;
        this.cardIcon = cardIcon;
        this.cardName = cardName;
        this.changePayment = changePayment;
    }

    /**
     * Narrows ViewBinding's View return type, so callers get the MaterialCardView without a cast.
     */
    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }


    @NonNull
    public static CardDetailsBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below with its id.
        int id;
        // id is assigned before each lookup, so a break leaves it holding the id that failed. If
        // card_icon is absent, the message names card_icon and card_name and change_payment are
        // never searched.
        missingId: {
            id = R.id.card_discrption;
            TextView cardDescription = ViewBindings.findChildViewById(rootView, id);
            if (cardDescription == null) {
                break missingId;
            }

            id = R.id.card_icon;
            ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
            if (cardIcon == null) {
                break missingId;
            }

            id = R.id.card_name;
            TextView cardName = ViewBindings.findChildViewById(rootView, id);
            if (cardName == null) {
                break missingId;
            }

            id = R.id.change_payment;
            TextView changePayment = ViewBindings.findChildViewById(rootView, id);
            if (changePayment == null) {
                break missingId;
            }

            // The root itself must be a MaterialCardView, or this cast throws ClassCastException
            // even after all four children were found.
            return new CardDetailsBinding((MaterialCardView) rootView, cardDescription, cardIcon,
                cardName, changePayment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
