/*
 * Binds the otp_info_card layout: its root is a MaterialCardView holding one required OtpInfoView.
 * bind looks up that child, casts the root, and throws a NullPointerException naming the id if the
 * child is absent. inflate creates the tree and then delegates to bind.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.card.MaterialCardView;
import com.velrerex.android.web.v6.ui.components.newotp.otpinfo.OtpInfoView;


public final class OtpInfoCardBinding implements ViewBinding {
    private final MaterialCardView rootView;

    public final OtpInfoView otpInfoView;

    private OtpInfoCardBinding(MaterialCardView rootView,
            OtpInfoView otpInfoView) {
        this.rootView = rootView;
        this.otpInfoView = otpInfoView;
    }

    public static OtpInfoCardBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent contributes only layout params.
        View root = inflater.inflate(R.layout.otp_info_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OtpInfoCardBinding bind(View rootView) {
        // Looks up the required child; on a miss, reports the missing view's resource name.
        int id;
        missingId: {
            id = R.id.otp_info_view;
            // The one lookup here; its failure is the only path to the error below.
            OtpInfoView otpInfoView = ViewBindings.findChildViewById(rootView, id);
            if (otpInfoView == null) {
                break missingId;
            }

            // The root must be a MaterialCardView, or this cast throws ClassCastException.
            return new OtpInfoCardBinding((MaterialCardView) rootView, otpInfoView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }
}
