/*
 * Empty base-view subclass; its protected constructor passes a null context and null attributes.
 */
package com.velrerex.hs_core_ui.views;

import baseview.BaseCustomView;

public class PriceLabelView extends BaseCustomView {

    protected PriceLabelView() {
        super(null, null);
    }

}
