/*
 * Shows one ticket's text and up to two actions, and passes button presses to a
 * HelpActionPresenter. create packs the title, ticket JSON, shop type, order id and images into
 * the arguments. onViewCreated builds the presenter and initializes it with those values; the
 * presenter then drives the view through onInfo, the action callbacks, showLoading and the
 * navigation methods. The four buttons form two pairs: the first action uses the first or second
 * button and the second action the third or fourth, depending on whether the action is primary.
 * Action indexes 1 and 2 let showLoading find the matching pair again.
 */
package com.velrerex.android.web.v6.screens.needhelp.fragments.ticketdetails.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.databinding.ActionButtonsBinding;

import com.google.android.material.button.MaterialButton;
import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.application.VelreRexApp;
import com.velrerex.android.web.v6.screens.abstraction.BaseFragment;
import com.velrerex.android.web.v6.screens.needhelp.fragments.sendticket.view.SendTicketFragment;
import com.velrerex.android.web.v6.screens.needhelp.view.NeedHelpActivity;
import com.velrerex.hs_core.utils.jsonhandler.JsonExtensionsKt;

import app.checkout.model.ImageVariant;

import java.util.List;
import java.util.Objects;

import app.constants.ErrorCodes;

import ticket.TicketAction;
import ticket.TicketModel;
import ticket.TicketUtils;

import help.HelpActionView;
import help.TicketDetailsView;

import app.config5.HtmlHelper;
import help.HelpActionPresenter;

public class TicketDetailsFragment extends BaseFragment implements TicketDetailsView {
    private ActionButtonsBinding binding;
    private HelpActionView presenter;

    /**
     * Builds the fragment with every argument that onViewCreated and onResume read, so it should
     * be created through this method.
     */
    public static TicketDetailsFragment create(String title, TicketModel ticket, String shopType, int orderId, List<ImageVariant> listImages) {
        TicketDetailsFragment ticketDetailsDialog = new TicketDetailsFragment();
        Bundle args = new Bundle();
        args.putString("KEY_TITLE", title);
        args.putString("KEY_TICKET", JsonExtensionsKt.toJsonOrNull(ticket));
        args.putString("GTM_SHOP_TYPE", shopType);
        args.putInt("KEY_ORDER_ID", orderId);
        // The ticket's own images are stored when it has any; otherwise the passed list is used.
        // For example, a null ticket with a list of two variants stores those two.
        if (ticket == null || ticket.getImages() == null || ticket.getImages().isEmpty()) {
            args.putString("KEY_IMAGES", JsonExtensionsKt.toJsonOrNull(listImages));
        } else {
            args.putString("KEY_IMAGES", JsonExtensionsKt.toJsonOrNull(ticket.getImages()));
        }
        ticketDetailsDialog.setArguments(args);
        return ticketDetailsDialog;
    }

    /**
     * Resets all four buttons, so only the ones set by the current action callback stay visible.
     */
    private void hideAllActionButtons() {
        binding.firstButton.setVisibility(View.GONE);
        binding.secondButton.setVisibility(View.GONE);
        binding.thirdButton.setVisibility(View.GONE);
        binding.fourthButton.setVisibility(View.GONE);
    }

    /**
     * A null action hides the button. A non-null action shows the button, labels it and binds a
     * click that passes actionIndex and the action to the presenter; nothing is changed while the
     * fragment has no activity.
     */
    private void setAction(final int actionIndex, final TicketAction action, MaterialButton button) {
        if (action != null) {
            if (getActivity() != null) {
                button.setVisibility(View.VISIBLE);
                button.setText(TicketUtils.getActionLabel(action, getContext()));
                button.setOnClickListener(view -> {
                    // Clicks that arrive after the fragment is detached are ignored.
                    if (isAdded())
                        presenter.onActionClicked(actionIndex, action);
                });
            }
        } else
            button.setVisibility(View.GONE);
    }

    @Override
    public void navigateToSendTicket() {
        Fragment fragment = new SendTicketFragment();
        // The send screen receives this fragment's own arguments, so it gets the same ticket JSON,
        // title and ids.
        fragment.setArguments(getArguments());
        // The replacement is added to the back stack, so going back returns to these details.
        if (getContext() != null)
            getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_in, R.anim.slide_out).replace(R.id.fragmentContainer, fragment).addToBackStack("send_ticket").commit();
    }

    @Override
    public void onActionError(String message) {
        if (isAdded() && getActivity() != null)
            dialogs().showMessage(message);
    }

    @Override
    public void onActionSuccess(boolean closeParent, String message) {
        if (isAdded() && getActivity() != null) {
            dialogs().showMessage(message);
            if (closeParent) {
                // When closeParent is true, CLOSE_PARENT is stored as the activity result before
                // the screen is left.
                getActivity().setResult(ErrorCodes.CLOSE_PARENT);
            }
            getActivity().onBackPressed();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ActionButtonsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onInfo(String date, String title, String style) {
        binding.footerText.setText(date);
        // Only the style "highlight" puts the title in the title view and shows the content
        // layout. Any other value, including null, shows the title as subtitle text and hides the
        // content layout.
        if (style != null && style.equals("highlight")) {
            binding.titleText.setText(HtmlHelper.getInstance().fromHtml(title));
            binding.subtitleText.setVisibility(View.GONE);
            binding.contentLayout.setVisibility(View.VISIBLE);
        } else {
            binding.subtitleText.setText(HtmlHelper.getInstance().fromHtml(title));
            binding.subtitleText.setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onOneAction(TicketAction action) {
        hideAllActionButtons();
        // A single action goes on the first button when it is primary and on the second otherwise,
        // and index 1 lets showLoading update that pair.
        MaterialButton button = action.isPrimary() ? binding.firstButton : binding.secondButton;
        setAction(1, action, button);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((NeedHelpActivity) Objects.requireNonNull(getActivity())).setActionBarTitle(Objects.requireNonNull(getArguments()).getString("KEY_TITLE"), true);
    }

    @Override
    public void onTwoActions(TicketAction firstAction, TicketAction secondAction) {
        hideAllActionButtons();
        MaterialButton firstButton = firstAction.isPrimary() ? binding.firstButton : binding.secondButton;
        // For example, a non-primary first action and a primary second action end up on the second
        // and third buttons.
        MaterialButton secondButton = secondAction.isPrimary() ? binding.thirdButton : binding.fourthButton;
        setAction(1, firstAction, firstButton);
        setAction(2, secondAction, secondButton);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Needs the fragment attached to an activity whose application is a VelreRexApp.
        presenter = new HelpActionPresenter(getActivity(), this, ((VelreRexApp) getActivity().getApplication()).getLogger());
        // Requires arguments set as in create. getInt returns 0 when the order id key is absent.
        presenter.initialize(Objects.requireNonNull(getArguments()).getString("KEY_TICKET"), getArguments().getString("GTM_SHOP_TYPE"), getArguments().getInt("KEY_ORDER_ID"));
    }

    @Override
    public void showLoading(boolean start, int actionIndex, String title) {
        // Both buttons of a pair get the same state and label because only one of them is shown
        // for that action. Any index other than 1 targets the third and fourth buttons.
        if (actionIndex == 1) {
            binding.firstButton.setEnabled(!start);
            binding.firstButton.setText(title);
            binding.secondButton.setEnabled(!start);
            binding.secondButton.setText(title);
        } else {
            binding.thirdButton.setEnabled(!start);
            binding.thirdButton.setText(title);
            binding.fourthButton.setEnabled(!start);
            binding.fourthButton.setText(title);
        }
    }

    @Override
    public void close() {
        getActivity().finish();
    }

    @Override
    public void navigateToOrderDetails() {
        // Order details are reached by finishing this activity.
        close();
    }

    @Override
    public void onIntent(Intent intent) {
        getActivity().startActivity(intent);
    }

    @Override
    public void onNoActions() {
        hideAllActionButtons();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void showCancelOrderConfirmDialog(int orderId, TicketAction mainAction) {
        // Only a confirm listener is given; on confirm, if the fragment is still added, the
        // presenter submits the main action's payload for this order.
        dialogs().showConfirmDialog(getString(R.string.ticket_cancel_order_title), getString(R.string.ticket_cancel_order_message), getString(R.string.ticket_cancel_order_confirm), true, (dialog, which) -> {
            if (isAdded())
                presenter.submitTicket(orderId, mainAction.getPayload());
        }, null);
    }
}
