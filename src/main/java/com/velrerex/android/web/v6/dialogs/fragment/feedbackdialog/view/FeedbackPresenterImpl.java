/*
 * Runs a two-question feedback dialog for one order. start fetches the order's service feedback on
 * the io scheduler, fills up to two rows on the main thread and starts the view's emit animations;
 * sendFeedback later turns the two yes/no answers into rating values and posts them. Both network
 * calls share one CompositeDisposable, and the animator sets from animateEmit and
 * animatePaperPlane are kept in a list, so stop, which close also calls, cancels pending requests
 * and running animations together. Each network callback checks view.isActive() before it touches
 * the view, because a response can arrive after the dialog has gone.
 */
package com.velrerex.android.web.v6.dialogs.fragment.feedbackdialog.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.application.VelreRexApp;
import com.velrerex.net.HsApi;
import com.velrerex.net.ServiceFeedbackRequestV3;
import com.velrerex.net.ServiceFeedbackV3;

import java.util.ArrayList;
import java.util.List;

import contract.FeedbackPresenter;
import contract.FeedbackView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Feedback of one order through the service feedback API: the order's first rating step is the
 * restaurant row, the second the delivery row. A positive answer sends the highest rating value
 * offered, a negative one the lowest.
 */
public class FeedbackPresenterImpl implements FeedbackPresenter {

    /**
     * Length of one grow-and-fade cycle of an emit ring. The ring repeats without end, so only
     * stop ends it.
     */
    private static final long EMIT_DURATION_MS = 1600L;
    private static final long CONGRATS_DURATION_MS = 400L;
    private static final long PLANE_DURATION_MS = 900L;

    private final Activity activity;
    private final FeedbackView view;
    private final HsApi hsApi;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Holds the AnimatorSets started by animateEmit and animatePaperPlane so that stop can cancel
     * them. The congrats fade uses view.animate() and is not kept here.
     */
    private final List<Animator> animators = new ArrayList<>();

    /**
     * Set by start as the decimal string of the int id (42 becomes "42") and reused by
     * sendFeedback when it posts.
     */
    private String orderId;
    /**
     * Stays null until the load succeeds. sendFeedback returns early while it is null, and
     * ratingFor reads its options.
     */
    private ServiceFeedbackV3 feedback;

    public FeedbackPresenterImpl(Activity activity, FeedbackView view) {
        this.activity = activity;
        this.view = view;
        // The cast throws ClassCastException if the application is not a VelreRexApp.
        this.hsApi = ((VelreRexApp) activity.getApplication()).getHsApi();
    }

    @Override
    public void start(int orderId, String screenNameType) {
        this.orderId = String.valueOf(orderId);
        view.init();
        // The request is added to disposables so that stop can cancel it before the response
        // arrives.
        disposables.add(hsApi.serviceFeedbackV3(this.orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onFeedbackLoaded, error -> {
                    // Without questions there is nothing to answer, so the dialog goes away.
                    if (view.isActive()) view.closeDialog();
                }));
    }

    private void onFeedbackLoaded(ServiceFeedbackV3 loaded) {
        // A response that arrives after the dialog went away is dropped and feedback stays null,
        // so a later sendFeedback does nothing.
        if (!view.isActive()) return;
        feedback = loaded;
        List<ServiceFeedbackV3.RatingStep> steps = loaded.getRatingSteps();
        // Rows are bound only for steps that exist. With one step only the restaurant row is
        // filled; with none, only showContent and the animations run.
        if (steps.size() > 0) {
            view.bindRestaurantRow(steps.get(0).getImage(), steps.get(0).getMessage());
        }
        if (steps.size() > 1) {
            // Only the delivery row gets a title, taken from a string resource. The restaurant row
            // has just the step's image and message.
            view.bindDeliveryRow(steps.get(1).getImage(),
                    activity.getString(R.string.feedback_delivery_title), steps.get(1).getMessage());
        }
        view.showContent();
        view.startEmitAnimations();
    }

    @Override
    public void sendFeedback(boolean restaurantPositive, boolean deliveryPositive) {
        // Without loaded feedback there are no step ids to rate, so the call is ignored.
        if (feedback == null) return;
        List<ServiceFeedbackV3.RatingStep> steps = feedback.getRatingSteps();
        List<ServiceFeedbackRequestV3.RatingValue> values = new ArrayList<>();
        boolean[] answers = {restaurantPositive, deliveryPositive};
        // Steps and answers are paired by index, and the loop stops at the shorter list. With
        // three steps only two values are sent; with one step only the restaurant answer is sent.
        for (int i = 0; i < steps.size() && i < answers.length; i++) {
            values.add(new ServiceFeedbackRequestV3.RatingValue(steps.get(i).getId(), ratingFor(answers[i])));
        }
        // Success shows the congrats state and failure closes the dialog, so there is no retry
        // path.
        disposables.add(hsApi.postServiceFeedbackV3(orderId, new ServiceFeedbackRequestV3(values))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    if (view.isActive()) view.showCongrats();
                }, error -> {
                    if (view.isActive()) view.closeDialog();
                }));
    }

    /** The highest offered rating value for a positive answer, the lowest for a negative one. */
    private Integer ratingFor(boolean positive) {
        // Null means no option has been seen yet. With options 1 to 5, a positive answer gives 5
        // and a negative one gives 1. The comparisons are strict, so among equal values the first
        // one wins. With no options the method returns null.
        Integer chosen = null;
        for (ServiceFeedbackV3.RatingOption option : feedback.getRatingOptions()) {
            int value = option.getValue();
            if (chosen == null || (positive ? value > chosen : value < chosen)) chosen = value;
        }
        return chosen;
    }

    @Override
    public Object getResultImage(boolean restaurantPositive, boolean deliveryPositive) {
        // The success image appears only when both answers are positive; any negative answer gives
        // the sad icon.
        return restaurantPositive && deliveryPositive ? R.drawable.ic_success : R.drawable.ic_sad_icon;
    }

    @Override
    public void animateEmit(View emitView, int delayMillis) {
        // A ring that grows from the centre and fades out, again and again while the dialog lives.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(emitView, View.SCALE_X, 0.2f, 1.6f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(emitView, View.SCALE_Y, 0.2f, 1.6f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(emitView, View.ALPHA, 1f, 0f);
        // Each animator repeats on its own, while the set's start delay applies once. Rings
        // started with different delays therefore stay offset from one another.
        for (ObjectAnimator animator : new ObjectAnimator[] {scaleX, scaleY, alpha}) {
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setDuration(EMIT_DURATION_MS);
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(scaleX, scaleY, alpha);
        set.setStartDelay(delayMillis);
        // Kept so that stop can cancel it; otherwise the infinite repeats would go on after the
        // dialog closes.
        animators.add(set);
        set.start();
    }

    @Override
    public void animateCongrats(View congratsView) {
        // The view starts transparent at 80% size, so the 400 ms animation fades it in while it
        // grows to full size.
        congratsView.setAlpha(0f);
        congratsView.setScaleX(0.8f);
        congratsView.setScaleY(0.8f);
        congratsView.setVisibility(View.VISIBLE);
        congratsView.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(CONGRATS_DURATION_MS).start();
    }

    @Override
    public void animatePaperPlane(View parent, ImageView paperPlane) {
        // The picture flies up out of the card, which fades away behind it.
        paperPlane.setVisibility(View.VISIBLE);
        // The distance is the parent's height read at this moment. If the parent has not been laid
        // out, the height is 0 and the plane does not move.
        ObjectAnimator fly = ObjectAnimator.ofFloat(paperPlane, View.TRANSLATION_Y, 0f, -parent.getHeight());
        ObjectAnimator fade = ObjectAnimator.ofFloat(parent, View.ALPHA, 1f, 0f);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(fly, fade);
        set.setDuration(PLANE_DURATION_MS);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Removes the faded card from layout. Cancelling the set from stop also ends it
                // and so runs this too.
                parent.setVisibility(View.GONE);
            }
        });
        animators.add(set);
        set.start();
    }

    @Override
    public void close() {
        // Cancels requests and animations first, so no late callback acts on the dialog while it
        // closes.
        stop();
        view.closeDialog();
    }

    @Override
    public void stop() {
        // clear disposes the current requests but leaves the container usable, so a later start
        // can still add new ones.
        disposables.clear();
        for (Animator animator : animators) animator.cancel();
        animators.clear();
    }
}
