/*
 * Binds the title_row layout, which is inflated straight into a caller's parent. Because of that,
 * the parent becomes the binding's root and is stored as a plain View. inflate attaches the layout
 * to the parent and then binds against the parent. bind looks up the four children in order and
 * throws a NullPointerException naming the first absent one.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velrerex.android.web.R;


public final class TitleRowBinding implements ViewBinding {
    private final View rootView;

    public final TextView titleText;

    public final TextView subtitleText;

    public final ImageView iconView;

    public final TextView valueText;

    private TitleRowBinding(View rootView, TextView titleText,
            TextView subtitleText, ImageView iconView,
            TextView valueText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconView = iconView;
        this.valueText = valueText;
    }

    /**
     * The only inflate variant here: it needs a parent and has no attach flag, since attaching is
     * mandatory.
     */
    public static TitleRowBinding inflate(LayoutInflater inflater,
            ViewGroup parent) {
        // A null parent is rejected up front, because both the inflation and the binding depend on
        // it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The layout merges into the parent, which then serves as the root.
        inflater.inflate(R.layout.title_row, parent);
        // Binding against the parent means getRoot returns the caller's own view, not a view
        // created by this layout.
        return bind(parent);
    }

    public static TitleRowBinding bind(View rootView) {
        // Looks up each required child; on a miss, reports the missing view's resource name.
        int id;
        missingId: {
            // The description id fills titleText, and the title id further down fills valueText.
            id = R.id.description;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitle_text_08c4;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // The radioButton id must be an ImageView to satisfy the generic lookup.
            id = R.id.radioButton;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.title;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            // rootView is stored as given, with no cast, so any View type works as the root.
            return new TitleRowBinding(rootView, titleText, subtitleText, iconView, valueText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
