/*
 * Binds the view_more_tab_option_hpay layout, which holds a divider and a FragmentContainerView
 * under a ConstraintLayout root. inflate builds the layout and hands its root to bind. bind finds
 * both children, casts the root and stores all three in final fields. bind can also be called
 * directly on a view that was inflated elsewhere.
 */
package app.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrerex.payment.R;

/**
 * A view binding class for the view_more_tab_option_hpay layout.
 */
public final class HpayMoreTabOptionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final FragmentContainerView hpayFragment;

    private HpayMoreTabOptionBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull View divider,
        @NonNull FragmentContainerView hpayFragment
    ) {
        this.rootView = rootView;
        this.divider = divider;
        this.hpayFragment = hpayFragment;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HpayMoreTabOptionBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Passing parent with false lets the inflater build layout params from parent but return
        // the layout's own root rather than parent. The root is then added by hand only when
        // attachToParent is true, so bind always receives the inflated root.
        View root = inflater.inflate(R.layout.view_more_tab_option_hpay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HpayMoreTabOptionBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below with its id.
        int id;
        // divider is checked first, then hpay_fragment. The first null breaks out with id still
        // set to that view's id, and the code after the block turns it into the exception message.
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.hpay_fragment;
            FragmentContainerView hpayFragment = ViewBindings.findChildViewById(rootView, id);
            if (hpayFragment == null) {
                break missingId;
            }

            return new HpayMoreTabOptionBinding((ConstraintLayout) rootView, divider, hpayFragment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
