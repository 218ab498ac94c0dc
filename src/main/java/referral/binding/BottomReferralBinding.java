/*
 * Holds typed references to the views of the fragment_bottom_referral_code layout, whose root is a
 * ConstraintLayout. Callers can inflate the layout through either inflate overload, and both end
 * in bind. Callers can also pass an already inflated root straight to bind. bind looks up eight
 * required children by ID. It builds the binding only if it finds all of them, and otherwise
 * throws a NullPointerException naming the first ID it could not find.
 */
package referral.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.velrerex.referral.R;

public final class BottomReferralBinding implements ViewBinding {
    /**
     * Root passed to bind, already cast to ConstraintLayout; callers reach it only through
     * getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView bottomReferralMessage;

    @NonNull
    public final TextView bottomReferralTitle;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final MaterialButton btnSkip;

    @NonNull
    public final MaterialButton btnSubmit;

    @NonNull
    public final TextView codeError;

    @NonNull
    public final EditText codeInput;

    @NonNull
    public final ImageView hbox;

    /**
     * Private, so every instance comes from bind, which passes a found, non-null view for each
     * argument.
     */
    private BottomReferralBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull TextView bottomReferralMessage, @NonNull TextView bottomReferralTitle,
                                  @NonNull ImageView btnClose, @NonNull MaterialButton btnSkip,
                                  @NonNull MaterialButton btnSubmit, @NonNull TextView codeError,
                                  @NonNull EditText codeInput, @NonNull ImageView hbox) {
        this.rootView = rootView;
        this.bottomReferralMessage = bottomReferralMessage;
        this.bottomReferralTitle = bottomReferralTitle;
        this.btnClose = btnClose;
        this.btnSkip = btnSkip;
        this.btnSubmit = btnSubmit;
        this.codeError = codeError;
        this.codeInput = codeInput;
        this.hbox = hbox;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater ignores the layout root's own layout params, and the view comes
     * back detached.
     */
    @NonNull
    public static BottomReferralBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomReferralBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so a non-null parent only supplies layout
        // params and the explicit addView below does the attaching. Passing attachToParent true
        // with a null parent fails at addView with a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_bottom_referral_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomReferralBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the ID that
        // failed. For example, if btn_skip is absent, the message, title and close lookups succeed
        // and id is R.id.btn_skip when control reaches the throw.
        int id;
        // Each break missingId jumps past the return to the error path; reaching the return means
        // all eight lookups found a view.
        missingId:
        {
            id = R.id.bottom_referral_message;
            TextView bottomReferralMessage = ViewBindings.findChildViewById(rootView, id);
            if (bottomReferralMessage == null) {
                break missingId;
            }

            id = R.id.bottom_referral_title;
            TextView bottomReferralTitle = ViewBindings.findChildViewById(rootView, id);
            if (bottomReferralTitle == null) {
                break missingId;
            }

            id = R.id.btn_close;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_skip;
            MaterialButton btnSkip = ViewBindings.findChildViewById(rootView, id);
            if (btnSkip == null) {
                break missingId;
            }

            id = R.id.btn_submit;
            MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.code_error;
            TextView codeError = ViewBindings.findChildViewById(rootView, id);
            if (codeError == null) {
                break missingId;
            }

            id = R.id.code_input;
            EditText codeInput = ViewBindings.findChildViewById(rootView, id);
            if (codeInput == null) {
                break missingId;
            }

            id = R.id.hbox;
            ImageView hbox = ViewBindings.findChildViewById(rootView, id);
            if (hbox == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the root is not a ConstraintLayout, even
            // though every child was found.
            return new BottomReferralBinding((ConstraintLayout) rootView, bottomReferralMessage,
                    bottomReferralTitle, btnClose, btnSkip, btnSubmit, codeError, codeInput, hbox);
        }
        // getResourceName turns the numeric ID into its package:type/name form, so the message
        // names the missing view readably.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
