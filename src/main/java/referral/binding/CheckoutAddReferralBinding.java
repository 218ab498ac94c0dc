/*
 * Binds the fragment_checkout_add_referral layout, whose root is a RelativeLayout, to typed
 * fields. Both inflate overloads inflate that layout and hand its root to bind. bind can also be
 * called on a root inflated elsewhere. bind finds six child views directly and one included
 * layout, which it wraps by delegating to ShimmerAddReferralBinding.bind. It fails with a
 * NullPointerException naming the first ID it could not find.
 */
package referral.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.velrerex.referral.R;

public final class CheckoutAddReferralBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final MaterialButton btnAddReferralCode;

    @NonNull
    public final ImageView ivReferralStar;

    @NonNull
    public final ImageView ivRemoveReferral;

    @NonNull
    public final RelativeLayout layoutAction;

    /**
     * Nested binding for the included shimmer layout, so callers reach that layout's views through
     * its fields rather than through a plain View.
     */
    @NonNull
    public final ShimmerAddReferralBinding shimmerLayoutAction;

    @NonNull
    public final TextView tvReferral;

    @NonNull
    public final TextView tvReferralCode;

    /**
     * Private; bind is the only caller and supplies non-null, already found views.
     */
    private CheckoutAddReferralBinding(@NonNull RelativeLayout rootView,
                                       @NonNull MaterialButton btnAddReferralCode,
                                       @NonNull ImageView ivReferralStar,
                                       @NonNull ImageView ivRemoveReferral,
                                       @NonNull RelativeLayout layoutAction,
                                       @NonNull ShimmerAddReferralBinding shimmerLayoutAction,
                                       @NonNull TextView tvReferral,
                                       @NonNull TextView tvReferralCode) {
        this.rootView = rootView;
        this.btnAddReferralCode = btnAddReferralCode;
        this.ivReferralStar = ivReferralStar;
        this.ivRemoveReferral = ivRemoveReferral;
        this.layoutAction = layoutAction;
        this.shimmerLayoutAction = shimmerLayoutAction;
        this.tvReferral = tvReferral;
        this.tvReferralCode = tvReferralCode;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CheckoutAddReferralBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the layout root's layout params are not applied and the returned
        // view is unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheckoutAddReferralBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only provides layout params here. Attaching happens through
        // addView, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_checkout_add_referral, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheckoutAddReferralBinding bind(@NonNull View rootView) {
        // Keeps the ID of the most recent lookup, so the error path after the labeled block can
        // report exactly which one broke out.
        int id;
        missingId:
        {
            id = R.id.btn_add_referral_code;
            MaterialButton btnAddReferralCode = ViewBindings.findChildViewById(rootView, id);
            if (btnAddReferralCode == null) {
                break missingId;
            }

            id = R.id.iv_referral_star;
            ImageView ivReferralStar = ViewBindings.findChildViewById(rootView, id);
            if (ivReferralStar == null) {
                break missingId;
            }

            id = R.id.iv_remove_referral;
            ImageView ivRemoveReferral = ViewBindings.findChildViewById(rootView, id);
            if (ivRemoveReferral == null) {
                break missingId;
            }

            id = R.id.layout_action;
            RelativeLayout layoutAction = ViewBindings.findChildViewById(rootView, id);
            if (layoutAction == null) {
                break missingId;
            }

            id = R.id.shimmer_layout_action;
            // Fetched as a plain View because only its nested binding is stored. The type check
            // happens inside ShimmerAddReferralBinding.bind.
            View shimmerLayoutAction = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLayoutAction == null) {
                break missingId;
            }
            // The nested bind runs before tv_referral and tv_referral_code are checked. If
            // sv_add_referral_code is missing inside the shimmer, that error is thrown from the
            // nested bind first, even when those later views are also absent.
            ShimmerAddReferralBinding binding_shimmerLayoutAction = ShimmerAddReferralBinding.bind(shimmerLayoutAction);

            id = R.id.tv_referral;
            TextView tvReferral = ViewBindings.findChildViewById(rootView, id);
            if (tvReferral == null) {
                break missingId;
            }

            id = R.id.tv_referral_code;
            TextView tvReferralCode = ViewBindings.findChildViewById(rootView, id);
            if (tvReferralCode == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout.
            return new CheckoutAddReferralBinding((RelativeLayout) rootView, btnAddReferralCode,
                    ivReferralStar, ivRemoveReferral, layoutAction, binding_shimmerLayoutAction, tvReferral,
                    tvReferralCode);
        }
        // The ID is converted to its package:type/name string before it goes into the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
