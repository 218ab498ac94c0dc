/*
 * An empty component whose constructor passes null to BaseComponent.
 */
package com.velrerex.android.web.v6.ui.components;

import com.velrerex.android.web.v6.ui.components.base.BaseComponent;

public class OrderDetailsItemView extends BaseComponent {
    protected OrderDetailsItemView() {
        super(null);
    }
}
