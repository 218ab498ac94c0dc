package com.velrerex.android.web.v6.screens.menugroups.view;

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

import j1.b_2;
import j1.c_2;

public class MenuGroupsActivity_ViewBinding implements Unbinder {
    private MenuGroupsActivity target;

    /**
     * Kept so unbind can remove the click listener it set.
     */
    private View closeButton;

    public MenuGroupsActivity_ViewBinding(MenuGroupsActivity target, View source) {
        this.target = target;
        target.restaurantHeader = c_2.d(source, 2131363746, "field 'restaurantHeader'", MenuHeaderView.class);
        target.menuList = c_2.d(source, 2131363253, "field 'menuList'", RecyclerView.class);
        target.tabLayout = c_2.d(source, 2131363259, "field 'tabLayout'", TabLayout.class);
        target.progressBar = c_2.d(source, 2131363247, "field 'progressBar'", ProgressBar.class);
        target.bannerImage = c_2.d(source, 2131362864, "field 'bannerImage'", ImageView.class);
        target.motionContainer = c_2.d(source, 2131363293, "field 'motionContainer'", ViewGroup.class);
        target.bottomPanel = c_2.d(source, 2131363235, "field 'bottomPanel'", MenuBottomPanel.class);
        target.tabGradientView = c_2.c(source, 2131364048, "field 'tabGradientView'");
        target.listTopShadow = c_2.c(source, 2131363127, "field 'listTopShadow'");
        target.searchIcon = c_2.d(source, 2131363839, "field 'searchIcon'", ImageView.class);
        target.shimmerLayout = c_2.d(source, 2131363878, "field 'shimmerLayout'", ShimmerFrameLayout.class);
        target.menuOfferView = c_2.d(source, 2131363254, "field 'menuOfferView'", MenuOfferView.class);
        target.orderTypeToggle = c_2.d(source, 2131363421, "field 'orderTypeToggle'", OrderTypeToggleView.class);
        // onCLoseActionClicked is protected, not private, so this class in the same package can
        // call it.
        closeButton = c_2.c(source, 2131362273, "method 'onCLoseActionClicked'");
        closeButton.setOnClickListener(new b_2() {
            @Override
            public void b(View view) {
                target.onCLoseActionClicked();
            }
        });
    }

    /**
     * A second call throws, since target is cleared first. The close button's listener is removed
     * so the view no longer holds the activity.
     */
    public void unbind() {
        MenuGroupsActivity target = this.target;
        if (target == null) {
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
            this.closeButton.setOnClickListener(null);
            this.closeButton = null;
        }
    }
}
