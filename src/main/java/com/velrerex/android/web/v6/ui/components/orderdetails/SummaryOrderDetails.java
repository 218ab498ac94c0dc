/*
 * Shows a single order's summary inside a custom view: the price rows, the item list, the order
 * number with copy-to-clipboard, the VAT messages and a collapsible campaign banner. The
 * constructor inflates the layout and styles the invoice link and the campaign background.
 * bindOrder then fills each order section from an Order and stores it for the item adapter and the
 * invoice click handler. The companion binding class attaches the click handlers for the copy
 * icon, order number, invoice link and campaign title. Campaign content is set separately through
 * setOfferTitle, setOfferMessage and hideCampaign.
 */
package com.velrerex.android.web.v6.ui.components.orderdetails;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.io.model.Invoice;
import com.velrerex.android.web.v6.io.model.Order;
import com.velrerex.android.web.v6.io.model.OrderInstruction;
import app.checkout.model.OrderItem;
import order.summary2.OrderSummaryAdapter;
import com.velrerex.android.web.v6.ui.components.base.BaseComponent;
import com.velrerex.android.web.v6.ui.views.PriceSummaryView;

import shared.app.base.core.common.utils.ClipboardHelper;
import config.AppConfig;
import app.config5.AppUtils;
import app.config5.StringUtils2;
import app.flags.RemoteFlags;
import app.order.summary.OrderSummaryViewModel;

import java.util.List;

public class SummaryOrderDetails extends BaseComponent {

    @BindView(R.id.sub_total)
    PriceSummaryView subTotal;

    @BindView(R.id.delivery_fees)
    PriceSummaryView deliveryFees;

    @BindView(R.id.discount)
    PriceSummaryView discount;

    @BindView(R.id.total)
    PriceSummaryView total;

    @BindView(R.id.menu_items_list)
    RecyclerView itemList;

    @BindView(R.id.copy_icon)
    ImageView copyIcon;

    @BindView(R.id.order_number)
    TextView orderNumber;

    @BindView(R.id.vat_message)
    TextView vatMessage;

    @BindView(R.id.vat_invoice_message)
    TextView vatInvoiceMessage;

    @BindView(R.id.campaign_message)
    TextView campaingnMessage;

    @BindView(R.id.campaign_title)
    TextView campaingnTitle;

    @BindView(R.id.campaign_sliding_icon)
    ImageView slidingIcon;

    @BindView(R.id.campaign_group)
    Group campaingnGroup;

    @BindView(R.id.campaign_background)
    View campaingnBack;

    /**
     * Holds the order code as text for copying; it stays null until bindOrder runs, so an earlier
     * copy passes null to the clipboard helper.
     */
    private String orderNumberValue;

    /**
     * Set by bindOrder and read by populateItems and invoiceMessageClicked; the click handler
     * dereferences it directly, so the invoice link works only after an order is bound.
     */
    private Order order;

    public SummaryOrderDetails(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void copyOrderNumber() {
        // The confirmation toast is shown first, then whatever orderNumberValue holds at that
        // moment is copied.
        Toast.makeText(getContext(), R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show();
        ClipboardHelper.with(getContext()).copy(orderNumberValue);
    }

    // Amounts are hidden for "order anything" orders or when the order or config disallows showing them
    private boolean isAmountHidden(Order order) {
        // A null store type skips only the first check, and the other two are still evaluated; the
        // order, its branch and its restaurant must all be non-null.
        String storeType = order.getBranch().getRestaurant().normalizeStoreType();
        return (storeType != null && storeType.equals("order_anything")) || AppUtils.getInstance().isEligibleForOrder(order, RemoteFlags.getInstance().getShowCurrencyUnitOnOrderDetailOnVirtualStore())
                || !AppConfig.getInstance().isAmountDisplayEnabled();
    }

    private void updateAmountVisibility(String subtotal) {
        // Shows the amount rows only for a non-empty value that parses to a non-zero number:
        // "12.50" shows them, "0" or "0.0" hides them, and a non-numeric string makes parseDouble
        // throw NumberFormatException.
        if (StringUtils2.getInstance().isNotEmpty(subtotal)
                && Double.parseDouble(subtotal) != 0) {
            setOrderAmountElementsVisibility(View.VISIBLE);
        } else {
            setOrderAmountElementsVisibility(View.GONE);
        }
    }

    private void initView(Context context) {
        // The @BindView fields must be set once inflateLayout returns, since vatInvoiceMessage is
        // used straight after; the underline is OR-ed into the existing paint flags so other flags
        // are kept.
        inflateLayout(context, R.layout.component_summary_order_details);
        vatInvoiceMessage.setPaintFlags(
                vatInvoiceMessage.getPaintFlags()
                        | Paint.UNDERLINE_TEXT_FLAG);

        // Translucent tint of the positive color as the campaign background
        int campaingnColor = ContextCompat.getColor(getContext(), R.color.app_positive_color);
        // Alpha 55 of 255 gives roughly 22% opacity while keeping the red, green and blue channels
        // of the theme color.
        int campaingnColorAlpha = Color.argb(55, Color.red(campaingnColor), Color.green(campaingnColor), Color.blue(campaingnColor));
        campaingnBack.setBackground(AppUtils.getInstance()
                .createRoundedDrawable(getContext(), campaingnColorAlpha, 8));
    }

    private void populateItems(String currency, boolean instructions, List<OrderItem> items) {
        // A new vertical layout manager is set on each call. When instructions are enabled and the
        // bound order has non-empty instructions, an OrderInstruction row is appended to the given
        // list itself, so it becomes the last row and the caller's list grows by one.
        itemList.setLayoutManager(new LinearLayoutManager(getContext()));
        itemList.setHasFixedSize(true);

        if (instructions && order != null && StringUtils2.getInstance().isNotEmpty(order.getInstructions())) {
            items.add(new OrderInstruction(getContext().getString(R.string.order_details_instructions), order.getInstructions()));
        }

        // The adapter gets the same hidden-amount decision as the price rows, so item prices
        // follow the same rule.
        itemList.setAdapter(new OrderSummaryAdapter(getContext(), currency, isAmountHidden(order), items));
    }

    private void setCurrency(String currency) {
        subTotal.setCurrency(currency);
        deliveryFees.setCurrency(currency);
        discount.setCurrency(currency);
        total.setCurrency(currency);
    }


    private void setOrderAmountElementsVisibility(int visibilty) {
        // Only total, subtotal and discount are toggled; the delivery fees row keeps whatever
        // visibility the layout gives it.
        total.setVisibility(visibilty);
        subTotal.setVisibility(visibilty);
        discount.setVisibility(visibilty);
    }

    private void setOrderNumber(String orderNumber) {
        orderNumberValue = orderNumber;
        // If the order string reads "Order" and the code is 1234, the text becomes "Order# 1234".
        this.orderNumber.setText(String.format("%s# %s", getString(R.string.order), orderNumberValue));
    }

    private void setVatInvoiceMessage(String vatInvoiceMessage) {
        this.vatInvoiceMessage.setText(vatInvoiceMessage);
        // Null or empty text hides the link entirely, so an order without invoices shows no
        // invoice row.
        this.vatInvoiceMessage.setVisibility(StringUtils2.getInstance().isNotEmpty(vatInvoiceMessage) ? View.VISIBLE : View.GONE);
    }

    private void setVatMessage(String vatMessage) {
        this.vatMessage.setText(vatMessage);
        this.vatMessage.setVisibility(StringUtils2.getInstance().isNotEmpty(vatMessage) ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.vat_invoice_message)
    protected void invoiceMessageClicked() {
        // Opens only the first invoice's URL. A missing list, an empty list or a null URL does
        // nothing, and any exception from building or starting the intent is printed and
        // swallowed, which leaves the screen unchanged.
        if (order.getVatInvoices() == null || order.getVatInvoices().size() <= 0)
            return;

        try {
            String link = order.getVatInvoices().get(0).getUrl();
            if (link != null)
                getContext().startActivity(new InvoiceIntentBuilder(getContext()).build(link));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hideCampaign() {
        // Hides the campaign group and also the message and arrow views one by one.
        campaingnGroup.setVisibility(View.GONE);
         campaingnMessage.setVisibility(View.GONE);
        slidingIcon.setVisibility(View.GONE);
    }

    public void bindOrder(Order order, String currency) {
        // The order is stored first because populateItems and isAmountHidden read it. The currency
        // reaches the price rows only when amounts are visible, while the item adapter always
        // receives it along with the hidden flag.
        this.order = order;
        OrderSummaryViewModel calculator = new OrderSummaryViewModel(order);
        boolean displayInstruction = !order.isDisableOrderNote();
        discount.setPrice(calculator.discountText);
        total.setPrice(calculator.totalText);
        subTotal.setPrice(calculator.orderId);
        deliveryFees.setPrice(calculator.amountText);

        // This visibility check receives the same value that was set on the subtotal row.
        updateAmountVisibility(calculator.orderId);

        // String.valueOf turns the order code into text for both display and copying.
        setOrderNumber(String.valueOf(order.getOrderCode()));

        if (!isAmountHidden(order))
            setCurrency(currency);

        populateItems(currency, displayInstruction, order.getOrderItems());

        // Only the first invoice's VAT message is shown. A missing or empty list passes null, which
        // hides the view.
        setVatMessage(order.getVatInvoices() != null && order.getVatInvoices().size() > 0 ? order.getVatInvoices().get(0).getVatMessage() : null);
        setVatInvoiceMessage(order.getVatInvoices() != null && order.getVatInvoices().size() > 0 ? order.getVatInvoices().get(0).getMessage() : null);
    }

    @OnClick(R.id.copy_icon)
    protected void onClickCopyIcon() {
        // The icon and the order number text both copy the same value.
        copyOrderNumber();
    }

    @OnClick(R.id.order_number)
    protected void onClickOrderNumber() {
        copyOrderNumber();
    }

    @OnClick(R.id.campaign_title)
    protected void onPromotionTitleClicked()
    {
        // After trim, a message of only whitespace counts as empty, so the title does nothing
        // until a real message is set. Each tap flips the message between visible and gone and
        // turns the arrow to -90 when open and 90 when closed.
        if (StringUtils2.getInstance().isNotEmpty(campaingnMessage.getText().toString().trim())) {
            if (campaingnMessage.getVisibility() == View.VISIBLE) {
                campaingnMessage.setVisibility(View.GONE);
                slidingIcon.setRotation(90);
            } else {
                campaingnMessage.setVisibility(View.VISIBLE);
                slidingIcon.setRotation(-90);
            }
        }
    }

    public void setOfferMessage(String message) {
        // The arrow shows only when there is a message to expand; the message view's own
        // visibility is left to the title toggle and hideCampaign.
        campaingnMessage.setText(message);
        slidingIcon.setVisibility(StringUtils2.getInstance().isNotEmpty(message) ? View.VISIBLE : View.GONE);
    }

    public void setOfferTitle(String title) {
        campaingnTitle.setText(title);
        // Showing the group brings the campaign block back even after hideCampaign.
        campaingnGroup.setVisibility(View.VISIBLE);
    }

}
