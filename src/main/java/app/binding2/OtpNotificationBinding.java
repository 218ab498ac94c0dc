/*
 * Binds the layout_otp_notification views after inflating them directly into a caller's ViewGroup,
 * so the parent becomes the root. inflate attaches the layout to the parent and calls bind on that
 * parent. bind looks up closeIcon and then message beneath it and throws a NullPointerException
 * naming the first one missing.
 */
package app.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velrerex.postorder.R;


public final class OtpNotificationBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final TextView message;

    private OtpNotificationBinding(@NonNull View rootView, @NonNull ImageView closeIcon,
            @NonNull TextView message) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.message = message;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static OtpNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Checked explicitly despite the annotation, because a null parent would leave nothing to
        // attach the views to or to bind against.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate with a non-null parent attaches the views and returns that
        // parent. So the parent, not a new root, is what bind searches.
        inflater.inflate(R.layout.layout_otp_notification, parent);
        return bind(parent);
    }

    @NonNull
    public static OtpNotificationBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing child view to report its ID.
        int id;
        missingId: {
            id = R.id.closeIcon;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            return new OtpNotificationBinding(rootView, closeIcon, message);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
