/*
 * Binds the otp_info_pair layout, a MaterialCardView root with two required OtpInfoView children.
 * bind finds the first child, then the second, and throws a NullPointerException naming whichever
 * id is absent first. The card root is stored both as rootView and as cardView, so getRoot and
 * cardView return the same object.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.card.MaterialCardView;
import com.velrerex.android.web.v6.ui.components.newotp.otpinfo.OtpInfoView;


public final class OtpInfoPairBinding implements ViewBinding {
    private final MaterialCardView rootView;

    public final OtpInfoView firstOtpInfo;

    public final OtpInfoView secondOtpInfo;

    public final MaterialCardView cardView;

    private OtpInfoPairBinding(MaterialCardView rootView,
            OtpInfoView firstOtpInfo, OtpInfoView secondOtpInfo,
            MaterialCardView cardView) {
        this.rootView = rootView;
        this.firstOtpInfo = firstOtpInfo;
        this.secondOtpInfo = secondOtpInfo;
        this.cardView = cardView;
    }

    public static OtpInfoPairBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent, if given, shapes the root's layout params; attaching to it is done by hand
        // below.
        View root = inflater.inflate(R.layout.otp_info_pair, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OtpInfoPairBinding bind(View rootView) {
        // Looks up each required child; on a miss, reports the missing view's resource name.
        int id;
        missingId: {
            id = R.id.first_otp_info;
            // The first and second OtpInfoView use separate ids, and each one is required.
            OtpInfoView firstOtpInfo = ViewBindings.findChildViewById(rootView, id);
            if (firstOtpInfo == null) {
                break missingId;
            }

            id = R.id.second_otp_info;
            OtpInfoView secondOtpInfo = ViewBindings.findChildViewById(rootView, id);
            if (secondOtpInfo == null) {
                break missingId;
            }

            // This cast runs only after both lookups succeed; a root of another type throws
            // ClassCastException here.
            MaterialCardView cardView = (MaterialCardView) rootView;

            // cardView is passed twice, so both fields refer to the one root instance.
            return new OtpInfoPairBinding(cardView, firstOtpInfo, secondOtpInfo,
                    cardView);
        }
        // id names the child that failed, first_otp_info or second_otp_info.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }
}
