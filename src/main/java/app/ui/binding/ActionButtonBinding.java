/*
 * Holds typed references to four child views of a LinearLayout root: a MaterialButton, an
 * ImageView and two TextView views. bind is the only way to build it, since the constructor is
 * private and no inflate method exists here. It looks up each child by id under a root the caller
 * has already inflated.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.velrerex.hs_core_ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The binding for a layout with an action button, an image, a title and a message.
 */
@SuppressWarnings("unused")
public final class ActionButtonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final MaterialButton btnAction;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView title;

    /**
     * The txtmsg argument is stored in the field message, and title comes from the view with id
     * tv_title, so field names and layout ids differ here.
     */
    private ActionButtonBinding(@NonNull LinearLayout root, @NonNull MaterialButton btnAction, @NonNull ImageView img, @NonNull TextView title, @NonNull TextView txtmsg) {
        this.root = root;
        this.btnAction = btnAction;
        this.img = img;
        this.title = title;
        this.message = txtmsg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActionButtonBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.btnaction;
            MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
            if (btnAction == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.txtmsg;
            TextView txtmsg = ViewBindings.findChildViewById(rootView, id);
            if (txtmsg == null) {
                break missingId;
            }

            // The cast runs only after all four lookups succeed, so a root that is not a
            // LinearLayout throws ClassCastException rather than the missing-view error.
            return new ActionButtonBinding((LinearLayout) rootView, btnAction, img, title, txtmsg);
        }
        // This is reached only through a break, when id holds the first id whose lookup returned
        // null; getResourceName turns it into a name of the form package:id/img for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
