/*
 * Inflates the estimation order details layout and shows caller-supplied text in its
 * order_arrival_headline TextView, which setEtaDescription overwrites on each call.
 */
package com.velrerex.android.web.v6.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.ui.components.base.BaseComponent;

public class EstimationOrderDetailsView extends BaseComponent {

    public EstimationOrderDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setContentLayout(context, R.layout.estimation_order_details_view);
    }

    /**
     * Null until the matching binding class fills it, so setEtaDescription only works after
     * binding has run.
     */
    @BindView(R.id.order_arrival_headline) TextView etaDescription;

    public void setEtaDescription(String etaText) {
        etaDescription.setText(etaText);
    }
}
