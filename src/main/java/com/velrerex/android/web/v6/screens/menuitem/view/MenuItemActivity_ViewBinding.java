/*
 * Connects MenuItemActivity to its inflated layout: it finds each required view by id, assigns it
 * to the activity's field, and wires click and touch listeners to the activity's handler methods.
 * A missing or wrongly typed view makes the lookup fail, using the quoted field and method text to
 * describe it. Clicks go through debouncing listeners, so rapid repeat taps are ignored. unbind
 * clears the fields, detaches the listeners, and may be called only once.
 */
package com.velrerex.android.web.v6.screens.menuitem.view;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.ui.views.LabeledTextView;
import com.velrerex.hs_core_ui.views.RoundedButton;

public class MenuItemActivity_ViewBinding implements Unbinder {
	/**
	 * Cleared by unbind; a null value marks the binding as already released.
	 */
	private MenuItemActivity target;

	@SuppressLint("ClickableViewAccessibility")
	public MenuItemActivity_ViewBinding(MenuItemActivity target, View source) {
		this.target = target;

		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		// The view is looked up once and kept in menuItemImageView, so unbind can later remove its
		// click listener.
		target.img_menu_item = Utils.castView(menuItemImageView = Utils.findRequiredView(source, R.id.img_menu_item, "field 'img_menu_item' and method 'onMenuItemImageClicked'"), R.id.img_menu_item, "field 'img_menu_item'", ImageView.class);
		menuItemImageView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onMenuItemImageClicked();
			}
		});
		target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
		target.txt_description = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txt_description'", TextView.class);
		target.productContainer = Utils.findRequiredViewAsType(source, R.id.product_container, "field 'productContainer'", LinearLayout.class);
		target.menuItemQuantity = Utils.findRequiredViewAsType(source, R.id.menu_item_quantity, "field 'menuItemQuantity'", TextView.class);
		target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
		// A single lookup both fills the addToCart field and holds the view that receives the
		// click listener.
		target.addToCart = Utils.castView(addToCartView = Utils.findRequiredView(source, R.id.add_to_cart, "field 'addToCart' and method 'addToCart'"), R.id.add_to_cart, "field 'addToCart'", RoundedButton.class);
		addToCartView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.addToCart();
			}
		});
		target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
		target.caloriesContainer = Utils.findRequiredViewAsType(source, R.id.calories_container, "field 'caloriesContainer'", LinearLayout.class);
		target.caloriesTotal = Utils.findRequiredViewAsType(source, R.id.calories_total, "field 'caloriesTotal'", TextView.class);
		// The nestedScrollView being assigned here is this binding's own View field, not the
		// activity's; it keeps the view for unbind.
		target.nestedScrollView = Utils.castView(nestedScrollView = Utils.findRequiredView(source, R.id.nested_scroll, "field 'nestedScrollView' and method 'onNestedTouchEvent'"), R.id.nested_scroll, "field 'nestedScrollView'", NestedScrollView.class);
		nestedScrollView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// The activity's return value decides whether the scroll view treats the touch as
				// consumed.
				return target.onNestedTouchEvent(event);
			}
		});
		target.myItemsLayout = Utils.findRequiredViewAsType(source, R.id.my_items_layout, "field 'myItemsLayout'", LinearLayout.class);
		target.orderList = Utils.findRequiredViewAsType(source, R.id.order_list, "field 'orderList'", RecyclerView.class);
		target.collapsing_toolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsing_toolbar'", CollapsingToolbarLayout.class);
		target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBarLayout'", AppBarLayout.class);
		target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordilatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
		target.imageMinus = Utils.castView(imageMinusView = Utils.findRequiredView(source, R.id.menu_image_minus, "field 'imageMinus' and method 'subtractClicked'"), R.id.menu_image_minus, "field 'imageMinus'", ImageView.class);
		imageMinusView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.subtractClicked();
			}
		});
		target.imagePlus = Utils.castView(imagePlusView = Utils.findRequiredView(source, R.id.menu_image_plus, "field 'imagePlus' and method 'plusClicked'"), R.id.menu_image_plus, "field 'imagePlus'", ImageView.class);
		imagePlusView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.plusClicked();
			}
		});
		target.outOfStockLabel = Utils.findRequiredViewAsType(source, R.id.out_of_stock_label, "field 'outOfStockLabel'", LabeledTextView.class);
		// Bound as a plain View with no cast, since only rotation is applied to it.
		target.tabGradientView = Utils.findRequiredView(source, R.id.tabs_gradient, "field 'tabGradientView'");
		target.buttonContainer = Utils.findRequiredViewAsType(source, R.id.button_container, "field 'buttonContainer'", RelativeLayout.class);
		target.linQuantity = Utils.findRequiredViewAsType(source, R.id.lin_quantity, "field 'linQuantity'", LinearLayout.class);
	}

	@Override
	public void unbind() {
		MenuItemActivity target = this.target;
		// A second unbind throws rather than silently doing nothing.
		if (target == null) throw new IllegalStateException("MenuItemActivity_ViewBinding is already unbound.");
		this.target = null;

		target.toolbar = null;
		target.img_menu_item = null;
		target.txtTitle = null;
		target.txt_description = null;
		target.productContainer = null;
		target.menuItemQuantity = null;
		target.container = null;
		target.addToCart = null;
		target.tabLayout = null;
		target.caloriesContainer = null;
		target.caloriesTotal = null;
		target.nestedScrollView = null;
		target.myItemsLayout = null;
		target.orderList = null;
		target.collapsing_toolbar = null;
		target.appBarLayout = null;
		target.coordinatorLayout = null;
		target.imageMinus = null;
		target.imagePlus = null;
		target.outOfStockLabel = null;
		target.tabGradientView = null;
		target.buttonContainer = null;
		target.linQuantity = null;

		// The listeners are detached through the binding's own references, so the views stop
		// calling into the released activity.
		menuItemImageView.setOnClickListener(null);
		menuItemImageView = null;
		addToCartView.setOnClickListener(null);
		addToCartView = null;
		nestedScrollView.setOnTouchListener(null);
		nestedScrollView = null;
		imageMinusView.setOnClickListener(null);
		imageMinusView = null;
		imagePlusView.setOnClickListener(null);
		imagePlusView = null;
	}

	/**
	 * These hold the views that received listeners, and they exist only so unbind can detach those
	 * listeners.
	 */
	private View menuItemImageView;
	private View addToCartView;
	private View nestedScrollView;
	private View imageMinusView;
	private View imagePlusView;
}
