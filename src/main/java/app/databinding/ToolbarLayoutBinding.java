/*
 * Gives typed access to the toolbar_layout: an app bar with a toolbar, a progress bar and a
 * content frame under a LinearLayout root. inflate builds the tree and passes its root to bind.
 * bind looks up four children by id, throwing a NullPointerException that names the first one
 * missing. contentLayout is not looked up: it is the root itself, so getRoot and contentLayout
 * return the same object.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;


public final class ToolbarLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Arguments follow bind's order (progressBar before contentFrame), not field order.
     */
    private ToolbarLayoutBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
            @NonNull LinearLayout contentLayout, @NonNull ProgressBar progressBar,
            @NonNull FrameLayout contentFrame, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.contentLayout = contentLayout;
        this.contentFrame = contentFrame;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root gets no parent layout params and is not attached.
     */
    @NonNull
    public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching; parent only supplies layout params.
        View root = inflater.inflate(R.layout.toolbar_layout, parent, false);
        // parent is dereferenced only here, so a null parent is fine when attachToParent is false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarLayoutBinding bind(@NonNull View rootView) {
        // Keeps the id being looked up so the first missing view can be reported.
        int id;
        // A break skips the return and reaches the throw with id set to the failed lookup.
        // Example: if app_bar_layout and progress are found but content_frame is not, the message
        // names content_frame, and toolbar is never looked up.
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            // The root doubles as contentLayout, so no lookup can fail for it, but the cast
            // requires the layout's top element to be a LinearLayout.
            LinearLayout contentLayout = (LinearLayout) rootView;

            // The progress bar is found under the id progress.
            id = R.id.progress;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.content_frame;
            FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ToolbarLayoutBinding((LinearLayout) rootView, appBarLayout, contentLayout,
                    progressBar, contentFrame, toolbar);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
