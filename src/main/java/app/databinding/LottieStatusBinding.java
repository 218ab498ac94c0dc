/*
 * Binds the lottie_status layout: an icon, a background view, a Lottie animation, a message text,
 * an action icon and text, a RoundedButton, and two constraint Groups. bind checks the nine
 * children one by one in a fixed order and throws a NullPointerException naming the first absent
 * one. inflate creates the tree and then delegates to bind. The root is cast to ConstraintLayout
 * only at the end.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;
import com.velrerex.hs_core_ui.views.RoundedButton;


public final class LottieStatusBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView iconImage;

    public final View backgroundView;

    /**
     * A constraint Group with the loading_group id. It is required even though it holds no content
     * of its own.
     */
    public final Group loadingGroup;

    public final LottieAnimationView animationView;

    public final TextView messageText;

    /**
     * A second Group, with the action_group id, likewise required.
     */
    public final Group actionGroup;

    public final ImageView actionIcon;

    public final TextView actionText;

    public final RoundedButton actionButton;

    private LottieStatusBinding(ConstraintLayout rootView, ImageView iconImage,
            View backgroundView, Group loadingGroup,
            LottieAnimationView animationView, TextView messageText,
            Group actionGroup, ImageView actionIcon,
            TextView actionText, RoundedButton actionButton) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.backgroundView = backgroundView;
        this.loadingGroup = loadingGroup;
        this.animationView = animationView;
        this.messageText = messageText;
        this.actionGroup = actionGroup;
        this.actionIcon = actionIcon;
        this.actionText = actionText;
        this.actionButton = actionButton;
    }

    public static LottieStatusBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching is a separate step, and it throws
        // NullPointerException when the parent is null.
        View root = inflater.inflate(R.layout.lottie_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LottieStatusBinding bind(View rootView) {
        // Looks up each required child; on a miss, reports the missing view's resource name.
        int id;
        missingId: {
            id = R.id.icon_image_012e;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.background_view;
            View backgroundView = ViewBindings.findChildViewById(rootView, id);
            if (backgroundView == null) {
                break missingId;
            }

            id = R.id.loading_group;
            Group loadingGroup = ViewBindings.findChildViewById(rootView, id);
            if (loadingGroup == null) {
                break missingId;
            }

            // The view with this id must be a LottieAnimationView; a plain view under the same id
            // fails the generic lookup's type.
            id = R.id.animation_view_0908;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.message_text_0909;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.action_group;
            Group actionGroup = ViewBindings.findChildViewById(rootView, id);
            if (actionGroup == null) {
                break missingId;
            }

            id = R.id.action_icon;
            ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
            if (actionIcon == null) {
                break missingId;
            }

            id = R.id.action_text_0917;
            TextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            // The rateOrder id fills actionButton, which must be a RoundedButton.
            id = R.id.rateOrder;
            RoundedButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // The ten arguments follow the lookup order; the root comes first, after its cast.
            return new LottieStatusBinding((ConstraintLayout) rootView, iconImage, backgroundView,
                    loadingGroup, animationView, messageText,
                    actionGroup, actionIcon, actionText, actionButton);
        }
        // The failing id is turned back into its resource name for the message; the views after it
        // were never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
