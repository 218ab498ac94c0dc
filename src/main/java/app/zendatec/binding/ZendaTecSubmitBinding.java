/*
 * Binds an existing view whose ConstraintLayout root must hold five required children:
 * loadingView, zendaTecContent, zendaTecWidget, submitTip and topRider. Only bind() is provided,
 * and it resolves the ids in that order with findChildViewById, which searches below the root but
 * not the root itself. It throws a NullPointerException with the resource name of the first one
 * missing.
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


public final class ZendaTecSubmitBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout loadingView;

    /**
     * A nested ConstraintLayout found by id, distinct from the root held in rootView.
     */
    @NonNull
    public final ConstraintLayout zendaTecContent;

    @NonNull
    public final FragmentContainerView zendaTecWidget;

    @NonNull
    public final MaterialButton submitTip;

    @NonNull
    public final FragmentContainerView topRider;

    /**
     * Private; instances come only from bind(), which passes a non-null value for every argument.
     */
    private ZendaTecSubmitBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull LinearLayout loadingView,
                                      @NonNull ConstraintLayout zendaTecContent,
                                      @NonNull FragmentContainerView zendaTecWidget,
                                      @NonNull MaterialButton submitTip,
                                      @NonNull FragmentContainerView topRider) {
        this.rootView = rootView;
        this.loadingView = loadingView;
        this.zendaTecContent = zendaTecContent;
        this.zendaTecWidget = zendaTecWidget;
        this.submitTip = submitTip;
        this.topRider = topRider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZendaTecSubmitBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be named in the exception.
        int id;
        // Lookups stop at the first null. For example, a missing submitTip leaves id equal to
        // R.id.submitTip, and the three views found before it are dropped.
        missingId: {
            id = R.id.loadingView;
            LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.zendaTecContent;
            ConstraintLayout zendaTecContent = ViewBindings.findChildViewById(rootView, id);
            if (zendaTecContent == null) {
                break missingId;
            }

            id = R.id.zendaTecWidget;
            FragmentContainerView zendaTecWidget = ViewBindings.findChildViewById(rootView, id);
            if (zendaTecWidget == null) {
                break missingId;
            }

            id = R.id.submitTip;
            MaterialButton submitTip = ViewBindings.findChildViewById(rootView, id);
            if (submitTip == null) {
                break missingId;
            }

            id = R.id.topRider;
            FragmentContainerView topRider = ViewBindings.findChildViewById(rootView, id);
            if (topRider == null) {
                break missingId;
            }

            // The cast runs last, so a root that is not a ConstraintLayout throws
            // ClassCastException only after all five lookups succeed.
            return new ZendaTecSubmitBinding((ConstraintLayout) rootView, loadingView,
                    zendaTecContent, zendaTecWidget, submitTip, topRider);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
