/*
 * Binds the views of a card layout holding an amount text, a header text, a lightning image and a
 * JokerTimerView, so callers can reach them through final fields. The static bind method looks up
 * each child by resource id and then hands all of them to the private constructor. If any lookup
 * fails it throws instead, so an instance always has every field set.
 */
package app.joker.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.velrerex.joker.R;
import com.velrerex.joker.entrypoint.JokerTimerView;


public final class JokerAmountBinding implements ViewBinding {
	@NonNull
	private final CardView rootView;

	@NonNull
	public final TextView amount;

	@NonNull
	public final TextView header;

	@NonNull
	public final AppCompatImageView lightning;

	@NonNull
	public final JokerTimerView timer;

	private JokerAmountBinding(@NonNull CardView rootView, @NonNull TextView amount,
			@NonNull TextView header, @NonNull AppCompatImageView lightning,
			@NonNull JokerTimerView timer) {
		this.rootView = rootView;
		this.amount = amount;
		this.header = header;
		this.lightning = lightning;
		this.timer = timer;
	}

	@NonNull
	public CardView getRoot() {
		return rootView;
	}

	/**
	 * Looks up amount, header, lightning and timer in that order under rootView. The first view
	 * not found ends the block, and its id names the error.
	 */
	@NonNull
	public static JokerAmountBinding bind(@NonNull View rootView) {
		// id holds the last looked-up view id so a missing view can be reported.
		int id;
		missingId: {
			id = R.id.amount;
			TextView amount = ViewBindings.findChildViewById(rootView, id);
			if (amount == null) {
				break missingId;
			}

			id = R.id.header;
			TextView header = ViewBindings.findChildViewById(rootView, id);
			if (header == null) {
				break missingId;
			}

			id = R.id.lightning;
			AppCompatImageView lightning = ViewBindings.findChildViewById(rootView, id);
			if (lightning == null) {
				break missingId;
			}

			id = R.id.timer;
			JokerTimerView timer = ViewBindings.findChildViewById(rootView, id);
			if (timer == null) {
				break missingId;
			}

			// rootView must itself be a CardView, or this cast fails.
			return new JokerAmountBinding((CardView) rootView, amount, header, lightning, timer);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
