/*
 * Dialog that shows two feedback rows, one for the restaurant and one for the delivery, and
 * submits the choices through a FeedbackPresenter. onViewCreated creates the presenter with the
 * order id and screen-name type from the arguments. The presenter then drives the screen through
 * the view callbacks: init, showContent, the row binders and the animation hooks. The submit
 * button stays disabled until both rows report a selection. Submitting makes the dialog
 * non-cancelable, so a back press or an outside tap no longer closes it.
 */
package com.velrerex.android.web.v6.dialogs.fragment.feedbackdialog.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amazonaws.mobile.client.R;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.velrerex.android.web.v6.ui.views.FeedbackRowView;
import com.velrerex.hs_core_ui.views.RoundedButton;

import contract.FeedbackPresenter;
import contract.FeedbackView;

import com.velrerex.android.web.v6.dialogs.fragment.abstraction.BaseDialogFragment;

import app.helpers.AppUtils;
import app.ui.util.ImageLoader;



public class FeedbackDialogFragment extends BaseDialogFragment implements FeedbackView, FeedbackRowView.Listener {

    @BindView(R.id.button)
    RoundedButton button;
    @BindView(R.id.parent)
    View parent;
    @BindView(R.id.congratParent)
    View congratParent;
    @BindView(R.id.restRow)
    FeedbackRowView restRow;
    @BindView(R.id.deliveryRow)
    FeedbackRowView deliveryRow;
    @BindView(R.id.paperpLane)
    ImageView paperpLane;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.infosGroup)
    Group infosGroup;
    @BindView(R.id.emit1)
    View emit1;
    @BindView(R.id.emit2)
    View emit2;
    @BindView(R.id.emit3)
    View emit3;
    @BindView(R.id.emit4)
    View emit4;
    /**
     * Created in onViewCreated; the click handlers and onStop dereference it, so they rely on the
     * view having been created first.
     */
    private FeedbackPresenter presenter;


    /**
     * These argument keys must match the ones read back in onViewCreated.
     */
    public static FeedbackDialogFragment newInstance(int orderId,String screenNameType) {
        Bundle args = new Bundle();
        args.putInt("order_id", orderId);
        args.putString("screen_name_type", screenNameType);
        FeedbackDialogFragment fragment = new FeedbackDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void startEmitAnimations() {
        // staggered start delays in milliseconds
        presenter.animateEmit(emit1, 0);
        // Each emitter starts 400 ms after the previous one, so the fourth begins 1200 ms after
        // the first.
        presenter.animateEmit(emit2, 400);
        presenter.animateEmit(emit3, 800);
        presenter.animateEmit(emit4, 1200);
    }

    @Override
    public void showContent() {
        progressBar.setVisibility(View.GONE);
        infosGroup.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCongrats() {
        presenter.animateCongrats(congratParent);
    }

    @Override
    public void bindRestaurantRow(String picture, String description) {
        // The restaurant title comes from a string resource and the image gets an 8 dp corner
        // radius converted to pixels. The delivery row below takes its title from the caller and
        // uses a center crop instead.
        restRow.setPicture(picture, new RoundedCorners((int) AppUtils.getInstance().dpToPx(getActivity(), 8.0F)))
                .setTitle(getString(R.string.feedback_restaurant_title))
                .setDescription(description);
    }


    @Override
    public void bindDeliveryRow(String picture, String title, String description) {
        deliveryRow.setPicture(picture, new CenterCrop())
                .setTitle(title)
                .setDescription(description);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
    }

    @Override
    public boolean isActive() {
        // True only while the dialog exists, is on screen, and the fragment is not in the middle
        // of being removed.
        return getDialog() != null && getDialog().isShowing() && !isRemoving();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The back handler does not call the default one, so the dialog never dismisses itself; it
        // asks the presenter to close, and only while the fragment is still cancelable.
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                if (FeedbackDialogFragment.this.isCancelable())
                    FeedbackDialogFragment.this.presenter.close();
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feedback_dialog, container, false);
        // Binding fills the @BindView fields before onViewCreated starts the presenter, which
        // calls back into them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = new FeedbackPresenterImpl(getActivity(), this);
        presenter.start(getArguments().getInt("order_id"), getArguments().getString("screen_name_type"));
    }

    @Override
    public void init() {
        restRow.setCallback(this);
        deliveryRow.setCallback(this);
        // The button starts disabled; onChanged enables it once both rows have a selection.
        button.setButtonEnabled(false);
    }

    @Override
    public void closeDialog() {
        dismiss();
    }

    @Override
    public void onChanged() {
        // Only ever enables the button and never disables it again.
        if (restRow.hasSelection() && deliveryRow.hasSelection())
            button.setButtonEnabled(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.stop();
    }

    @OnClick(R.id.parentContainer)
    public void onCLickParentContainer() {
        if (isCancelable())
            presenter.close();
    }

    @OnClick(R.id.button)
    public void onCLickButton() {
        // Turned off first so that a back press or an outside tap cannot close the dialog while
        // feedback is sent and the plane animates.
        setCancelable(false);
        boolean restRowPositif = restRow.isPositiveSelected();
        boolean deliveryRowPositif = deliveryRow.isPositiveSelected();
        presenter.sendFeedback(restRowPositif, deliveryRowPositif);
        // The result image depends on both answers and is loaded into the plane view before the
        // animation starts.
        ImageLoader.getInstance()
                .load(getActivity(), presenter.getResultImage(restRowPositif, deliveryRowPositif))
                .into(paperpLane);
        presenter.animatePaperPlane(parent, paperpLane);
    }

    @OnClick(R.id.closeIcon)
    public void onCLickCloseIcon() {
        // Unlike the outside tap and the back press, the close icon ignores the cancelable flag.
        presenter.close();
    }

}
