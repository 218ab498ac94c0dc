/*
 * Attaches MenuGroupsActivity's views after its layout is set. The constructor looks up each view
 * field by id in the source view, casting where the field type needs it, and wires the close
 * button to onCLoseActionClicked. unbind reverses this by nulling every field and removing the
 * click listener, and it can run only once.
 */
package com.velrerex.android.web.v6.screens.menugroups.view;

import com.velrerex.android.web.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.velrerex.android.web.v6.screens.joker.menu.MenuBottomPanel;
import com.velrerex.android.web.v6.ui.components.MenuHeaderView;
import com.velrerex.android.web.v6.ui.components.MenuOfferView;
import com.velrerex.android.web.v6.ui.components.newotp.pickup.OrderTypeToggleView;


public class MenuGroupsActivity_ViewBinding implements Unbinder {
    private MenuGroupsActivity target;

    /**
     * Kept so unbind can remove the click listener set on it.
     */
    private View closeButton;

    public MenuGroupsActivity_ViewBinding(MenuGroupsActivity target, View source) {
        this.target = target;
        // Each required lookup fails with an exception naming the field when its id is absent, so
        // the activity layout must contain every one of these ids.
        target.restaurantHeader = Utils.findRequiredViewAsType(source, R.id.menu_restaurant_header, "field 'restaurantHeader'", MenuHeaderView.class);
        target.menuList = Utils.findRequiredViewAsType(source, R.id.menu_groups_list, "field 'menuList'", RecyclerView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.menu_tab_layout, "field 'tabLayout'", TabLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.menu_progress, "field 'progressBar'", ProgressBar.class);
        target.bannerImage = Utils.findRequiredViewAsType(source, R.id.menu_banner_image, "field 'bannerImage'", ImageView.class);
        target.motionContainer = Utils.findRequiredViewAsType(source, R.id.menu_motion_container, "field 'motionContainer'", ViewGroup.class);
        target.bottomPanel = Utils.findRequiredViewAsType(source, R.id.menu_bottom_panel, "field 'bottomPanel'", MenuBottomPanel.class);
        // These two fields are plain View, so they are found without a type cast.
        target.tabGradientView = Utils.findRequiredView(source, R.id.menu_tab_gradient, "field 'tabGradientView'");
        target.listTopShadow = Utils.findRequiredView(source, R.id.title_0537, "field 'listTopShadow'");
        target.searchIcon = Utils.findRequiredViewAsType(source, R.id.menu_search_icon, "field 'searchIcon'", ImageView.class);
        target.shimmerLayout = Utils.findRequiredViewAsType(source, R.id.menu_shimmer, "field 'shimmerLayout'", ShimmerFrameLayout.class);
        target.menuOfferView = Utils.findRequiredViewAsType(source, R.id.menu_offer_view, "field 'menuOfferView'", MenuOfferView.class);
        target.orderTypeToggle = Utils.findRequiredViewAsType(source, R.id.menu_order_type_toggle, "field 'orderTypeToggle'", OrderTypeToggleView.class);
        closeButton = Utils.findRequiredView(source, R.id.menu_close_button, "method 'onCLoseActionClicked'");
        // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so one
        // burst of taps calls onCLoseActionClicked once.
        closeButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onCLoseActionClicked();
            }
        });
    }

    public void unbind() {
        MenuGroupsActivity target = this.target;
        if (target == null) {
            // A second unbind call throws, since the first one cleared target.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.restaurantHeader = null;
            target.menuList = null;
            target.tabLayout = null;
            target.progressBar = null;
            target.bannerImage = null;
            target.motionContainer = null;
            target.bottomPanel = null;
            target.tabGradientView = null;
            target.listTopShadow = null;
            target.searchIcon = null;
            target.shimmerLayout = null;
            target.menuOfferView = null;
            target.orderTypeToggle = null;
            // The listener captures the activity, so it is removed from the view rather than only
            // dropped from this field.
            this.closeButton.setOnClickListener(null);
            this.closeButton = null;
        }
    }
}
