/*
 * Shows a pull-to-refresh list of promotions and leaves its decisions to an injected
 * PromotionsContract presenter. Injection happens in onAttach, the presenter is attached in
 * onViewCreated and cleared in onPause. In between, the presenter drives the fragment through the
 * PromotionsView calls that set up the list and swipe layout, refresh data, toggle the spinner and
 * show or hide an error message. goSad and disableSad put a SadFragment child into a container and
 * take it out. Its retry button, the swipe gesture, item taps and the choose-location button all
 * call back into the presenter.
 */
package com.velrerex.android.web.v6.screens.main.fragments.promotion.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapters.PromotionAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.screens.abstraction.BaseFragment;
import com.velrerex.hs_core_ui.auth.SadFragment;
import com.velrerex.vendor.Promotion;

import dagger.android.support.AndroidSupportInjection;


import java.util.List;

import recyclerview.listeners.GestureRecyclerTouchListener;

import promotions.PromotionsContract;
import promotions.PromotionsView;

import app.config5.AppUtils;

public class PromotionFragment extends BaseFragment implements
        SwipeRefreshLayout.OnRefreshListener,
        PromotionsView,
        SadFragment.SadActionListener {

    @BindView(R.id.promotions_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.choose_location_container)
    ConstraintLayout chooseLocationContainer;

    /**
     * Passed to the SadFragment as its action id. onSadAction ignores the value it receives, so
     * any action reported triggers a reload.
     */
    private static final int SAD_ACTION_RETRY = 1;

    /**
     * Set by injection in onAttach. Every later lifecycle step and listener callback calls it
     * without a null check.
     */
    PromotionsContract presenter;

    private PromotionAdapter promotionAdapter;
    private View rootView;
    /**
     * The SadFragment added by the last goSad call, or null if goSad has not run. disableSad
     * removes it but keeps the reference, so a later goSad may ask to remove it again.
     */
    private SadFragment lastAction;

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so presenter is set before any later lifecycle
        // step or callback can reach it.
        AndroidSupportInjection.inject(this);

        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_promotions, null);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onPause() {
        // The presenter is cleared before the fragment's own pause handling runs.
        presenter.clear();
        super.onPause();
    }

    @Override
    public void onSadAction(int action) {
        // Turns the spinner on and hides the message before asking for a reload, so the retry
        // shows as in progress.
        swipeLayout.setRefreshing(true);
        presenter.disableSad();
        presenter.loadPromotions();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This fragment is passed as both of the last two arguments. It implements PromotionsView
        // as well as the swipe and SadFragment listeners. The activity is the first argument.
        presenter.attach(getActivity(), this, this);
    }

    @Override
    public void setupRecyclerView(List<Promotion> promotionsList, LinearLayoutManager linearLayoutManager) {
        // The decoration is added on each call of setupRecyclerView, so calling it more than once
        // adds another decoration.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                final int position = parent.getChildAdapterPosition(view);

                // Only adapter position 0 gets extra top space, 25 dp converted to pixels through
                // AppUtils. Every other position keeps the offsets the base call set.
                if (position == 0) {
                    outRect.top = (int) AppUtils.getInstance().dpToPx(getActivity(), 25f);
                }
            }
        });
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // notifyDataSetChanged redraws only the adapter built here. Later data changes must reach
        // this same adapter and its list.
        promotionAdapter = new PromotionAdapter(getContext(), promotionsList);

        recyclerView.addOnItemTouchListener(new GestureRecyclerTouchListener(getContext(),
                new GestureRecyclerTouchListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int clickedItemIndex) {
                        // Taps are reported to the presenter as the clicked adapter index; the
                        // presenter turns that index into an action.
                        presenter.onPromotionClicked(clickedItemIndex);
                    }
                }));
        // The adapter is attached last, after the layout manager, animator and touch listener are
        // in place.
        recyclerView.setAdapter(promotionAdapter);
    }

    @Override
    public void setupSwipeToRefreshLayout() {
        swipeLayout.setEnabled(true);
        swipeLayout.setOnRefreshListener(this);
        // One-shot pre-draw listener. It removes itself, turns the spinner on and returns false,
        // which cancels that one draw so the next frame shows the spinner. Setting it from here
        // waits until the layout has been measured.
        swipeLayout.getViewTreeObserver()
                .addOnPreDrawListener(
                        new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                swipeLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                                swipeLayout.setRefreshing(true);
                                return false;
                            }
                        });
    }

    @Override
    public void disableSad() {
        // Stops the spinner, commits removal of the last SadFragment if there is one, then hides
        // its container.
        swipeLayout.setRefreshing(false);
        if (lastAction != null) {
            getChildFragmentManager().beginTransaction().remove(lastAction).commit();
        }
        rootView.findViewById(R.id.fragment_promotion_sad_container).setVisibility(View.GONE);
    }

    @Override
    public void notifyDataSetChanged() {
        // Throws if setupRecyclerView has not yet created the adapter.
        promotionAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.button_promotions_choose_location)
    protected void onChooseLocationClicked() {
        presenter.onChooseLocationClicked();
    }

    @Override
    public void onRefresh() {
        presenter.loadPromotions();
    }

    @Override
    public void onStartIntent(Intent intent) {
        // A null intent is ignored, so the presenter can call this when there is nothing to open.
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public void goSad() {
        // The previous SadFragment is removed first, so repeated goSad calls do not leave an old
        // one attached.
        if (lastAction != null) {
            getChildFragmentManager().beginTransaction().remove(lastAction).commit();
        }
        rootView.findViewById(R.id.fragment_promotion_sad_container).setVisibility(View.VISIBLE);
        lastAction = new SadFragment();
        lastAction.setListener(this);
        Bundle args = new Bundle();
        // Arguments under the keys msg, action_id and action_button carry the message text, the
        // retry id and the button label.
        args.putString("msg", getString(R.string.no_promotions));
        args.putInt("action_id", SAD_ACTION_RETRY);
        args.putString("action_button", getString(R.string.try_again));
        lastAction.setArguments(args);
        // replace swaps out whatever fragment sits in the container for the new SadFragment.
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_promotion_sad_container, lastAction).commit();
    }

    @Override
    public void setRefreshing(boolean refresh) {
        // The change is posted to the swipe layout's queue, so it runs on the main thread after
        // work already queued there, whatever thread called.
        swipeLayout.post(() -> swipeLayout.setRefreshing(refresh));
    }

    @Override
    public void showChooseLocationContainer(boolean show) {
        // true shows the container; false sets it to GONE, so it takes no space in the layout.
        chooseLocationContainer.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
