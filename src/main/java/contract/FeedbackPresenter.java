package contract;

import android.view.View;
import android.widget.ImageView;

/**
 * Loads the feedback questions of one order, sends the two answers and runs the dialog's
 * animations.
 */
public interface FeedbackPresenter {

    void start(int orderId, String screenNameType);

    void stop();

    void close();

    void sendFeedback(boolean restaurantPositive, boolean deliveryPositive);

    /** The picture shown while the answers fly off: a drawable resource id. */
    Object getResultImage(boolean restaurantPositive, boolean deliveryPositive);

    void animateEmit(View view, int delayMillis);

    void animateCongrats(View congratsView);

    void animatePaperPlane(View parent, ImageView paperPlane);
}
