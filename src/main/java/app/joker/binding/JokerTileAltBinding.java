/*
 * Binds a tile layout rooted in a CardView whose children are amount, currency and header texts
 * and a JokerTimerView. bind looks each one up by id and builds the binding only when all four
 * exist, throwing otherwise. JokerTileBinding has identical fields, ids and lookup code.
 */
package app.joker.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.velrerex.joker.R;
import com.velrerex.joker.entrypoint.JokerTimerView;


public final class JokerTileAltBinding implements ViewBinding {
	@NonNull
	private final CardView rootView;

	@NonNull
	public final TextView amount;

	@NonNull
	public final TextView currency;

	@NonNull
	public final TextView header;

	@NonNull
	public final JokerTimerView timer;

	private JokerTileAltBinding(@NonNull CardView rootView, @NonNull TextView amount,
			@NonNull TextView currency, @NonNull TextView header, @NonNull JokerTimerView timer) {
		this.rootView = rootView;
		this.amount = amount;
		this.currency = currency;
		this.header = header;
		this.timer = timer;
	}

	@NonNull
	public CardView getRoot() {
		return rootView;
	}

	@NonNull
	public static JokerTileAltBinding bind(@NonNull View rootView) {
		// id holds the last looked-up view id so a missing view can be reported.
		int id;
		// The four ids are tried as amount, currency, header, timer; a null result leaves id at
		// that view so the message can name it.
		missingId: {
			id = R.id.joker_tile_amount;
			TextView amount = ViewBindings.findChildViewById(rootView, id);
			if (amount == null) {
				break missingId;
			}

			id = R.id.joker_tile_currency;
			TextView currency = ViewBindings.findChildViewById(rootView, id);
			if (currency == null) {
				break missingId;
			}

			id = R.id.joker_tile_header;
			TextView header = ViewBindings.findChildViewById(rootView, id);
			if (header == null) {
				break missingId;
			}

			id = R.id.joker_tile_timer;
			JokerTimerView timer = ViewBindings.findChildViewById(rootView, id);
			if (timer == null) {
				break missingId;
			}

			// The root must be a CardView for this cast.
			return new JokerTileAltBinding((CardView) rootView, amount, currency, header, timer);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
