/*
 * Keeps typed references to the views of the card_content layout. inflate builds the view tree and
 * passes its root to bind. bind finds the card, text and icon children and wraps them, together
 * with the root, in one immutable object. The root ConstraintLayout is stored in three fields
 * (rootView, contentLayout and parentView), so all three fields and getRoot return the same
 * instance.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvatro.R;


public final class CardContentBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final CardView cardView;

    public final TextView contentText;

    public final ImageView iconView;

    public final ConstraintLayout contentLayout;

    /** The layout's root, whose height the banner animates when it expands and collapses. */
    public final ConstraintLayout parentView;

    private CardContentBinding(ConstraintLayout rootView, CardView cardView,
            TextView contentText, ImageView iconView,
            ConstraintLayout contentLayout) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.contentText = contentText;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.parentView = rootView;
    }

    public static CardContentBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot set to false, so the parent only supplies layout params for
        // the root. Attaching happens by hand on the next lines. If attachToParent is true and
        // parent is null, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.card_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CardContentBinding bind(View rootView) {
        // Looks up each required child; on a miss, reports the missing view's resource name.
        int id;
        // The labelled block lets any failed lookup jump straight to the shared error path below
        // and skip the lookups after it.
        missingId: {
            id = R.id.background;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.content;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            // Unlike the other ids here, this one comes from the butterknife R class, so the
            // layout's icon must carry exactly that id.
            id = butterknife.R.id.icon;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            // The root itself must be a ConstraintLayout. Otherwise this cast throws
            // ClassCastException, even though every child lookup has already passed.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            return new CardContentBinding(contentLayout, cardView, contentText, iconView, contentLayout);
        }
        // id still holds the lookup that failed, so the message names the first absent view. For
        // example, if the content text is absent, the icon is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
