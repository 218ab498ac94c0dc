/*
 * Binds an existing view whose ConstraintLayout root must contain loadingView, zendaTecWidget and
 * tipYourRider, found by id in that order. There is no inflate() here; callers pass an already
 * inflated view to bind(). bind() either throws a NullPointerException naming the first missing id
 * or returns a binding holding all three views.
 */
package app.zendatec.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.velrerex.zendatec.R;


public final class ZendaTecLoadingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout loadingView;

    /**
     * Bound as a FragmentContainerView, so a view of another type under this id makes the
     * assignment in bind() throw ClassCastException.
     */
    @NonNull
    public final FragmentContainerView zendaTecWidget;

    @NonNull
    public final MaterialButton tipYourRider;

    private ZendaTecLoadingBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull LinearLayout loadingView,
                                       @NonNull FragmentContainerView zendaTecWidget,
                                       @NonNull MaterialButton tipYourRider) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.zendaTecWidget = zendaTecWidget;
        this.tipYourRider = tipYourRider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZendaTecLoadingBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be named in the exception.
        int id;
        // On the first null result, control leaves this block with id unchanged, and the message
        // below reports that id.
        missingId: {
            id = R.id.loadingView;
            LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.zendaTecWidget;
            FragmentContainerView zendaTecWidget = ViewBindings.findChildViewById(rootView, id);
            if (zendaTecWidget == null) {
                break missingId;
            }

            id = R.id.tipYourRider;
            MaterialButton tipYourRider = ViewBindings.findChildViewById(rootView, id);
            if (tipYourRider == null) {
                break missingId;
            }

            // The root cast comes after all lookups; a root of another type throws
            // ClassCastException instead of a missing-id error.
            return new ZendaTecLoadingBinding((ConstraintLayout) rootView, loadingView,
                    zendaTecWidget, tipYourRider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
