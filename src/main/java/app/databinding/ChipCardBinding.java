/*
 * Gives typed access to the views of the chip_card layout, whose root is a CardView holding 28
 * required children. inflate creates the tree and passes the root to bind. bind looks up each
 * child by id in one fixed order, stops at the first absent one, and throws a NullPointerException
 * naming that id. When every lookup succeeds, the private constructor stores the views in final
 * fields, so a built binding never has a null view. Several fields are named differently from the
 * ids they are bound to, so the id in bind is the reliable guide to which layout element a field
 * holds.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;

import com.velrerex.android.web.R;

import com.google.android.material.chip.ChipGroup;


public final class ChipCardBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * firstRow through seventhRow, and tenthRow through fourteenthRow, are plain Views found under
     * ids of the same names (first_row and so on). eighthRow and ninthRow break that pattern.
     */
    @NonNull
    public final View firstRow;

    @NonNull
    public final View secondRow;

    @NonNull
    public final View thirdRow;

    @NonNull
    public final View fourthRow;

    @NonNull
    public final View fifthRow;

    @NonNull
    public final View sixthRow;

    @NonNull
    public final View seventhRow;

    /**
     * A ChipGroup found under the id action_row, not under an id matching its name.
     */
    @NonNull
    public final ChipGroup conditionsContainer;

    @NonNull
    public final ImageView iconView;

    /**
     * Bound to the id description.
     */
    @NonNull
    public final TextView amountText;

    /**
     * Bound to divider_top, while ninthRow is bound to divider_bottom. These two rows are
     * therefore the views the layout names as dividers.
     */
    @NonNull
    public final View eighthRow;

    @NonNull
    public final View ninthRow;

    @NonNull
    public final View tenthRow;

    @NonNull
    public final View eleventhRow;

    @NonNull
    public final View twelfthRow;

    @NonNull
    public final View thirteenthRow;

    @NonNull
    public final View fourteenthRow;

    /**
     * A ConstraintLayout Group found under first_group. Changing its visibility applies to every
     * view it references, and those references are set in the layout, not here.
     */
    @NonNull
    public final Group detailsGroup;

    @NonNull
    public final TextView headerText;

    /**
     * Bound to the id details.
     */
    @NonNull
    public final TextView labelText;

    /**
     * A Group found under extra_group; like detailsGroup, it controls the views listed for it in
     * the layout.
     */
    @NonNull
    public final Group minimumValueViewGroup;

    /**
     * Bound to the id value_label.
     */
    @NonNull
    public final TextView noteText;

    @NonNull
    public final TextView redeem;

    @NonNull
    public final TextView redeemed;

    @NonNull
    public final TextView titleText;

    /**
     * Bound to the id amount_label.
     */
    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView totalText;

    /**
     * Bound to the id value_text.
     */
    @NonNull
    public final TextView voucherStatus;

    /**
     * Twenty-eight views follow rootView in bind's lookup order. Many parameters are View or
     * TextView, so a misplaced argument still compiles and silently swaps two fields. When adding
     * a view, keep the lookup, this parameter list and the assignments aligned.
     */
    private ChipCardBinding(@NonNull CardView rootView, @NonNull View firstRow,
            @NonNull View secondRow, @NonNull View thirdRow, @NonNull View fourthRow,
            @NonNull View fifthRow, @NonNull View sixthRow, @NonNull View seventhRow,
            @NonNull ChipGroup conditionsContainer, @NonNull ImageView iconView, @NonNull TextView amountText,
            @NonNull View eighthRow, @NonNull View ninthRow, @NonNull View tenthRow,
            @NonNull View eleventhRow, @NonNull View twelfthRow, @NonNull View thirteenthRow,
            @NonNull View fourteenthRow, @NonNull Group detailsGroup, @NonNull TextView headerText,
            @NonNull TextView labelText, @NonNull Group minimumValueViewGroup, @NonNull TextView noteText,
            @NonNull TextView redeem, @NonNull TextView redeemed,
            @NonNull TextView titleText, @NonNull TextView subtitleText,
            @NonNull TextView totalText, @NonNull TextView voucherStatus) {
        this.rootView = rootView;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.fifthRow = fifthRow;
        this.sixthRow = sixthRow;
        this.seventhRow = seventhRow;
        this.conditionsContainer = conditionsContainer;
        this.iconView = iconView;
        this.amountText = amountText;
        this.eighthRow = eighthRow;
        this.ninthRow = ninthRow;
        this.tenthRow = tenthRow;
        this.eleventhRow = eleventhRow;
        this.twelfthRow = twelfthRow;
        this.thirteenthRow = thirteenthRow;
        this.fourteenthRow = fourteenthRow;
        this.detailsGroup = detailsGroup;
        this.headerText = headerText;
        this.labelText = labelText;
        this.minimumValueViewGroup = minimumValueViewGroup;
        this.noteText = noteText;
        this.redeem = redeem;
        this.redeemed = redeemed;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.totalText = totalText;
        this.voucherStatus = voucherStatus;
    }

    /**
     * Returns the CardView that bind cast from the view it was given.
     */
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ChipCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater use parent only for layout params; attaching happens
        // once, below, if requested.
        View root = inflater.inflate(R.layout.chip_card, parent, false);
        // parent is dereferenced only on this branch, so a null parent is fine when attachToParent
        // is false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChipCardBinding bind(@NonNull View rootView) {
        // Keeps the id being looked up so the first missing view can be reported.
        int id;
        // A break leaves this block before the return and reaches the throw with id unchanged.
        // Example: if the first eight lookups succeed but icon_view is absent, id is
        // R.id.icon_view at the break, and the exception names it. The description lookup and
        // every later one never run.
        missingId: {
            id = R.id.first_row;
            View firstRow = ViewBindings.findChildViewById(rootView, id);
            if (firstRow == null) {
                break missingId;
            }

            id = R.id.second_row;
            View secondRow = ViewBindings.findChildViewById(rootView, id);
            if (secondRow == null) {
                break missingId;
            }

            id = R.id.third_row;
            View thirdRow = ViewBindings.findChildViewById(rootView, id);
            if (thirdRow == null) {
                break missingId;
            }

            id = R.id.fourth_row;
            View fourthRow = ViewBindings.findChildViewById(rootView, id);
            if (fourthRow == null) {
                break missingId;
            }

            id = R.id.fifth_row;
            View fifthRow = ViewBindings.findChildViewById(rootView, id);
            if (fifthRow == null) {
                break missingId;
            }

            id = R.id.sixth_row;
            View sixthRow = ViewBindings.findChildViewById(rootView, id);
            if (sixthRow == null) {
                break missingId;
            }

            id = R.id.seventh_row;
            View seventhRow = ViewBindings.findChildViewById(rootView, id);
            if (seventhRow == null) {
                break missingId;
            }

            // findChildViewById is generic, so the cast to the variable's type happens here. A
            // view of another class under action_row fails with ClassCastException, not with the
            // missing-view message.
            id = R.id.action_row;
            ChipGroup conditionsContainer = ViewBindings.findChildViewById(rootView, id);
            if (conditionsContainer == null) {
                break missingId;
            }

            id = R.id.icon_view;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.description;
            TextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = R.id.divider_top;
            View eighthRow = ViewBindings.findChildViewById(rootView, id);
            if (eighthRow == null) {
                break missingId;
            }

            id = R.id.divider_bottom;
            View ninthRow = ViewBindings.findChildViewById(rootView, id);
            if (ninthRow == null) {
                break missingId;
            }

            id = R.id.tenth_row;
            View tenthRow = ViewBindings.findChildViewById(rootView, id);
            if (tenthRow == null) {
                break missingId;
            }

            id = R.id.eleventh_row;
            View eleventhRow = ViewBindings.findChildViewById(rootView, id);
            if (eleventhRow == null) {
                break missingId;
            }

            id = R.id.twelfth_row;
            View twelfthRow = ViewBindings.findChildViewById(rootView, id);
            if (twelfthRow == null) {
                break missingId;
            }

            id = R.id.thirteenth_row;
            View thirteenthRow = ViewBindings.findChildViewById(rootView, id);
            if (thirteenthRow == null) {
                break missingId;
            }

            id = R.id.fourteenth_row;
            View fourteenthRow = ViewBindings.findChildViewById(rootView, id);
            if (fourteenthRow == null) {
                break missingId;
            }

            // Groups are looked up like any other child, and a missing one stops the binding just
            // the same.
            id = R.id.first_group;
            Group detailsGroup = ViewBindings.findChildViewById(rootView, id);
            if (detailsGroup == null) {
                break missingId;
            }

            id = R.id.header_text;
            TextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.details;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.extra_group;
            Group minimumValueViewGroup = ViewBindings.findChildViewById(rootView, id);
            if (minimumValueViewGroup == null) {
                break missingId;
            }

            id = R.id.value_label;
            TextView noteText = ViewBindings.findChildViewById(rootView, id);
            if (noteText == null) {
                break missingId;
            }

            id = R.id.redeem;
            TextView redeem = ViewBindings.findChildViewById(rootView, id);
            if (redeem == null) {
                break missingId;
            }

            id = R.id.redeemed;
            TextView redeemed = ViewBindings.findChildViewById(rootView, id);
            if (redeemed == null) {
                break missingId;
            }

            id = R.id.title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.amount_label;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.total_text;
            TextView totalText = ViewBindings.findChildViewById(rootView, id);
            if (totalText == null) {
                break missingId;
            }

            id = R.id.value_text;
            TextView voucherStatus = ViewBindings.findChildViewById(rootView, id);
            if (voucherStatus == null) {
                break missingId;
            }

            // The root is cast to CardView, so the layout's top element must be a CardView or this
            // throws ClassCastException.
            return new ChipCardBinding((CardView) rootView, firstRow, secondRow, thirdRow,
                    fourthRow, fifthRow, sixthRow, seventhRow, conditionsContainer, iconView, amountText,
                    eighthRow, ninthRow, tenthRow, eleventhRow, twelfthRow, thirteenthRow,
                    fourteenthRow, detailsGroup, headerText, labelText, minimumValueViewGroup, noteText,
                    redeem, redeemed, titleText, subtitleText, totalText, voucherStatus);
        }
        // The resource name, not the raw integer, goes into the message so the missing element can
        // be found in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
