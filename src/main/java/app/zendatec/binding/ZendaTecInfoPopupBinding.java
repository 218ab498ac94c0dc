/*
 * Inflates or binds an info popup layout with a ConstraintLayout root, exposing six required
 * children plus contentLayout, which is the root itself. The one-argument inflate() delegates with
 * no parent and no attach; the three-argument form inflates detached, adds to parent on request
 * and calls bind(). bind() looks up infoItems, okButton, popupDescription, popupTitle,
 * fenveLixLogo and shadow by id in that order, and throws a NullPointerException naming the first
 * one not found.
 */
package app.zendatec.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.velrerex.zendatec.R;


/**
 * A view binding class for the layout file {@code rider_tipping_info_popup.xml}.
 */
public final class ZendaTecInfoPopupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as the root view; bind() fills it by casting rootView, not by an id lookup.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final RecyclerView infoItems;

    @NonNull
    public final MaterialButton okButton;

    @NonNull
    public final TextView popupDescription;

    @NonNull
    public final TextView popupTitle;

    @NonNull
    public final LottieAnimationView fenveLixLogo;

    @NonNull
    public final View shadow;

    /**
     * Parameter order differs from field order: contentLayout comes seventh, after fenveLixLogo,
     * matching the order in which bind() produces the values.
     */
    private ZendaTecInfoPopupBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull RecyclerView infoItems,
                                         @NonNull MaterialButton okButton,
                                         @NonNull TextView popupDescription,
                                         @NonNull TextView popupTitle,
                                         @NonNull LottieAnimationView fenveLixLogo,
                                         @NonNull ConstraintLayout contentLayout,
                                         @NonNull View shadow) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.infoItems = infoItems;
        this.okButton = okButton;
        this.popupDescription = popupDescription;
        this.popupTitle = popupTitle;
        this.fenveLixLogo = fenveLixLogo;
        this.shadow = shadow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZendaTecInfoPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflated root gets no parent-based layout params and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZendaTecInfoPopupBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated detached; the addView below does the attaching and throws on a null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.rider_tipping_info_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZendaTecInfoPopupBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be named in the exception.
        int id;
        // A break here skips to the exception code with id set to the lookup that failed.
        missingId: {
            id = R.id.infoItems;
            RecyclerView infoItems = ViewBindings.findChildViewById(rootView, id);
            if (infoItems == null) {
                break missingId;
            }

            id = R.id.okButton;
            MaterialButton okButton = ViewBindings.findChildViewById(rootView, id);
            if (okButton == null) {
                break missingId;
            }

            id = R.id.popupDescription;
            TextView popupDescription = ViewBindings.findChildViewById(rootView, id);
            if (popupDescription == null) {
                break missingId;
            }

            id = R.id.popupTitle;
            TextView popupTitle = ViewBindings.findChildViewById(rootView, id);
            if (popupTitle == null) {
                break missingId;
            }

            id = R.id.fenveLixLogo;
            LottieAnimationView fenveLixLogo = ViewBindings.findChildViewById(rootView, id);
            if (fenveLixLogo == null) {
                break missingId;
            }

            // Cast rather than looked up, since findChildViewById never returns rootView itself. A
            // root that is not a ConstraintLayout throws ClassCastException here, before shadow is
            // checked.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.shadow;
            View shadow = ViewBindings.findChildViewById(rootView, id);
            if (shadow == null) {
                break missingId;
            }

            // rootView is passed again as the root, so rootView and contentLayout hold one and the
            // same view.
            return new ZendaTecInfoPopupBinding((ConstraintLayout) rootView, infoItems, okButton,
                    popupDescription, popupTitle, fenveLixLogo, contentLayout, shadow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
