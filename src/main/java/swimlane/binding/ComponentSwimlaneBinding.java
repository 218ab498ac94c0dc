/*
 * Holds typed references to the children of the view_component_swimlane layout: two text views, a
 * RecyclerView and a progress bar under a RelativeLayout root. inflate creates the view tree and
 * passes it to bind. bind looks up the four children in order and throws on the first one that is
 * absent.
 */
package swimlane.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrerex.vendors_swimlanes.R;

public final class ComponentSwimlaneBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView headline;

    @NonNull
    public final RecyclerView horizontalScroll;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView subHeadline;

    private ComponentSwimlaneBinding(@NonNull RelativeLayout rootView, @NonNull TextView headline,
            @NonNull RecyclerView horizontalScroll, @NonNull ProgressBar progress,
            @NonNull TextView subHeadline) {
        this.rootView = rootView;
        this.headline = headline;
        this.horizontalScroll = horizontalScroll;
        this.progress = progress;
        this.subHeadline = subHeadline;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentSwimlaneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching lets the inflater choose layout params that fit parent.
        // Any attachment is done separately below.
        View root = inflater.inflate(R.layout.view_component_swimlane, parent, false);
        if (attachToParent) {
            // Precondition: parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComponentSwimlaneBinding bind(@NonNull View rootView) {
        // A lookup that finds no view breaks out to report the missing ID.
        int id;
        // The block returns when every lookup succeeds, so the lines after it run only through a
        // break, with id left on the missing view's ID.
        missingId: {
            id = R.id.headline;
            TextView headline = ViewBindings.findChildViewById(rootView, id);
            if (headline == null) {
                break missingId;
            }

            id = R.id.horizontal_scroll;
            RecyclerView horizontalScroll = ViewBindings.findChildViewById(rootView, id);
            if (horizontalScroll == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.sub_headline;
            TextView subHeadline = ViewBindings.findChildViewById(rootView, id);
            if (subHeadline == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout, or a ClassCastException is
            // thrown here.
            return new ComponentSwimlaneBinding((RelativeLayout) rootView, headline,
                    horizontalScroll, progress, subHeadline);
        }
        // Example: if both headline and progress are absent, only headline is reported, because it
        // is checked first and the break skips the rest.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
