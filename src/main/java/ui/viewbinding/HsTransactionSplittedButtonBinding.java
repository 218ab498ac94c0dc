/*
 * Holds typed references to the eleven required children of the hs_transaction_splitted_button
 * layout, whose root is a MaterialCardView. The layout shows a label area, a regular price and a
 * discounted price with their currencies, an icon, an item count and a bottom progress bar.
 * inflate inflates the layout detached, adds it to the parent on request, and passes the root to
 * bind. bind resolves each child in a fixed order and builds the binding only when all are found.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package ui.viewbinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.velrerex.coreui.R;

public final class HsTransactionSplittedButtonBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ProgressBar bottomProgressBar;

    @NonNull
    public final TextView currency;

    @NonNull
    public final TextView discountedCurrency;

    @NonNull
    public final TextView discountedPrice;

    /**
     * Each ConstraintLayout container is bound separately from the TextViews it holds, so code can
     * change a whole group at once, such as the discounted price with its currency.
     */
    @NonNull
    public final ConstraintLayout discountedPriceContainer;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView itemsCount;

    @NonNull
    public final TextView label;

    @NonNull
    public final ConstraintLayout labelContainer;

    @NonNull
    public final TextView price;

    @NonNull
    public final ConstraintLayout priceContainer;

    private HsTransactionSplittedButtonBinding(@NonNull MaterialCardView rootView,
                                              @NonNull ProgressBar bottomProgressBar,
                                              @NonNull TextView currency,
                                              @NonNull TextView discountedCurrency,
                                              @NonNull TextView discountedPrice,
                                              @NonNull ConstraintLayout discountedPriceContainer,
                                              @NonNull ImageView icon, @NonNull TextView itemsCount,
                                              @NonNull TextView label,
                                              @NonNull ConstraintLayout labelContainer,
                                              @NonNull TextView price,
                                              @NonNull ConstraintLayout priceContainer) {
        this.rootView = rootView;
        this.bottomProgressBar = bottomProgressBar;
        this.currency = currency;
        this.discountedCurrency = discountedCurrency;
        this.discountedPrice = discountedPrice;
        this.discountedPriceContainer = discountedPriceContainer;
        this.icon = icon;
        this.itemsCount = itemsCount;
        this.label = label;
        this.labelContainer = labelContainer;
        this.price = price;
        this.priceContainer = priceContainer;
    }

    @NonNull
    public MaterialCardView getRoot() {
        // Returns the root that bind cast to MaterialCardView when it built this binding.
        return rootView;
    }

    @NonNull
    public static HsTransactionSplittedButtonBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        // The view is inflated with attach set to false and attached only through the explicit
        // addView; attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.hs_transaction_splitted_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HsTransactionSplittedButtonBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // Any null lookup breaks to the throw after the block, with id naming the child that was
        // not found.
        missingId: {
            id = R.id.bottom_progress_bar;
            ProgressBar bottomProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomProgressBar == null) {
                break missingId;
            }

            id = R.id.currency;
            TextView currency = ViewBindings.findChildViewById(rootView, id);
            if (currency == null) {
                break missingId;
            }

            id = R.id.discounted_currency;
            TextView discountedCurrency = ViewBindings.findChildViewById(rootView, id);
            if (discountedCurrency == null) {
                break missingId;
            }

            id = R.id.discounted_price;
            TextView discountedPrice = ViewBindings.findChildViewById(rootView, id);
            if (discountedPrice == null) {
                break missingId;
            }

            id = R.id.discounted_price_container;
            // A lookup still succeeds when the view exists but is hidden, because only a null
            // result counts as missing.
            ConstraintLayout discountedPriceContainer = ViewBindings.findChildViewById(rootView, id);
            if (discountedPriceContainer == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.items_count;
            TextView itemsCount = ViewBindings.findChildViewById(rootView, id);
            if (itemsCount == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.label_container;
            ConstraintLayout labelContainer = ViewBindings.findChildViewById(rootView, id);
            if (labelContainer == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.price_container;
            ConstraintLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
            if (priceContainer == null) {
                break missingId;
            }

            // This line is reached only when all eleven lookups succeed; the root cast to
            // MaterialCardView happens here, so a root of another type fails only after every
            // child has been found.
            return new HsTransactionSplittedButtonBinding((MaterialCardView) rootView,
                    bottomProgressBar, currency, discountedCurrency, discountedPrice,
                    discountedPriceContainer, icon, itemsCount, label, labelContainer, price,
                    priceContainer);
        }
        // Converts the failing id to its package:type/entry resource name; for example, a missing
        // label_container is reported even if price is also absent, because label_container is
        // checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
