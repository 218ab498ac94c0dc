/*
 * Wraps a root that is itself an OtpBannerView, with no child lookups. bind rejects a null view
 * with a NullPointerException and casts anything else, so a view of another type fails with
 * ClassCastException.
 */
package app.binding2;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;

import com.velrerex.postorder.components.ordertracking.otpbanner.OtpBannerView;


public final class OtpBannerBinding implements ViewBinding {
    @NonNull
    private final OtpBannerView rootView;

    private OtpBannerBinding(@NonNull OtpBannerView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public OtpBannerView getRoot() {
        return rootView;
    }

    @NonNull
    public static OtpBannerBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new OtpBannerBinding((OtpBannerView) rootView);
    }
}
