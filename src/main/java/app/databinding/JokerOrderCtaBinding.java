/*
 * Binds the joker_order_cta layout: an order button, a text, a constraint Group, a label and two
 * timer views. bind looks them up in a fixed order, and the first one absent aborts binding with a
 * NullPointerException naming its id. Both the JokerTimerView and the JokerTimerV2View must exist
 * in the layout at the same time, since each is required.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.velrerex.android.web.v6.screens.joker.menu.OrderCtaButton;
import com.velrerex.joker.entrypoint.JokerTimerV2View;
import com.velrerex.joker.entrypoint.JokerTimerView;


public final class JokerOrderCtaBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final OrderCtaButton ctaButton;

    public final TextView priceText;

    public final Group timerGroup;

    public final TextView timerLabel;

    public final JokerTimerView timerView;

    public final JokerTimerV2View timerV2View;

    private JokerOrderCtaBinding(ConstraintLayout rootView, OrderCtaButton ctaButton,
            TextView priceText, Group timerGroup, TextView timerLabel,
            JokerTimerView timerView, JokerTimerV2View timerV2View) {
        this.rootView = rootView;
        this.ctaButton = ctaButton;
        this.priceText = priceText;
        this.timerGroup = timerGroup;
        this.timerLabel = timerLabel;
        this.timerView = timerView;
        this.timerV2View = timerV2View;
    }

    public static JokerOrderCtaBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater build the root's layout params. Attaching is done
        // below only when attachToParent is true.
        View root = inflater.inflate(R.layout.joker_order_cta, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static JokerOrderCtaBinding bind(View rootView) {
        // Looks up each required child; on a miss, reports the missing view's resource name.
        int id;
        missingId: {
            id = R.id.cta;
            // The lookup is generic over the target type, so a view with this id must be an
            // OrderCtaButton, or the assignment fails with a ClassCastException.
            OrderCtaButton ctaButton = ViewBindings.findChildViewById(rootView, id);
            if (ctaButton == null) {
                break missingId;
            }

            // The errorMessage id fills priceText; field names and ids do not line up here.
            id = R.id.errorMessage;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            // A constraint Group is required like any other view, even though it only ties other
            // views together.
            id = R.id.timer_group;
            Group timerGroup = ViewBindings.findChildViewById(rootView, id);
            if (timerGroup == null) {
                break missingId;
            }

            id = R.id.timer_label;
            TextView timerLabel = ViewBindings.findChildViewById(rootView, id);
            if (timerLabel == null) {
                break missingId;
            }

            // Both timer variants are looked up unconditionally; this class does not choose
            // between them, and callers work with the two fields.
            id = R.id.timer;
            JokerTimerView timerView = ViewBindings.findChildViewById(rootView, id);
            if (timerView == null) {
                break missingId;
            }

            id = R.id.timer_v2_view;
            JokerTimerV2View timerV2View = ViewBindings.findChildViewById(rootView, id);
            if (timerV2View == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all six lookups have succeeded.
            return new JokerOrderCtaBinding((ConstraintLayout) rootView, ctaButton, priceText,
                    timerGroup, timerLabel, timerView, timerV2View);
        }
        // id is the last one assigned, so it names the first absent view; views after it were
        // never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
