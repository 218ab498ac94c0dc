/*
 * Binds PaymentResult payment methods to PaymentMethodView cards. Each bind resets the indicator
 * and sets the clickable and disabled state. It then builds a card-type description, a masked
 * last-four-digits subtitle, an icon from a URL or a resolved drawable, and the check mark. The
 * selectable flag only matters for unverified entries, where it lets items that are not enabled be
 * shown as disabled.
 */
package app.payment5;

import com.velrerex.android.web.R;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import app.checkout.model.PaymentResult;
import app.ui.base.BaseListAdapter;
import app.ui.base.BaseViewHolder;

import com.velrerex.android.web.v6.ui.components.PaymentMethodView;

import java.util.List;

import androidx.core.content.ContextCompat;

import app.config5.CardIconResolver;
import app.config5.LocaleManager;
import app.config5.StringUtils2;

public class PaymentMethodAdapter extends BaseListAdapter {
    private Activity activity;
    /**
     * When false, unverified methods stay clickable even if they are not enabled.
     */
    protected boolean selectable;

    public class PaymentMethodViewHolder extends BaseViewHolder {
        private final PaymentMethodView cardView;

        public PaymentMethodViewHolder(View view) {
            super(view);
            this.cardView = (PaymentMethodView) view;
        }
    }

    public PaymentMethodAdapter(Activity activity, List<PaymentResult> list, boolean selectable) {
        super(activity, list);
        initialize(activity, selectable);
    }

    private void initialize(Activity activity, boolean selectable) {
        this.activity = activity;
        this.selectable = selectable;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        boolean disabled;
        PaymentMethodViewHolder paymentMethodViewHolder = (PaymentMethodViewHolder) baseViewHolder;
        paymentMethodViewHolder.cardView.setIndicatorVisible(false);
        PaymentResult paymentResult = (PaymentResult) getItems().get(i);
        boolean checkVisible = false;
        // disabled needs both selectable and a result that is not enabled; verified results ignore
        // it below.
        if (this.selectable && !paymentResult.isEnabled()) {
            disabled = true;
        } else {
            disabled = false;
        }
        // Verified entries take their state straight from isEnabled and show the message as the
        // title. Other entries use disabled and show the message as label text.
        if (paymentResult.isVerified()) {
            paymentMethodViewHolder.cardView.setClickable(paymentResult.isEnabled());
            paymentMethodViewHolder.cardView.setFocusable(paymentResult.isEnabled());
            paymentMethodViewHolder.cardView.setDisabled(true ^ paymentResult.isEnabled());
            paymentMethodViewHolder.cardView.setTitle(paymentResult.getMessage());
        } else {
            paymentMethodViewHolder.cardView.setClickable(true ^ disabled);
            paymentMethodViewHolder.cardView.setFocusable(true ^ disabled);
            paymentMethodViewHolder.cardView.setDisabled(disabled);
            paymentMethodViewHolder.cardView.setLabelText(paymentResult.getMessage());
        }
        String creditCardType = paymentResult.getCreditCardType();
        // Strips every Card, CARD and card substring, e.g. "VisaCard" becomes "Visa" and
        // "MASTERCARD" becomes "MASTER".
        String replaceAll = creditCardType != null ? creditCardType.replaceAll("Card", "").replaceAll("CARD", "").replaceAll("card", "") : creditCardType;
        String description;
        // Visa matches only exactly (ignoring case) and master matches by substring. Both use
        // fixed Arabic-script labels; anything else uses the localized card string.
        if (replaceAll != null && replaceAll.toLowerCase().equals("visa")) {
            description = "فيزا";
        } else if (replaceAll != null && replaceAll.toLowerCase().contains("master")) {
            description = "ماستركارد";
        } else {
            description = this.activity.getString(R.string.card);
        }
        // A non-empty name overrides everything. Otherwise, in English the stripped type is
        // prefixed, e.g. "Visa" plus the card string, while other locales keep the label chosen
        // above.
        if (StringUtils2.getInstance().isNotEmpty(paymentResult.getName())) {
            description = paymentResult.getName();
        } else if (replaceAll != null) {
            if (LocaleManager.getInstance().isEnglish()) {
                description = replaceAll + " " + this.activity.getString(R.string.card);
            }
        } else {
            description = this.activity.getString(R.string.card);
        }
        paymentMethodViewHolder.cardView.setDescription(description);
        String lastDigits;
        // E.g. "4111111111111111" yields "1111". A four-character number is shown whole, and a
        // shorter or null one shows dashes.
        if (paymentResult.getCreditCardNumber() != null && paymentResult.getCreditCardNumber().length() > 4) {
            lastDigits = paymentResult.getCreditCardNumber().substring(paymentResult.getCreditCardNumber().length() - 4);
        } else {
            if (paymentResult.getCreditCardNumber() != null && paymentResult.getCreditCardNumber().length() == 4) {
                lastDigits = paymentResult.getCreditCardNumber();
            } else {
                lastDigits = "- - - -";
            }
        }
        paymentMethodViewHolder.cardView.setSubtitle(this.activity.getString(R.string.card_number) + " " + lastDigits);
        // A non-empty icon URL is passed as is; otherwise CardIconResolver picks a drawable
        // resource for this result.
        paymentMethodViewHolder.cardView.setIcon(!StringUtils2.getInstance().isNotEmpty(paymentResult.getIconUrl()) ? ContextCompat.getDrawable(this.activity, CardIconResolver.getInstance().getIconRes(paymentResult)) : paymentResult.getIconUrl());
        // The indicator shows for either of the two verification statuses or for any non-empty
        // error.
        paymentMethodViewHolder.cardView.setIndicatorVisible((paymentResult.getStatus() != null && (paymentResult.getStatus().equals("not_verified_anywhere") || paymentResult.getStatus().equals("being_verified_3d"))) || (paymentResult.getError() != null && !paymentResult.getError().isEmpty()));
        PaymentMethodView paymentMethodView = paymentMethodViewHolder.cardView;
        // hidden only for the last item of a list with more than one entry
        if (i == 0 || i != getItemCount() - 1) {
            checkVisible = true;
        }
        paymentMethodView.setCheckVisible(checkVisible);
    }

    @Override
    public PaymentMethodViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new PaymentMethodViewHolder(new PaymentMethodView(viewGroup.getContext()));
    }
}
