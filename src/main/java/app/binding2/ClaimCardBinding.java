/*
 * Holds typed references to the four child views of a card layout whose root is a
 * MaterialCardView, so callers reach them without repeated ID lookups. The only way to build one
 * is bind, which looks up each child below a given root view, stops at the first absent one with a
 * NullPointerException naming its resource, and otherwise casts the root and hands every view to
 * the private constructor.
 */
package app.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.velrerex.postorder.R;


public final class ClaimCardBinding implements ViewBinding {
    /**
     * Same object as the view passed to bind, and it is what getRoot returns.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialButton claimButton;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView title;

    @NonNull
    public final MaterialButton viewWalletButton;

    private ClaimCardBinding(@NonNull MaterialCardView rootView,
            @NonNull MaterialButton claimButton, @NonNull TextView description,
            @NonNull TextView title, @NonNull MaterialButton viewWalletButton) {
        this.rootView = rootView;
        this.claimButton = claimButton;
        this.description = description;
        this.title = title;
        this.viewWalletButton = viewWalletButton;
    }

    /**
     * The lookup order claimButton, description, title, viewWalletButton decides which ID is
     * reported: with both title and viewWalletButton absent, the message names title.
     */
    @NonNull
    public static ClaimCardBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing child view to report its ID.
        int id;
        missingId: {
            id = R.id.claimButton;
            MaterialButton claimButton = ViewBindings.findChildViewById(rootView, id);
            if (claimButton == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.viewWalletButton;
            MaterialButton viewWalletButton = ViewBindings.findChildViewById(rootView, id);
            if (viewWalletButton == null) {
                break missingId;
            }

            // The cast runs only after all four lookups succeed, so a root that is not a
            // MaterialCardView fails with ClassCastException only when every child exists.
            return new ClaimCardBinding((MaterialCardView) rootView, claimButton, description,
                    title, viewWalletButton);
        }
        // At this point id still holds the ID whose lookup returned null, and getResourceName
        // turns it into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }
}
