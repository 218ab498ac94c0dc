/*
 * Shows one vendor's menu as a passive view driven by MenuGroupsPresenter. The presenter calls the
 * methods here to fill the header, tabs, list and bottom panel, and the activity forwards taps,
 * scrolls, tab changes and activity results back to it. List rows come from an adapter built by
 * MenuAdapterFactory. Each tab stores the list position of its group's header, so selecting the
 * tab jumps there. One shared scroll listener is detached during tab jumps and re-attached 50 ms
 * later, and the presenter is attached at the end of onCreate and detached in onDestroy.
 */
package com.velrerex.android.web.v6.screens.menugroups.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;




import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.io.model.Delivery;
import com.velrerex.android.web.v6.io.model.MenuGroup;
import com.velrerex.android.web.v6.screens.joker.menu.MenuBottomPanel;
import com.velrerex.android.web.v6.screens.menuitem.view.MenuItemActivity;
import com.velrerex.android.web.v6.screens.menusearch.view.MenuSearchActivity;
import com.velrerex.android.web.v6.ui.components.MenuHeaderView;
import com.velrerex.android.web.v6.ui.components.MenuOfferView;
import com.velrerex.android.web.v6.ui.components.newotp.pickup.OrderTypeToggleView;
import com.velrerex.hs_core.model.VendorGtm;

import app.flags.RemoteFlags;

import contract.MenuGroupsView;


import injection.Injector;

import app.menu2.MenuAdapterFactory;

import app.ui.util.ImageLoader;


import navigation.intent.IntentParser;

import java.util.List;

import javax.inject.Inject;

import app.ui.base.BaseAdapter;



import app.constants.RequestCodes;
import optionssheet.OptionsBottomSheet;


import com.velrerex.android.web.v6.io.model.AppSettings;


import base.BaseActivity;

import app.checkout2.DeliveryOption;
import app.checkout2.TooltipHelper;
import app.config5.AppUtils;
import com.bumptech.glide.request.RequestOptions;
import joker3.MenuFeature;
import locale.LayoutDirectionProvider;
import recyclerview.listeners.GestureRecyclerTouchListener;
import search.SearchDataHolder;



@Deprecated
public class MenuGroupsActivity extends BaseActivity
        implements MenuGroupsView,
        TabLayout.OnTabSelectedListener, MotionLayout.TransitionListener, OptionsBottomSheet.Listener {
    /**
     * Null until showMenu runs; refreshAdapter checks for this.
     */
    private BaseAdapter adapter;
    private LinearLayoutManager layoutManager;
    private RecyclerView.OnScrollListener scrollListener;
    /**
     * Forwards the toggle's chosen position to the presenter. It is registered only in
     * setupMenuList.
     */
    private final OrderTypeToggleView.OrderTypeListener orderTypeListener = new OrderTypeToggleView.OrderTypeListener() {
        @Override
        public void onTypeSelected(int position) {
            presenter.onDeliveryOptionSelected(position);
        }
    };

    @Inject
    RemoteFlags configRepository;


    // UI elements declarations

    @BindView(R.id.menu_restaurant_header)
    MenuHeaderView restaurantHeader;

    @BindView(R.id.menu_groups_list)
    RecyclerView menuList;

    @BindView(R.id.menu_tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.menu_progress)
    ProgressBar progressBar;

    @BindView(R.id.menu_banner_image)
    ImageView bannerImage;

    @BindView(R.id.menu_motion_container)
    ViewGroup motionContainer;

    @BindView(R.id.menu_bottom_panel)
    MenuBottomPanel bottomPanel;

    @BindView(R.id.menu_offer_view)
    MenuOfferView menuOfferView;

    @BindView(R.id.menu_tab_gradient)
    View tabGradientView;

    @BindView(R.id.title_0537)
    View listTopShadow;

    @BindView(R.id.menu_search_icon)
    ImageView searchIcon;

    @BindView(R.id.menu_shimmer)
    ShimmerFrameLayout shimmerLayout;

    @BindView(R.id.menu_order_type_toggle)
    OrderTypeToggleView orderTypeToggle;


    @Inject
    MenuGroupsPresenter presenter;

    @Inject
    MenuAdapterFactory adapterFactory;

    @Inject
    AppSettings settings;


    private void showShimmer() {
        shimmerLayout.setVisibility(View.VISIBLE);
        shimmerLayout.startShimmer();
    }

    private void hideShimmer() {
        shimmerLayout.setVisibility(View.GONE);
        shimmerLayout.stopShimmer();
    }

    private void setupViews() {
        ButterKnife.bind(this);
        bottomPanel.getCta().setOnClickListener(view -> onCtaClicked(view));
        bottomPanel.setJokerUiVisible(false);
    }

    private void openSearch(final List list, View view) {
        // The full menu list is placed in the shared SearchDataHolder before the search screen
        // starts. Only the presenter's search arguments go into the intent.
        SearchDataHolder.getInstance().getSearchItems().setItems(list);
        presenter.onSearchClicked();
        startActivity(MenuSearchActivity.createIntent(this, presenter.getSearchArguments()));
    }

    @Override
    public void showInfoSheet(InfoSheetConfig.Section section) {
        // The sheet is shown only while the activity is at least started; calls in other states do
        // nothing.
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            VendorInfoSheet.show(getSupportFragmentManager(), VendorInfoSheet.Source.MENU, getIntent().getExtras(), section);
        }
    }

    @Override
    public void setShimmerVisible(boolean visible) {
        if (visible) {
            showShimmer();
        } else {
            hideShimmer();
        }
    }

    @Override
    public void bindDelivery(Delivery delivery) {

        DeliveryViewData deliveryData = new DeliveryViewData(this, delivery);
        restaurantHeader
                .setTitle(deliveryData.title)
                .setSubtitle(deliveryData.subtitle)
                .setRateValue(String.valueOf(deliveryData.rating));
        // The HS plus mark needs both the remote flag and the delivery's own flag.
        restaurantHeader.setRestaurantHsPlus(configRepository.isHsPlusEnabled() && deliveryData.hsPlus);
        // Any branch status other than "ready" shows the status label with the derived title and
        // message.
        if (!delivery.getBranch().getStatus().equals("ready")) {
            restaurantHeader.showStatus(deliveryData.statusTitle, deliveryData.statusMessage);
        } else {
            restaurantHeader.hideLabel();
        }
        restaurantHeader.setLogo(deliveryData.logoUrl);
        ImageLoader.getInstance()
                .load(this, deliveryData.bannerUrl)
                .apply(new RequestOptions()
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.restaurant_header)))
                .into(bannerImage);
    }

    @Override
    public void showMenu(List<Object> menu) {
        hideShimmer();
        // The adapter is built only while the activity is not destroyed, but the shimmer is hidden
        // either way.
        if (!AppUtils.getInstance().isActivityDestroyed(this)) {
            adapter = adapterFactory.create(this, menu);
            menuList.setAdapter(adapter);
            searchIcon.setVisibility(View.VISIBLE);
            // The search click reuses the same list the adapter was built from.
            searchIcon.setOnClickListener(v -> openSearch(menu, v));
        }
    }

    @Override
    public void showTabs(List<MenuGroup> menuGroups) {
        tabLayout.removeAllTabs();
        // pos tracks the list row of each group's header. Each group takes its item count plus one
        // header row, so groups of 3 and 5 items get tags 0 and 4.
        int pos = 0;
        for (MenuGroup g : menuGroups) {
            tabLayout
                    .addTab(tabLayout.newTab().setCustomView(new TabViewFactory(this).create(g.getName() != null ? g.getName() : "- - -"))
                            .setTag(pos));
            pos += g.getItemCount() + 1;
        }

        // The tab bar is hidden when there is only one group or none.
        tabLayout.setVisibility(menuGroups.size() > 1 ? View.VISIBLE : View.GONE);
        tabLayout.addOnTabSelectedListener(this);

    }


    @Override
    public void selectTab(int index) {
        // Selecting with the listener attached also scrolls the list through onTabSelected, and
        // then the presenter records the index. An index with no tab is ignored.
        if (tabLayout != null && tabLayout.getTabAt(index) != null) {
            tabLayout.getTabAt(index).select();
            presenter.setSelectedTab(index);
        }

    }

    @Override
    public void openMenuItem(Integer menuItemId, String originSheetTitle, VendorGtm vendorGtm, Integer locationId) {
        Intent intent = new Intent(this, MenuItemActivity.class);
        if (menuItemId != null) {
            // With no id, the intent still opens MenuItemActivity, but without the extras from
            // createIntent.
            intent = MenuItemActivity.createIntent(this, menuItemId);
        }

        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            bundle = new Bundle();
        }

        // vertical falls back to an empty string when no vendor data is given. locationId is
        // unboxed by putInt, so it must not be null.
        String verticalString = "";
        if (vendorGtm != null) {
            verticalString = vendorGtm.getVertical();
        }
        bundle.putParcelable("VENDOR_GTM", vendorGtm);
        bundle.putString("vertical", verticalString);
        bundle.putString("clickOrigin", originSheetTitle);
        bundle.putInt("KEY_BRANCH_ID", locationId);

        intent.putExtras(bundle);
        // The result comes back through onActivityResult, which hands it to the presenter.
        launchForResult(intent, RequestCodes.MENU_ITEM);
    }

    @Override
    public void setOrderTypeConfig(DeliveryOption config) {
        orderTypeToggle.setVisibility(config.getShouldBeVisible() ? View.VISIBLE : View.GONE);
        orderTypeToggle.setConfig(config);
    }

    @Override
    public void selectTabSilently(int index) {
        // The tab listener is removed around select(), so the selection changes without running
        // onTabSelected and its list jump.
        TabLayout.Tab t = tabLayout.getTabAt(index);
        if (t != null) {
            tabLayout.removeOnTabSelectedListener(this);
            t.select();
            tabLayout.addOnTabSelectedListener(this);
        }
    }

    @Override
    public void showMenuOffer(String uuid, String offerName, Integer offerImageResource) {
        menuOfferView.setOfferDescription(offerName);
        // An empty offer name hides the offer view.
        menuOfferView.setVisibility(offerName.isEmpty() ? View.GONE : View.VISIBLE);

    }

    @Override
    public void closeScreen() {
        // Stops any fling before the presenter is told and the activity finishes after its exit
        // transition.
        menuList.stopScroll();
        presenter.onScreenClosed();
        supportFinishAfterTransition();
    }

    @Override
    public void setupMenuList() {
        showShimmer();
        // In right-to-left layouts the gradient is turned 180 degrees so it faces the other edge.
        if (LayoutDirectionProvider.getInstance().isRtl()) {
            tabGradientView.setRotation(180);
        }

        // The transition listener is set only when the container is actually a MotionLayout.
        if (motionContainer instanceof MotionLayout) {
            ((MotionLayout) motionContainer).setTransitionListener(this);
        }
        layoutManager = new LinearLayoutManager(this);
        menuList.setLayoutManager(layoutManager);
        // Row taps reach the presenter by adapter position through onProductClicked.
        menuList.addOnItemTouchListener(new GestureRecyclerTouchListener(this, this::onProductClicked));
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Every scroll delta goes to the presenter, together with the shadow view, the
                // layout manager and whether the tab bar exists.
                presenter.onListScrolled(recyclerView, listTopShadow, layoutManager, tabLayout != null, dx, dy);
            }
        };
        menuList.addOnScrollListener(scrollListener);
        orderTypeToggle.setListener(orderTypeListener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(resultCode, data);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs first, so the presenter, factory, flags and settings are set before any
        // later step uses them.
        Injector.inject(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.restaurant_menu_groups_activity);
        logScreenView("shop_details");
        setupViews();
        // Attached only after setContentView and view binding, since the presenter calls back into
        // the bound views.
        presenter.attachView(this); // last but not least


    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before the activity is torn down, so it stops calling into it.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        hideShimmer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redrawing the list before the presenter resumes makes rows re-read cart quantities at
        // bind time.
        refreshAdapter();
        presenter.onResume();
    }

    @Override
    public void showErrorResource(int messageResourceId) {
        showError(getString(messageResourceId));
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The scroll listener is removed during the jump, so scrolling to the group header is not
        // reported to the presenter, and it is re-added after 50 ms. The tag is the header
        // position set in showTabs.
        menuList.stopScroll();
        menuList.removeOnScrollListener(scrollListener);
        layoutManager.scrollToPositionWithOffset((Integer) tab.getTag(), 0);
        new Handler().postDelayed(() -> attachScrollListener(), 50);
    }

    @Override
    public void showError(String msg) {
        // Every error closes the screen after its message is shown.
        getRouter().showMessage(msg);
        closeScreen();
    }

    @Override
    public void refreshAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void onProductClicked(View view, int pos) {
        // The position comes from the list; the other two presenter arguments are always null
        // here.
        presenter.onItemClicked(pos, null, null);
    }

    private void attachScrollListener() {
        // Removing first keeps the listener from being registered twice.
        menuList.removeOnScrollListener(scrollListener);
        menuList.addOnScrollListener(scrollListener);
    }

    private void onCtaClicked(View view) {
        presenter.onBottomPanelClicked();
    }

    @Override
    public void showOptionsSheet(OptionsSheetData optionsSheetData) {
        OptionsBottomSheet.show(getSupportFragmentManager(), optionsSheetData);
    }

    public void launchForResult(Intent i, int requestCode) {
        // Same effect as startIntentForResult; results come back through onActivityResult.
        startActivityForResult(i, requestCode);

    }

    @Override
    public void onTransitionCompleted(MotionLayout motionLayout, int i) {
    }

    @Override
    public void onTransitionStarted(MotionLayout motionLayout, int i, int i1) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void setRestaurantBadges(List<MenuFeature> badges) {
        restaurantHeader.submitFeatures(badges);
    }

    @Override
    public void showOrderTypeSheet() {
        TooltipHelper.showOrderTypeTooltip(orderTypeToggle, this, null);
    }

    @Override
    public Bundle getExtras() {
        return getIntent().getExtras();
    }

    @Override
    public void showNotice(String msg) {
        getRouter().showMessage(msg);
    }

    @Override
    public void onMenuGroupSelected(int index) {
        presenter.onMenuGroupSelected(index);

    }

    @Override
    public void setProgressVisible(boolean visible) {
        progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onTransitionTrigger(MotionLayout motionLayout, int i, boolean b, float v) {

    }

    @Override
    public void onBackPressed() {
        closeScreen();
    }

    @OnClick
    protected void onCLoseActionClicked() {
        presenter.onCloseClicked();
    }

    @Override
    public void onTransitionChange(MotionLayout motionLayout, int i, int i1, float v) {
        // The motion progress v drives the header animation.
        restaurantHeader.setMotionAnimProgress(v);
    }

    @Override
    public void selectDeliveryOption(int selectedDeliveryOption) {
        orderTypeToggle.setSelectedDeliveryOption(selectedDeliveryOption);
    }

    @Override
    public ComponentActivity asComponentActivity() {
        return this;
    }

    @Override
    public void startIntentForResult(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void bindBottomPanel(BottomPanelData buttonData) {
        BottomPanelBinder.bind(bottomPanel, buttonData);
    }
}
