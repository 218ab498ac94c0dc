/*
 * Gives typed access to the phone_login layout: a login button, a phone number field and three
 * text views under a ConstraintLayout root. Either inflate overload builds the tree and hands its
 * root to bind. bind looks up the five children in order and throws a NullPointerException naming
 * the first id that is absent. Only a complete set of views reaches the private constructor, whose
 * final fields then stay fixed.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.velrerex.android.web.v6.screens.login.v2.customview.phonenumber.PhoneNumberField;


public final class PhoneLoginBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton loginButton;

    @NonNull
    public final PhoneNumberField phoneNumberField;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView secondarySubtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * Three TextView parameters sit side by side, so their order must match bind's lookups or
     * subtitle and title texts would be swapped without a compile error.
     */
    private PhoneLoginBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton loginButton,
            @NonNull PhoneNumberField phoneNumberField, @NonNull TextView subtitleText,
            @NonNull TextView secondarySubtitleText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.loginButton = loginButton;
        this.phoneNumberField = phoneNumberField;
        this.subtitleText = subtitleText;
        this.secondarySubtitleText = secondarySubtitleText;
        this.titleText = titleText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching; parent, if given, only supplies layout params.
        View root = inflater.inflate(R.layout.phone_login, parent, false);
        // parent is used only here, so it may be null when attachToParent is false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Passes no parent, so the root gets no layout params from one and is not attached. Callers
     * must add it to a container themselves.
     */
    @NonNull
    public static PhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhoneLoginBinding bind(@NonNull View rootView) {
        // Keeps the id being looked up so the first missing view can be reported.
        int id;
        // Each break exits this block past the return, and id holds the lookup that failed.
        // Example: if login_button and phone_number_field are found but subtitle_text_0df6 is not,
        // the message names subtitle_text_0df6, and the last two ids are never tried.
        missingId: {
            id = R.id.login_button;
            MaterialButton loginButton = ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
                break missingId;
            }

            id = R.id.phone_number_field;
            PhoneNumberField phoneNumberField = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumberField == null) {
                break missingId;
            }

            id = R.id.subtitle_text_0df6;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.secondary_subtitle_text;
            TextView secondarySubtitleText = ViewBindings.findChildViewById(rootView, id);
            if (secondarySubtitleText == null) {
                break missingId;
            }

            id = R.id.title_text_0e09;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a ConstraintLayout.
            return new PhoneLoginBinding((ConstraintLayout) rootView, loginButton, phoneNumberField,
                    subtitleText, secondarySubtitleText, titleText);
        }
        // getResourceName maps the numeric id to its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
