package app.payment.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.velrerex.payment.R;

/**
 * A view binding class for the Tabby button card.
 */
public final class TabbyButtonBinding implements ViewBinding {
    /**
     * Created only by bind. PaymentStatusViewBinding calls it on its tabbyButton view, so that view
     * must stay a MaterialCardView holding both ids below.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ImageView tabbyIcon;

    @NonNull
    public final TextView tabbyTitle;

    private TabbyButtonBinding(
        @NonNull MaterialCardView rootView,
        @NonNull ImageView tabbyIcon,
        @NonNull TextView tabbyTitle
    ) {
        this.rootView = rootView;
        this.tabbyIcon = tabbyIcon;
        this.tabbyTitle = tabbyTitle;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }


    @NonNull
    public static TabbyButtonBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below with its id.
        int id;
        missingId: {
            id = R.id.tabby_icon;
            ImageView tabbyIcon = ViewBindings.findChildViewById(rootView, id);
            if (tabbyIcon == null) {
                break missingId;
            }

            id = R.id.tabby_title;
            TextView tabbyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tabbyTitle == null) {
                break missingId;
            }

            return new TabbyButtonBinding((MaterialCardView) rootView, tabbyIcon, tabbyTitle);
        }
        // id is tabby_icon or tabby_title, whichever lookup returned null first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
