/*
 * Shows one menu item's details and lets the user pick a quantity, choose among variant tabs and
 * add the item to the cart, with the product image in a collapsing app bar. MenuItemPresenter
 * drives the screen through the MenuItemView callbacks here, while taps, tab changes and quantity
 * changes are passed back to it. The fields userScrolling and listenerDetached work together for
 * the image-expand gesture. The app bar offset listener is attached once the first image resource
 * is ready, detached when the user fully expands the image, and attached again in onResume.
 * onCreate must inject before super.onCreate, bind views after setContentView and attach the
 * presenter last.
 */
package com.velrerex.android.web.v6.screens.menuitem.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.io.model.MenuItem;
import com.velrerex.android.web.v6.io.model.OrderItem;
import com.velrerex.android.web.v6.screens.orderdetails.adapter.OrderItemAdapter;
import com.velrerex.android.web.v6.ui.views.LabeledTextView;
import com.velrerex.hs_core.model.VendorGtm;
import com.velrerex.hs_core_ui.views.RoundedButton;

import app.config5.AppUtils;
import injection.Injector;
import app.options.OptionsViewBuilder;

import java.util.List;

import locale.LayoutDirectionProvider;

import javax.inject.Inject;

import presentation.MenuItemPresenter;
import presentation.MenuItemView;



@Deprecated
public class MenuItemActivity extends BaseActivity implements
		MenuItemView, TabLayout.OnTabSelectedListener, RequestListener<Drawable>, AppBarLayout.OnOffsetChangedListener {
	@BindView(R.id.txtTitle)
	TextView txtTitle;
	@BindView(R.id.txt_description)
	TextView txt_description;
	@BindView(R.id.img_menu_item)
	ImageView img_menu_item;
	@BindView(R.id.product_container)
	LinearLayout productContainer;
	@BindView(R.id.menu_item_quantity)
	TextView menuItemQuantity;
	@BindView(R.id.container)
	LinearLayout container;
	@BindView(R.id.add_to_cart)
	RoundedButton addToCart;
	@BindView(R.id.tabs)
	TabLayout tabLayout;
	@BindView(R.id.calories_container)
	LinearLayout caloriesContainer;
	@BindView(R.id.calories_total)
	TextView caloriesTotal;
	@BindView(R.id.my_items_layout)
	LinearLayout myItemsLayout;
	@BindView(R.id.order_list)
	RecyclerView orderList;
	OrderItemAdapter adapter;
	@Inject
	MenuItemPresenter presenter;
	@BindView(R.id.toolbar)
	Toolbar toolbar;

	@BindView(R.id.coordilatorLayout)
	CoordinatorLayout coordinatorLayout;

	@BindView(R.id.collapsing_toolbar)
	CollapsingToolbarLayout collapsing_toolbar;

	@BindView(R.id.appBar)
	AppBarLayout appBarLayout;

	@BindView(R.id.nested_scroll)
	NestedScrollView nestedScrollView;

	@BindView(R.id.menu_image_minus)
	ImageView imageMinus;

	@BindView(R.id.menu_image_plus)
	ImageView imagePlus;

	@BindView(R.id.out_of_stock_label)
	LabeledTextView outOfStockLabel;

	@BindView(R.id.tabs_gradient)
	View tabGradientView;

	@BindView(R.id.button_container)
	RelativeLayout buttonContainer;

	@BindView(R.id.lin_quantity)
	LinearLayout linQuantity;

	/**
	 * Variant items backing the tabs, indexed by tab position in onTabSelected.
	 */
	private List<MenuItem> menuItems;
	/**
	 * True from the moment onOffsetChanged detaches the offset listener until onResume attaches it
	 * again.
	 */
	private boolean listenerDetached = false;
	/**
	 * Set by the image click and by touch events; onOffsetChanged acts only while it is true and
	 * clears it.
	 */
	private boolean userScrolling = false;
	/**
	 * Scrolls the app bar from code, used after the image loads and after the expand gesture.
	 */
	private OptionsViewBuilder motionHelper;

	/**
	 * The item id travels under "KEY_MENU_ITEM_ID" in the extras, which getArguments hands to the
	 * presenter.
	 */
	public static Intent createIntent(Context context, int menuItemId) {
		Bundle bundle = new Bundle();
		bundle.putInt("KEY_MENU_ITEM_ID", menuItemId);
		Intent i = new Intent(context, MenuItemActivity.class);
		i.putExtras(bundle);
		return i;
	}

	@Override
	public void removeOrderItem(int position) {
		// Only notifies the RecyclerView; the entry must already be gone from the list the adapter
		// holds.
		adapter.notifyItemRemoved(position);
	}

	@Override
	public void hideMyItems() {
		myItemsLayout.setVisibility(View.GONE);
	}

	@Override
	public void showSingleMenuItem(MenuItem menuItem) {
		// A single item has no variants, so the tab strip is hidden and the item is shown
		// directly.
		tabLayout.setVisibility(View.GONE);
		presenter.showMenuItem(menuItem, nestedScrollView, container);
		// updateStock takes an out-of-stock flag, hence the negated availability.
		presenter.updateStock(!menuItem.isAvailable());

		RelativeLayout.LayoutParams outOfStockLabelParam
				= (RelativeLayout.LayoutParams) outOfStockLabel.getLayoutParams();
		// With no tabs beside it, the out-of-stock label is widened to the full row.
		outOfStockLabelParam.width = RelativeLayout.LayoutParams.MATCH_PARENT;
		outOfStockLabel.setLayoutParams(outOfStockLabelParam);
	}

	@Override
	public void goBack() {
		onBackPressed();
	}

	@Override
	public void showDescription(String description) {
		txt_description.setVisibility(View.VISIBLE);
		txt_description.setText(description);
	}

	@Override
	public void showTitle(String title) {
		txtTitle.setText(title);
	}

	@Override
	public void showMenuItemTabs(List<MenuItem> items, Integer resId) {
		productContainer.setVisibility(View.VISIBLE);
		// Assigned before any tab is added, because TabLayout selects the first added tab and
		// fires onTabSelected, which indexes this list.
		menuItems = items;
		// The listener is registered before adding tabs so that automatic first-tab selection also
		// shows its item.
		tabLayout.addOnTabSelectedListener(this);
		for (MenuItem item : items)
		{
			TabLayout.Tab tab = tabLayout.newTab().setText(presenter.getTabTitle(item));
			tabLayout.addTab(tab);
			// A matching id selects that tab instead; for example, with ids 5, 7, 9 and resId 7,
			// tab 0 is auto-selected first, then tab 1 via select(), and each selection redraws
			// the container.
			if (resId != null && item.getId().equals(resId)) {
				tab.select();
			}
		}
	}

	@Override
	public void hideButtonContainer() {
		buttonContainer.setVisibility(View.GONE);
		// The bottom padding that made room for the button area is dropped along with it.
		container.setPadding(0, 0, 0, 0);
	}

	@Override
	public void setupViews() {
		presenter.setupImage(img_menu_item);
		presenter.setupToolbar(toolbar);
		setupToolbar(toolbar,"");
		if(LayoutDirectionProvider.getInstance().isRtl()) {
			// Flips the tab fade so it sits on the correct edge in right-to-left layouts.
			tabGradientView.setRotation(180);
		}
		presenter.trackScreen((VendorGtm) getArguments().getParcelable("VENDOR_GTM"));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Injection comes before super.onCreate so the presenter exists before any base-class
		// setup.
		Injector.inject(this);
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_menu_item);
		logScreenView("product_details");

		// Binding must follow setContentView, because the views are looked up in the inflated
		// layout.
		ButterKnife.bind(this);
		motionHelper = new OptionsViewBuilder(this);
		manager.AppManager.getInstance().refresh();

		// Attaching comes last, so any view callbacks the presenter makes find bound views and
		// motionHelper ready.
		presenter.attachView(this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_item_menu, menu);
		return super.onCreateOptionsMenu(menu);

	}

	@Override
	public MenuItemActivity getActivity() {
		return this;
	}

	@Override
	public void showMyItems(List<OrderItem> items) {
		myItemsLayout.setVisibility(View.VISIBLE);
		// The click handler passes the same list instance the adapter shows, so positions line up.
		adapter = new OrderItemAdapter(
				this, items, true, true, true,
				new OrderItemAdapter.OnItemActionListener() {
					@Override
					public void onItemClick(View view, int position) {
						presenter.onOrderItemClicked(position, items);
					}
				}, preferences.AppPreference.getInstance(this).getConfig().getCountry().getCurrency());
		orderList.setAdapter(adapter);
		orderList.setLayoutManager(new LinearLayoutManager(this));
	}

	@Override
	public Bundle getArguments() {
		return getIntent().getExtras();
	}

	@Override
	public void onMissingSelection(View v) {
		// Scrolls so the row holding the unselected option sits at the top, recolours it, and
		// shakes it for 450 ms.
		nestedScrollView.scrollTo(0, (int) ((RelativeLayout) v.getParent()).getY());
		((LabeledTextView) v).setCornerBackgroundColor(ContextCompat.getColor(this, R.color._888888))
				.setValueColor(ContextCompat.getColor(this, R.color.should_be_red_secondary));
		util.ShakeAnimator.getInstance().animate(v, 450);
	}

	@Override
	public void setAddToCartLabels(String label, String value) {
		addToCart.setLabels(label, value, true);
	}

	@Override
	public void setCaloriesTotal(Integer total) {
		// Concatenating with an empty string turns the Integer into display text.
		caloriesTotal.setText("" + total);
	}

	@Override
	public void showCalories(boolean containsCalories) {
		caloriesContainer.setVisibility(containsCalories ? View.VISIBLE : View.GONE);
	}

	@Override
	public void close() {
		finish();
	}

	public Integer getMenuItemQuantity() {
		// The quantity is kept only as the text of menuItemQuantity and parsed back from it on
		// each use.
		return Integer.valueOf(menuItemQuantity.getText().toString().trim());
	}

	@Override
	public void startImageActivity(Intent intent) {
		util.PhotoViewerLauncher.getInstance(this).show(intent, img_menu_item);
	}

	@OnClick(R.id.img_menu_item)
	protected void onMenuItemImageClicked() {
		userScrolling = true;
		// Flagging userScrolling first lets onOffsetChanged take the expand path once the bar
		// reaches offset 0.
		appBarLayout.setExpanded(true);
	}

	@OnClick(R.id.add_to_cart)
	protected void addToCart() {
		addToCart.setClickable(false);
		// Quantity is passed as raw text and the variant as the selected tab position, which is -1
		// when no tab exists.
		presenter.addToCart((VendorGtm) getArguments().getParcelable("VENDOR_GTM"), menuItemQuantity.getText().toString(), tabLayout.getSelectedTabPosition(),container);
		addToCart.setClickable(true);
	}

	@Override
	public void loadImage(final String imageUrl) {
		// The bar is expanded before posting, so the post runs after layout, when the image height
		// and app bar positions are known.
		appBarLayout.setExpanded(true, true);
		appBarLayout.post(new Runnable() {
			@Override
			public void run() {
				if (!AppUtils.getInstance().isActivityDestroyed(MenuItemActivity.this)) {
					int imageHeight = (int) getResources().getDimension(R.dimen.menu_item_view_height);
					// Scrolls the bar by half the image height; for example, a 300 px dimension
					// scrolls it by 150.
					motionHelper.scrollAppBar(imageHeight / 2, appBarLayout, coordinatorLayout);
					// Images are cached on disk in all forms and fitted inside the view, with a
					// 10% size thumbnail shown while the full image loads.
					app.ui.util.ImageLoader.getInstance()
							.load(MenuItemActivity.this, imageUrl)
							.apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
							.apply(RequestOptions.fitCenterTransform())
							.thumbnail(0.1f)
							.listener(MenuItemActivity.this)
							.into(img_menu_item);
				}
			}
		});
	}

	@Override
	public void onOffsetChanged(AppBarLayout appBarLayout, int state) {
		// Offset 0 means the bar is fully expanded; the exact alpha 1 check ties this to
		// updateStockState, which sets the image alpha.
		if (state == 0 && img_menu_item.getAlpha() == 1 && userScrolling) {
			userScrolling = false;
			final AppBarLayout v = appBarLayout;
			// Detaching stops repeat triggers while the expanded image is handled; onResume undoes
			// this using listenerDetached.
			appBarLayout.removeOnOffsetChangedListener(this);
			listenerDetached = true;
			presenter.onImageExpanded();
			// After 500 ms the bar is nudged by 3, unless the activity has been destroyed by then.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					if (!AppUtils.getInstance().isActivityDestroyed(MenuItemActivity.this)) {
						motionHelper.scrollAppBar(3, v, coordinatorLayout);
					}
				}
			}, 500);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Reattaches only if onOffsetChanged removed the listener, so returning to the screen does
		// not register it twice.
		if (listenerDetached) {
			appBarLayout.addOnOffsetChangedListener(this);
			listenerDetached = false;
		}
	}

	@OnClick(R.id.menu_image_minus)
	protected void subtractClicked() {
		Integer currentQuantity = getMenuItemQuantity();
		// Quantity stays within 1 to 99, so at 1 a minus tap does nothing, and at 99 a plus tap
		// does nothing.
		if (currentQuantity > 1) {
			currentQuantity--;
			menuItemQuantity.setText(String.valueOf(currentQuantity));
			presenter.onQuantityChanged(currentQuantity);
		}
	}

	@OnClick(R.id.menu_image_plus)
	protected void plusClicked() {
		Integer currentQuantity = getMenuItemQuantity();
		if (currentQuantity < 99) {
			currentQuantity++;
			menuItemQuantity.setText(String.valueOf(currentQuantity));
			presenter.onQuantityChanged(currentQuantity);
		}
	}

	// A move gesture while the content is scrolled to the top triggers the app bar offset handling
	@OnTouch(R.id.nested_scroll)
	protected boolean onNestedTouchEvent(MotionEvent ev) {
		// The sum is zero only when the content is scrolled to the top and the bar is fully
		// expanded; for example, scrollY 0 with bar height 600 and bottom 600 gives 0 + (600 −
		// 600) = 0.
		if (ev.getAction() == MotionEvent.ACTION_MOVE && nestedScrollView.getScrollY() + (appBarLayout.getHeight() - appBarLayout.getBottom()) == 0 && AppUtils.getInstance().isMovingDown(ev)) {
			onOffsetChanged(appBarLayout, 0);
		} else {
			// Any touch other than a finger lift marks a scroll in progress; ACTION_UP clears it.
			userScrolling = ev.getAction() != MotionEvent.ACTION_UP;
		}
		return super.onTouchEvent(ev);
	}

	@Override
	public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
		// Only the first resource attaches the offset listener, so later resources for the same
		// request do not add it again.
		if (isFirstResource && !AppUtils.getInstance().isActivityDestroyed(this)) {
			appBarLayout.addOnOffsetChangedListener(this);
		}
		// Returning false lets Glide go on and put the drawable into the image view.
		return false;
	}

	@Override
	public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
		return false;
	}

	@Override
	public void setMinusBackground(int resId) {
		imageMinus.setBackgroundResource(resId);
	}

	@Override
	public void setPlusBackground(int resId) {
		imagePlus.setBackgroundResource(resId);
	}

	@Override
	public void updateStockState(float alpha, boolean isOutOfStock, int scrollHeight, int flags, int oldScrollY) {
		// Minus, plus and the image all share one alpha, and both steppers stop taking taps when
		// the item is out of stock.
		imagePlus.setAlpha(alpha);
		imagePlus.setClickable(!isOutOfStock);
		imageMinus.setAlpha(alpha);
		imageMinus.setClickable(!isOutOfStock);
		img_menu_item.setAlpha(alpha);
		outOfStockLabel.setVisibility(isOutOfStock ? View.VISIBLE : View.GONE);
		addToCart.setButtonEnabled(!isOutOfStock);
		addToCart.setChainStyle(isOutOfStock ? ConstraintSet.CHAIN_PACKED : ConstraintSet.CHAIN_SPREAD_INSIDE);
		// When out of stock the primary label shows the out-of-stock text; otherwise it keeps its
		// current value.
		addToCart.setPrimaryLabelValue(isOutOfStock ? getString(R.string.common_out_of_stock) : addToCart.getPrimaryLabelValue());
		addToCart.setSecondaryLabelVisible(!isOutOfStock);
		linQuantity.setVisibility(isOutOfStock ? View.GONE : View.VISIBLE);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Runs on every focus change, gaining or losing, so the presenter can set the app bar
		// after layout.
		presenter.adjustAppBar(appBarLayout);
	}

	@Override
	public void onTabSelected(TabLayout.Tab tab) {
		// Each new variant starts from quantity 1 with its option views rebuilt from an empty
		// container.
		this.menuItemQuantity.setText("1");
		container.removeAllViews();
		MenuItem menuItem = menuItems.get(tab.getPosition());
		presenter.showMenuItem(menuItem, nestedScrollView, container);
		presenter.onMenuItemSelected(menuItem);
		presenter.updateStock(!menuItem.isAvailable());
	}

	@Override
	public void onTabUnselected(TabLayout.Tab tab) {

	}

	@Override
	public void onTabReselected(TabLayout.Tab tab) {

	}
}
