/*
 * Shows a message screen made of an icon, a title, a message and one action button, with content
 * the presenter derives from the fragment arguments. onCreateView binds the views, builds the
 * presenter and hands it the arguments; the presenter fills the screen through showSadContent. A
 * tap on the button goes to the presenter. onSadItemSelected, reached through the SadView
 * interface, passes a chosen id on to whatever ActionListener the host has set.
 */
package com.velrerex.android.web.v6.screens.a_shared.fragments.sad.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrerex.android.web.R;

import com.velrerex.android.web.v6.screens.abstraction.BaseFragment;
import app.core.mobile.client.main.screens.shared.fragments.sad.SadPresenter;
import app.core.mobile.client.main.screens.shared.fragments.sad.SadView;

public class SadFragment extends BaseFragment implements SadView
{

    /**
     * Callback the host implements to learn which action id was picked on this screen.
     */
    public interface ActionListener
    {
        void onSadActionSelected(int id);
    }

    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.message)
    TextView tvMessage;
    @BindView(R.id.btn_action)
    Button btnAction;
    /**
     * Optional; while it is unset, selections reaching onSadItemSelected are dropped.
     */
    private ActionListener listener;
    private SadPresenter presenter;


    /**
     * May be called before or after the view exists, because the listener is only read when a
     * selection arrives.
     */
    public void setListener(ActionListener listener)
    {
        this.listener = listener;
    }

    /**
     * Wired to btn_action through SadFragment_ViewBinding; the presenter is created in
     * onCreateView, so this can only fire once the view exists.
     */
    @OnClick(R.id.btn_action)
    protected void actionClicked()
    {
        this.presenter.onActionClicked();
    }

    @Override
    public void onSadItemSelected(int id)
    {
        // With no listener set the id is discarded without error.
        if ( listener != null)
        {
            listener.onSadActionSelected(id);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_layout_sad, null);
        // Binding comes before the presenter is built, so the views are ready if handleArguments
        // calls straight back into showSadContent.
        ButterKnife.bind(this, view);
        // A fresh presenter is made each time the view is created, tied to the current activity
        // and this fragment.
        presenter = new SadPresenterImpl(getActivity(), this);
        this.presenter.handleArguments(getArguments());
        return view;
    }

    @Override
    public void showSadContent(int iconRes, String title, String message, String actionButton)
    {
        // iconRes must be a drawable resource id; the three strings go to the views unchanged.
        img.setImageResource(iconRes);
        tvTitle.setText(title);
        tvMessage.setText(message);
        btnAction.setText(actionButton);
    }
}
