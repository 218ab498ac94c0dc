/*
 * Shows a referral card: setCashBackValue fills the title, description and referral-code text from
 * a Referral and keeps the code, and a click on the card background copies that code with
 * ClipboardHelper. CashbackOrderDetails_ViewBinding assigns the annotated view fields.
 */
package com.velrerex.android.web.v6.ui.components.orderdetails;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.io.model.Referral;
import com.velrerex.android.web.v6.ui.components.base.BaseComponent;

import shared.app.base.core.common.utils.ClipboardHelper;


public class CashbackOrderDetails extends BaseComponent {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.description)
    TextView description;
    @BindView(R.id.cashback_value)
    TextView cashBackValue;
    @BindView(R.id.copy_icon)
    ImageView copyIcon;
    private String referralCode;

    public CashbackOrderDetails(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context, R.layout.component_cashback_order_details);
    }

    /**
     * Bound to the cash_background view rather than the copy icon, so the whole card is the copy
     * target. It copies whatever setCashBackValue last stored; before the first call referralCode
     * is still null.
     */
    @OnClick(R.id.cash_background)
    protected void onClickCopyIcon() {
        ClipboardHelper.with(getContext()).copy(referralCode);
    }

    public void setCashBackValue(Referral referral) {
        title.setText(referral.getTitle());
        description.setText(referral.getDescription());
        // The code is kept in a field as well as displayed, so a click copies exactly the text
        // shown.
        referralCode = referral.getReferralCode();
        cashBackValue.setText(referralCode);

    }
}
