/*
 * Shows a ticket's description and sends the field's text to a presenter when the send button is
 * clicked; the presenter reports back through the TicketView callbacks. onCreateView inflates the
 * layout, binds the views and creates a TicketPresenter. onViewCreated then hands the fragment
 * arguments to that presenter, which calls back onReady, onToolbarReady, showLoading and the
 * result methods. The presenter field is only set in onCreateView, so onViewCreated and the click
 * handler both depend on it having run first.
 */
package com.velrerex.android.web.v6.screens.needhelp.fragments.sendticket.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.screens.abstraction.BaseFragment;
import com.velrerex.android.web.v6.screens.needhelp.view.NeedHelpActivity;
import com.velrerex.hs_core_ui.views.RoundedButton;

import app.config5.KeyboardHelper;
import app.ticket2.TicketPresenter;
import ticket.TicketModel;
import ticket.listener.TicketDataListener;
import ticket.listener.TicketView;

public class SendTicketFragment extends BaseFragment implements TicketView {
    @BindView(R.id.send_ticket)
    RoundedButton sendTicket;
    @BindView(R.id.ticket_desc)
    EditText ticketDesc;
    private View RootView;
    private TicketDataListener presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with a null parent, so layout parameters from the container are
        // not applied to the root view.
        RootView = inflater.inflate(R.layout.fragment_send_ticket, null);
        ButterKnife.bind(this, RootView);
        presenter = new TicketPresenter(this.getActivity(), this);
        return RootView;
    }

    @Override
    public void onErrorSendingTicket(String errorMessage) {
        // Callbacks can arrive after the fragment is detached, and the isAdded guard skips the
        // dialog then.
        if (isAdded())
            dialogs().showMessage(errorMessage);
    }

    @Override
    public void onNoTicketReceived() {
        if (getActivity() != null)
            getActivity().finish();
    }

    @Override
    public void onReady(TicketModel ticketModel) {
        // The field is disabled before the text is set, so the prefilled description cannot be
        // edited.
        ticketDesc.setEnabled(false);
        ticketDesc.setText(ticketModel.getDescription());
    }

    @Override
    public void onTicketSubmitted() {
        if (getActivity() != null && isAdded()) {
            dialogs().showMessage(getActivity().getString(R.string.done));
            getActivity().onBackPressed();
        }
    }

    @Override
    public void showLoading(boolean enable) {
        if (!isAdded())
            return;
        // While loading, the button is disabled and shows the sending label, which blocks repeated
        // clicks until showLoading(false) restores it.
        sendTicket.setButtonEnabled(!enable);
        sendTicket.setPrimaryLabelValue(getString(enable ? R.string.ticket_sending : R.string.ticket_send));
    }

    @Override
    public void onToolbarReady(String title) {
        ((NeedHelpActivity) getActivity()).setActionBarTitle(title, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        presenter.onBundleReceived(getArguments());
    }

    @OnClick(R.id.send_ticket)
    protected void sendTicket() {
        // Sends whatever text the field holds, even an empty string; no check is made here.
        presenter.onStringReceived(ticketDesc.getText().toString());
    }

    @Override
    public void showKeyboard() {
        KeyboardHelper.getInstance().showKeyboard(getContext(), ticketDesc);
    }
}
