/*
 * Shows the user's orders in two lists, one for processing orders and one for other orders, and
 * leaves the loading and decisions to an OrdersIndexPresenter that calls back through the
 * OrdersIndexView methods. onCreateView inflates the layout and creates the presenter.
 * onViewCreated binds the views and then calls presenter.init(), so the views exist before any
 * callback. showOrders builds new adapters and a click listener each time it runs, and
 * refreshAdapters and refreshProcessingOrders only redraw those adapters. A child SadFragment
 * covers the screen with a login prompt while the user is not logged in.
 */
package com.velrerex.android.web.v6.screens.main.fragments.orderindex.view;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.utils.DensityUtils;
import com.velrerex.android.web.v6.io.model.Order;
import com.velrerex.android.web.v6.screens.a_shared.fragments.sad.view.SadFragment;
import com.velrerex.android.web.v6.screens.login.view.LoginActivity;
import com.velrerex.android.web.v6.screens.main.adapters.OrdersIndexAdapter;
import com.velrerex.android.web.v6.screens.main.adapters.ProcessingOrderIndexAdapter;

import com.velrerex.android.web.v6.screens.abstraction.BaseFragment;
import app.client.android.core.ui.screens.orders.index.presenter.OrdersIndexPresenter;
import app.client.android.core.ui.screens.orders.index.presenter.OrdersIndexView;
import app.constants.ErrorCodes;

import preferences.AppPreference;

import recyclerview.listeners.GestureRecyclerTouchListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrdersIndexFragment extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener, OrdersIndexView, SadFragment.ActionListener {

    /**
     * The view fields below are set by ButterKnife.bind in onViewCreated and stay null before
     * that.
     */
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.index_recycler_view)
    RecyclerView indexRecyclerView;

    @BindView(R.id.index_processing_recycler_view)
    RecyclerView indexProcessingRycyclerView;

    @BindView(R.id.orders_container)
    LinearLayout order_container;


    /**
     * Created in onCreateView with this fragment as its view, so every presenter callback lands on
     * this instance.
     */
    private OrdersIndexPresenter presenter;


    /**
     * Kept so binding and updateLoginPrompt can look up views inside the inflated layout.
     */
    private View rootView;

    /**
     * Holds the login prompt that is showing, so the next updateLoginPrompt can remove it before
     * it decides whether to add a new one.
     */
    private SadFragment sadFragment;


    /**
     * Both adapters are replaced on every showOrders call; refreshAdapters dereferences both and
     * needs showOrders to have run first.
     */
    private ProcessingOrderIndexAdapter processingAdapter;

    private OrdersIndexAdapter ordersAdapter;

    /**
     * Kept so showOrders can remove the previous listener; without that, each earlier call would
     * leave a listener that fires on every tap.
     */
    private GestureRecyclerTouchListener processingTouchListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflating with a null parent means the root of the layout gets no layout params from the
        // container.
        rootView = inflater.inflate(R.layout.fragment_order_index, null);
        setScreenName("user_account");
        presenter = new OrdersIndexPresenterImpl(getActivity(), this);
        return rootView;
    }

    @Override
    public void onRefresh() {
        presenter.refreshOrders();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds against rootView, which is the same view that onCreateView returned.
        ButterKnife.bind(this, rootView);
        // Runs after binding, so anything the presenter does here can use the bound views.
        presenter.init();
    }

    @Override
    public void updateLoginPrompt() {
        // Any earlier prompt is removed first, so repeated calls never stack prompts.
        if (sadFragment != null) {
            getChildFragmentManager().beginTransaction()
                    .remove(sadFragment)
                    .commit();
        }

        // Hidden by default; it is shown again below only for a logged-out user.
        rootView.findViewById(R.id.frmsad).setVisibility(View.GONE);

        if (!AppPreference.getInstance(getActivity()).isLoggedIn()) {
            rootView.findViewById(R.id.frmsad).setVisibility(View.VISIBLE);
            sadFragment = new SadFragment();
            sadFragment.setListener(this);

            Bundle b = new Bundle();
            b.putString("msg", getString(R.string.you_need_to_login_order));
            // onSadActionSelected ignores this id and always opens the login screen.
            b.putInt("action_id", ErrorCodes.LOGIN);
            b.putString("action_button", getString(R.string.login_string));
            sadFragment.setArguments(b);

            getChildFragmentManager().beginTransaction()
                    .replace(R.id.frmsad, sadFragment)
                    .commit();
        }
    }

    @Override
    public void setupViews() {
        indexProcessingRycyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the first processing order gets the 25dp top gap.
                if (parent.getChildAdapterPosition(view) == 0) {
                    // For example, on a 2.0 density screen this gives a 50px top margin.
                    outRect.top = DensityUtils.getInstance().dpToPx(getActivity(), 25.0F);
                }
            }
        });

        swipeRefreshLayout.setOnRefreshListener(this);

        // Turns the spinner on once the first layout pass is done. The listener removes itself so
        // it runs once, and returning false cancels this draw pass so the next frame includes the
        // spinner.
        swipeRefreshLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                swipeRefreshLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                swipeRefreshLayout.setRefreshing(true);
                return false;
            }
        });
    }

    @Override
    public void openIntent(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void refreshAdapters() {
        processingAdapter.notifyDataSetChanged();
        ordersAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSadActionSelected(int actionId) {
        //The user should login
        startActivity(new Intent(getActivity(), LoginActivity.class));
    }

    @Override
    public void showRefreshing(boolean show) {
        // Guards against calls that arrive before binding.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(show);
        }

    }

    @Override
    public void refreshProcessingOrders(int position) {
        // The position is not used; the whole processing list is redrawn.
        if (processingAdapter != null) {
            processingAdapter.notifyDataSetChanged();
        }


    }

    @Override
    public void setOrdersVisibility(int hide) {
        // Takes a View visibility constant such as View.VISIBLE or View.GONE.
        order_container.setVisibility(hide);
    }

    @Override
    public void showOrders(List<Order> orders, List<Order> processingOrders) {
        // Only the orders adapter gets the presenter; clicks on processing orders go through the
        // touch listener below.
        ordersAdapter = new OrdersIndexAdapter(getContext(), orders, presenter);
        processingAdapter = new ProcessingOrderIndexAdapter(getContext(), processingOrders);

        indexRecyclerView.setAdapter(ordersAdapter);
        indexProcessingRycyclerView.setAdapter(processingAdapter);

        indexRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        indexProcessingRycyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        if (processingTouchListener != null) {
            indexProcessingRycyclerView.removeOnItemTouchListener(processingTouchListener);
        }
        processingTouchListener =
                new GestureRecyclerTouchListener(
                        getContext(),
                        new GestureRecyclerTouchListener.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                try {

                                    // Looks up the clicked order in the list passed to this call;
                                    // a position outside it is ignored.
                                    presenter.onOrderClicked(processingOrders.get(position));
                                }catch (IndexOutOfBoundsException e){

                                }
                            }
                        });
        indexProcessingRycyclerView.addOnItemTouchListener(processingTouchListener);


    }

    /**
     * A sticky subscription also delivers the last posted event when the subscriber registers, and
     * MAIN runs the method on the UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void messageCenterUnreadMessagesCount(MessageCenterUnreadEvent event) {
        presenter.onUnreadMessagesChanged();
    }

}
