/*
 * Precomputes display strings and a payment icon for one Order. The constructor stores the order
 * and runs populate once, which formats the amounts, sums the total through calculateTotal and
 * then lets resolvePaymentIcon set the label and icon. Missing amounts show as "-", except
 * serviceFeeText and paymentLabel, which stay null.
 */
package app.order.summary;

import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.io.model.Order;

import app.checkout.model.PaymentMethod;
import app.checkout.model.PaymentResult;

import java.math.BigDecimal;

import app.config5.StringUtils2;

public class OrderSummaryViewModel {
    private Order order;
    public OrderSummaryViewModel(Order order) {
        this.order = order;
        // Field initializers run before the constructor body, so iconResId already holds the cash
        // icon when populate starts.
        populate();
    }
    public String paymentType;
    public String totalText;
    public String amountText;
    public String discountText;
    public String serviceFeeText;
    public String orderId;
    public String paymentLabel;
    /**
     * Holds either a drawable resource id or, for a card with a valid icon URL, the URL string,
     * hence the Object type.
     */
    public Object iconResId = R.drawable.ic_cash;

    /**
     * Adds the amounts as BigDecimal built from their text, so 10.1 and 2.2 sum to exactly 12.3.
     * The base pair counts only when both parts exist: totalWithoutFee 50 with a null fee and
     * getFenveLix 5 gives 5, and all three missing gives null.
     */
    private BigDecimal calculateTotal() {
        BigDecimal total = null;

        if (order.getTotalWithoutFee() != null && order.getFee() != null) {
            total = new BigDecimal(String.valueOf(order.getTotalWithoutFee()))
                    .add(new BigDecimal(String.valueOf(order.getFee())));
        }

        if (order.getFenveLix() != null) {
            if (total == null)
                total = BigDecimal.ZERO;
            total = total.add(new BigDecimal(String.valueOf(order.getFenveLix())));
        }

        return total;
    }

    private void resolvePaymentIcon() {
        // With no payment method the label stays null and the icon stays cash; a method without a
        // type still sets the label but keeps the cash icon.
        PaymentMethod paymentMethodData = order.getPaymentMethod();
        if (paymentMethodData == null)
            return;

        paymentLabel = paymentMethodData.getTitle();
        if (paymentMethodData.getType() != null) {
            switch (paymentMethodData.getType()){
                case "tabby":
                    iconResId = R.drawable.ic_tabby;
                    break;
                case "wallet":
                    iconResId = R.drawable.ic_wallet_mandatory;
                    break;
                case "stc_pay":
                    iconResId = R.drawable.ic_stc_pay;
                    break;
                case "credit_card":
                    // A valid icon URL takes priority over the card brand.
                    if(StringUtils2.getInstance().isValid(paymentMethodData.getIconUrl())){
                        iconResId = paymentMethodData.getIconUrl();
                    } else {
                        PaymentResult creditCardInfo = null;
                        // The card's own data is preferred, and the card-payment data is used only
                        // when it is absent.
                        if (paymentMethodData.getCreditCard() != null)
                            creditCardInfo = paymentMethodData.getCreditCard();
                        else
                            creditCardInfo = paymentMethodData.getCreditCardPayment();

                        if (creditCardInfo != null && creditCardInfo.getCreditCardType() != null) {
                            // Matching ignores case and accepts substrings, so "MasterCard"
                            // matches "master"; unknown brands or a missing brand fall back to the
                            // generic cards icon.
                            if (creditCardInfo.getCreditCardType().toLowerCase().contains("visa")) {
                                iconResId = R.drawable.ic_visa_card_icon;
                            } else if (creditCardInfo.getCreditCardType().toLowerCase().contains("master")) {
                                iconResId = R.drawable.ic_master_card_icon;
                            } else {
                                iconResId = R.drawable.ic_nav_cards;
                            }
                        } else {
                            iconResId = R.drawable.ic_nav_cards;
                        }
                    }
                    break;
                case "mada":
                    iconResId = R.drawable.ic_mada_icon;
                    break;
                default:
                    iconResId = R.drawable.ic_cash;
                    break;
            }
        }
    }

    private void populate() {
        // orderId is filled from the total without fee and without discount, or "-" when that is
        // null.
        orderId = order.getTotalWithoutFeeWithoutDiscount() != null ? String.valueOf(order.getTotalWithoutFeeWithoutDiscount()) : "-";
        amountText = order.getFee() != null ? String.valueOf(order.getFee()) : "-";
        // A discount of 5 shows as "-5".
        discountText = order.getDiscount() != null ? String.format("-%s", order.getDiscount()) : "-";

        BigDecimal total = calculateTotal();

        totalText = total != null ? String.valueOf(total) : "-";

        paymentType = order.getPaymentMethod() != null ? order.getPaymentMethod().getType() : null;
        if (order.getFenveLix() != null)
            serviceFeeText = String.valueOf(order.getFenveLix());

        resolvePaymentIcon();
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getAmountText() {
        return amountText;
    }

    public String getDiscountText() {
        return discountText;
    }

    public String getServiceFeeText() {
        return serviceFeeText;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getTotalText() {
        return totalText;
    }
}
