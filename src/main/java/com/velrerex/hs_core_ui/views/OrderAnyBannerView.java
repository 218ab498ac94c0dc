/*
 * A banner that inflates its card layout and routes one click listener to both its root view and
 * its try-now button.
 */
package com.velrerex.hs_core_ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import butterknife.BindView;

import lib.shared.coreui.R;
import base.BaseView;

public class OrderAnyBannerView extends BaseView {

    public OrderAnyBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        super.inflateLayout(context, R.layout.home_oa_card_layout);
    }

    @BindView(R.id.try_now_button)
    RoundedButton tryNowButton;
    @BindView(R.id.oa_banner_root_view)
    View oaBannerRootView;


    /**
     * The same listener goes to both views, so a tap on the banner or on the button runs it;
     * passing null removes the listener from both.
     */
    public void setTryNowButtonAction(OnClickListener action) {
        oaBannerRootView.setOnClickListener(action);
        tryNowButton.setOnClickListener(action);
    }

}
