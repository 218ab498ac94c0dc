/*
 * Holds typed references to the twelve required children of the hs_popup_dialog_type1_layout
 * layout: a title, content text, image and link, close, negative and positive buttons, and five
 * Space views. inflate inflates the layout detached, adds it to the parent when asked, and
 * delegates to bind. bind looks up every child in a fixed order and constructs the binding only
 * when all of them are present. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package ui.viewbinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.velrerex.coreui.R;

/**
 * Every field is final and set once in the private constructor, so a binding never points at views
 * other than those found by bind.
 */
public final class HsPopupDialogType1Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton close;

    @NonNull
    public final ImageView contentImage;

    @NonNull
    public final MaterialButton contentLink;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final MaterialButton negative;

    @NonNull
    public final MaterialButton positive;

    /**
     * The Space views are looked up like the other children, so each one counts as required and
     * its absence makes bind throw.
     */
    @NonNull
    public final Space spaceImageTitle;

    @NonNull
    public final Space spaceTitleContent;

    @NonNull
    public final Space spaceTitleLink;

    @NonNull
    public final Space spaceTitleOnly;

    @NonNull
    public final Space spacer;

    @NonNull
    public final TextView title;

    private HsPopupDialogType1Binding(@NonNull ConstraintLayout rootView,
                                     @NonNull MaterialButton close, @NonNull ImageView contentImage,
                                     @NonNull MaterialButton contentLink, @NonNull TextView contentText,
                                     @NonNull MaterialButton negative, @NonNull MaterialButton positive,
                                     @NonNull Space spaceImageTitle, @NonNull Space spaceTitleContent,
                                     @NonNull Space spaceTitleLink, @NonNull Space spaceTitleOnly,
                                     @NonNull Space spacer, @NonNull TextView title) {
        this.rootView = rootView;
        this.close = close;
        this.contentImage = contentImage;
        this.contentLink = contentLink;
        this.contentText = contentText;
        this.negative = negative;
        this.positive = positive;
        this.spaceImageTitle = spaceImageTitle;
        this.spaceTitleContent = spaceTitleContent;
        this.spaceTitleLink = spaceTitleLink;
        this.spaceTitleOnly = spaceTitleOnly;
        this.spacer = spacer;
        this.title = title;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        // This is the same view that was passed to bind, cast to ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static HsPopupDialogType1Binding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view itself, because attach is set to false here; the
        // following addView does so, and parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.hs_popup_dialog_type1_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HsPopupDialogType1Binding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported.
        int id;
        // Each null lookup breaks out of this block, skipping the return and leaving id at the
        // failed resource for the message built after the block.
        missingId: {
            id = R.id.close;
            // The generic lookup result is cast to the declared type at assignment, so a view of
            // another class under this id raises ClassCastException instead of the missing-view
            // error.
            MaterialButton close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.contentImage;
            ImageView contentImage = ViewBindings.findChildViewById(rootView, id);
            if (contentImage == null) {
                break missingId;
            }

            id = R.id.contentLink;
            MaterialButton contentLink = ViewBindings.findChildViewById(rootView, id);
            if (contentLink == null) {
                break missingId;
            }

            id = R.id.contentText;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.negative;
            MaterialButton negative = ViewBindings.findChildViewById(rootView, id);
            if (negative == null) {
                break missingId;
            }

            id = R.id.positive;
            MaterialButton positive = ViewBindings.findChildViewById(rootView, id);
            if (positive == null) {
                break missingId;
            }

            id = R.id.spaceImageTitle;
            Space spaceImageTitle = ViewBindings.findChildViewById(rootView, id);
            if (spaceImageTitle == null) {
                break missingId;
            }

            id = R.id.spaceTitleContent;
            Space spaceTitleContent = ViewBindings.findChildViewById(rootView, id);
            if (spaceTitleContent == null) {
                break missingId;
            }

            id = R.id.spaceTitleLink;
            Space spaceTitleLink = ViewBindings.findChildViewById(rootView, id);
            if (spaceTitleLink == null) {
                break missingId;
            }

            id = R.id.spaceTitleOnly;
            Space spaceTitleOnly = ViewBindings.findChildViewById(rootView, id);
            if (spaceTitleOnly == null) {
                break missingId;
            }

            id = R.id.spacer;
            Space spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // This line is reached only when all twelve lookups returned non-null views; the root
            // cast happens here, after every child has been checked.
            return new HsPopupDialogType1Binding((ConstraintLayout) rootView, close, contentImage,
                    contentLink, contentText, negative, positive, spaceImageTitle, spaceTitleContent,
                    spaceTitleLink, spaceTitleOnly, spacer, title);
        }
        // With two ids missing, for example contentLink and title, only contentLink is reported,
        // because the lookups stop at the first failure.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
