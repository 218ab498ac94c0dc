package com.velrerex.android.web.v6.ui.views;

import app.view3.BaseFrameLayout;

/**
 * Deprecated. It declares no bound views and no behavior of its own.
 */
@Deprecated
public class PriceLabelView extends BaseFrameLayout {

    protected PriceLabelView() {
        super(null);
    }
}
