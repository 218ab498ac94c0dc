/*
 * Lists tickets in an expandable list, keeps at most one group open and, for active tickets, may
 * run a countdown check through CECViewModel before a group opens. onAttach injects the navigator
 * and view-model factory, onCreateView creates the view model and the presenter, and onViewCreated
 * passes the arguments to the presenter, which fills the list through onAdapter. A click on a
 * collapsed group of an active ticket, with the check enabled, starts the check and holds back the
 * expansion; handleCECState later shows the countdown, shows the unavailable dialog or expands the
 * group itself. Other clicks expand normally, and onGroupExpand rotates the toggle and collapses
 * the previous group.
 */
package com.velrerex.android.web.v6.screens.needhelp.fragments.ticketlist.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import cec.CECViewModel;
import cec.PopupState;

import app.databinding.ExpandableListBinding;

import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.application.VelreRexApp;
import com.velrerex.android.web.v6.screens.abstraction.BaseFragment;
import com.velrerex.android.web.v6.screens.needhelp.fragments.ticketdetails.view.TicketDetailsFragment;
import com.velrerex.helpcenter.CECCountdownDialog;
import com.velrerex.helpcenter.CECUnavailableDialog;
import com.velrerex.hs_core.extensions.FragmentExtensionsKt;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import app.factory4.ViewModelFactory;

import app.config5.AppUtils;

import app.payment3.PaymentComponentLookup;
import app.ui.expandable.ExpandableCategoryAdapter;
import orderdetails.OrderDetailsNavigator;
import ticket.TicketModel;
import ticket.TicketUtils;

import app.ticket.TicketListPresenter;
import analytics3.TicketListView;

public class TicketListFragment extends BaseFragment implements ExpandableListView.OnGroupExpandListener, ExpandableListView.OnGroupClickListener, ExpandableListView.OnChildClickListener, TicketListView {
    private ExpandableListBinding binding;

    /**
     * Filled by injection and used to open order details and the help center.
     */
    OrderDetailsNavigator orderDetailsNavigator;

    /**
     * Position of the group expanded last, or -1 before any group has been expanded.
     */
    private int last_selected_group_posation = -1;
    /**
     * Group view whose toggle icon is reset when another group is selected.
     */
    private View last_selected_view = null;
    private TicketListPresenter presenter;
    ExpandableListView ticketItemsRycycler;
    ExpandableListAdapter ticketsAdapter;
    ViewModelFactory viewModelFactory;
    CECViewModel cecViewModel;
    /**
     * Kept across popup states, so repeated countdown states update one dialog instead of creating
     * new ones.
     */
    CECCountdownDialog cecCountdownDialog;

    private void dismissCountdownDialog() {
        // dismissAllowingStateLoss lets this run even after the fragment's state has been saved.
        if (cecCountdownDialog != null && cecCountdownDialog.isVisible())
            cecCountdownDialog.dismissAllowingStateLoss();
    }

    /**
     * A null state matches no branch and is ignored.
     */
    private void handleCECState(int orderId, PopupState popUpState, View v, int groupPosition) {
        if (popUpState instanceof PopupState.ShowCountdownPopup) {
            PopupState.ShowCountdownPopup state = (PopupState.ShowCountdownPopup) popUpState;
            showCountdownDialog(state.getFormattedCountdownText());
        } else if (popUpState instanceof PopupState.NoPopup) {
            dismissCountdownDialog();
            showUnavailableDialog(orderId);
        } else if (popUpState instanceof PopupState.Closed) {
            dismissCountdownDialog();
            onExpandingGroup(v, groupPosition);
            // expandGroup triggers onGroupExpand, which rotates the toggle and collapses the
            // earlier group.
            binding.listView.expandGroup(groupPosition);
        }
    }

    private void onExpandingGroup(View v, int groupPosition) {
        if (last_selected_view != null) {
            // Resets the previous group's toggle before the new view is remembered.
            last_selected_view.findViewById(R.id.iv_toggle_button).setRotation(0f);
        }
        last_selected_view = v;
        presenter.onItemClick(groupPosition);
    }

    private void showCountdownDialog(String time) {
        if (cecCountdownDialog != null) {
            // The time observer is renewed on each call so it follows the current view and view
            // model. The dialog is re-shown only if it is hidden or detached.
            cecViewModel.getToastMessage().removeObservers(getViewLifecycleOwner());
            cecViewModel.getToastMessage().observe(getViewLifecycleOwner(), cecCountdownDialog::updateTime);
            if (!cecCountdownDialog.isVisible() || !cecCountdownDialog.isAdded()) {
                FragmentExtensionsKt.showDialogIfNotShown(cecCountdownDialog, getChildFragmentManager(), "CEC_Countdown_Dialog");
                cecCountdownDialog.updateTime(time);
            }
        } else {
            cecCountdownDialog = CECCountdownDialog.newInstance(time);
            // Closing the countdown cancels the view model's timer before dismissing the dialog.
            cecCountdownDialog.setListener(() -> {
                cecViewModel.cancelTimerJob();
                dismissCountdownDialog();
            });
            FragmentExtensionsKt.showDialogIfNotShown(cecCountdownDialog, getChildFragmentManager(), "CEC_Countdown_Dialog");
            // Observed when the dialog is first created, and tied to the view lifecycle.
            cecViewModel.getToastMessage().observe(getViewLifecycleOwner(), cecCountdownDialog::updateTime);
        }
    }

    private void showUnavailableDialog(int orderId) {
        new CECUnavailableDialog().setListener(() -> {
            // Opens order details for this order, then finishes the activity.
            orderDetailsNavigator.openOrderDetails(requireContext(), String.valueOf(orderId));
            requireActivity().finish();
        }).show(getChildFragmentManager(), "CEC_Unavailable_Dialog");
    }

    @Override
    public void onAdapter(List<TicketModel> listDataHeader, HashMap<TicketModel, List<TicketModel>> listDataChild) {
        ticketsAdapter = new ExpandableCategoryAdapter(getContext(), TicketUtils.toHeaders(listDataHeader, 0), listDataChild);
        // The listeners are attached along with each new adapter, so group expand, group click and
        // child click all reach this fragment.
        binding.listView.setAdapter(ticketsAdapter);
        binding.listView.setOnGroupExpandListener(this);
        binding.listView.setOnGroupClickListener(this);
        binding.listView.setOnChildClickListener(this);
    }

    @Override
    public void onAttach(Context context) {
        // Fills orderDetailsNavigator and viewModelFactory, which onCreateView and the navigation
        // methods read.
        PaymentComponentLookup.getPaymentComponent(requireContext()).inject(this);
        super.onAttach(context);
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                int childPosition, long id) {
        if (!isAdded())
            return false;
        presenter.onChildClick(groupPosition, childPosition);
        // Returning false leaves the list's default child-click handling in place.
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This needs viewModelFactory, so onAttach must have injected it first.
        cecViewModel = viewModelFactory.create(CECViewModel.class);
        binding = ExpandableListBinding.inflate(inflater);
        ticketItemsRycycler = binding.listView;
        presenter = new app.ticket.TicketListPresenter(getActivity(), this, ((VelreRexApp) getActivity().getApplication()).getHsApi());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.clear();
    }

    @Override
    public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long id) {
        // While detached, the click is consumed and no group expands.
        if (!isAdded())
            return true;

        if (!binding.listView.isGroupExpanded(groupPosition) && cecViewModel.isCecEnabled() && presenter.isTicketActive(groupPosition)) {
            // getInt returns 0 if the arguments hold no ORDER_ID.
            int orderId = getArguments().getInt("ORDER_ID");
            // Earlier observers are removed first, so one click leads to one popup-state handler.
            cecViewModel.getPopupState().removeObservers(getViewLifecycleOwner());
            cecViewModel.getPopupState().observe(getViewLifecycleOwner(), message -> handleCECState(orderId, message.getContentIfNotHandled(), view, groupPosition));
            cecViewModel.onCancelledButtonClicked(orderId, presenter.getShopType());
            // Returning true stops the list from expanding now; the expansion then waits for a
            // Closed state.
            return true;
        }
        onExpandingGroup(view, groupPosition);
        // Returning false lets the list expand the group, which calls onGroupExpand.
        return false;
    }

    @Override
    public void onGroupExpand(int groupPosition) {
        try {
            // getGroupView returns null when the group is off screen, and the resulting exception
            // is ignored, so no toggle is rotated.
            View group = getGroupView(ticketItemsRycycler, groupPosition);
            group.findViewById(R.id.iv_toggle_button).setRotation(-90f);
        } catch (NullPointerException e) {
            //do nothing
        }
        // For example, expanding group 3 while group 1 is open collapses group 1, then stores 3.
        if (last_selected_group_posation != -1 && groupPosition != last_selected_group_posation) {
            ticketItemsRycycler.collapseGroup(last_selected_group_posation);
        }
        last_selected_group_posation = groupPosition;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    /**
     * Turns the group's flat position into an index among the visible children; flat position 7
     * with first visible position 4 gives child 3.
     */
    private View getGroupView(ExpandableListView listView, int groupPosition) {
        long pos = ExpandableListView.getPackedPositionForGroup(groupPosition);
        int childIndex = listView.getFlatListPosition(pos) - listView.getFirstVisiblePosition();
        return listView.getChildAt(childIndex);
    }

    @Override
    public boolean activityAlive() {
        return !AppUtils.getInstance().isActivityDestroyed(getActivity());
    }

    @Override
    public void hideLoading() {
        dialogs().hideProgress();
    }

    @Override
    public void navigateToHelpCenterWebView(String orderId) {
        // Throws if the fragment has no context.
        orderDetailsNavigator.openHelpCenter(Objects.requireNonNull(getContext()), orderId);
    }

    @Override
    public void onDetailsFragment(TicketDetailsFragment ticketDetails) {
        getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in, R.anim.slide_out).replace(R.id.fragmentContainer, ticketDetails).addToBackStack("ticket_details").commit();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        presenter.restoreState(getArguments());
    }

    @Override
    public void showLoading() {
        dialogs().showProgress();
    }

    @Override
    public void toast(String text) {
        dialogs().showMessage(text);
    }
}
