/*
 * Binds a tier row: a ConstraintLayout root holding a divider, a green arrow image, two title and
 * two subtitle texts and a MaterialCardView. It can also inflate its own layout,
 * R.layout.joker_tiers_item, and bind the result, so callers use either inflate with a parent or
 * bind on an existing view. Both paths end in bind, which throws if any child id is absent.
 */
package app.joker.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.velrerex.joker.R;


public final class JokerTiersItemBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final View divider;

	@NonNull
	public final ImageView greenArrow;

	@NonNull
	public final TextView subtitleOne;

	@NonNull
	public final TextView subtitleTwo;

	@NonNull
	public final MaterialCardView tierItem;

	@NonNull
	public final TextView titleOne;

	@NonNull
	public final TextView titleTwo;

	private JokerTiersItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
			@NonNull ImageView greenArrow, @NonNull TextView subtitleOne,
			@NonNull TextView subtitleTwo, @NonNull MaterialCardView tierItem,
			@NonNull TextView titleOne, @NonNull TextView titleTwo) {
		this.rootView = rootView;
		this.divider = divider;
		this.greenArrow = greenArrow;
		this.subtitleOne = subtitleOne;
		this.subtitleTwo = subtitleTwo;
		this.tierItem = tierItem;
		this.titleOne = titleOne;
		this.titleTwo = titleTwo;
	}

	@NonNull
	public static JokerTiersItemBinding bind(@NonNull View rootView) {
		// id holds the last looked-up view id so a missing view can be reported.
		int id;
		// Seven lookups run in the order Divider, green_arrow, subtitle_one, subtitle_two,
		// tier_item, title_one, title_two. The first one that returns null ends the block and is
		// the one reported.
		missingId: {
			id = R.id.Divider;
			// divider is kept as a plain View, so any view type with this id is accepted.
			View divider = ViewBindings.findChildViewById(rootView, id);
			if (divider == null) {
				break missingId;
			}

			id = R.id.green_arrow;
			ImageView greenArrow = ViewBindings.findChildViewById(rootView, id);
			if (greenArrow == null) {
				break missingId;
			}

			id = R.id.subtitle_one;
			TextView subtitleOne = ViewBindings.findChildViewById(rootView, id);
			if (subtitleOne == null) {
				break missingId;
			}

			id = R.id.subtitle_two;
			TextView subtitleTwo = ViewBindings.findChildViewById(rootView, id);
			if (subtitleTwo == null) {
				break missingId;
			}

			id = R.id.tier_item;
			MaterialCardView tierItem = ViewBindings.findChildViewById(rootView, id);
			if (tierItem == null) {
				break missingId;
			}

			id = R.id.title_one;
			TextView titleOne = ViewBindings.findChildViewById(rootView, id);
			if (titleOne == null) {
				break missingId;
			}

			id = R.id.title_two;
			TextView titleTwo = ViewBindings.findChildViewById(rootView, id);
			if (titleTwo == null) {
				break missingId;
			}

			return new JokerTiersItemBinding((ConstraintLayout) rootView, divider, greenArrow,
					subtitleOne, subtitleTwo, tierItem, titleOne, titleTwo);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	/**
	 * Inflates the tier layout and binds it. parent may be null only when attachToParent is false,
	 * since the attach step calls parent.addView.
	 */
	@NonNull
	public static JokerTiersItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Passing false here lets the inflater use parent for the root's layout params without
		// attaching it. Attaching is done below only on request, so the view is added at most
		// once.
		View root = inflater.inflate(R.layout.joker_tiers_item, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		// bind runs after any addView, so a layout missing a child fails after it has been
		// attached.
		return bind(root);
	}

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
