/*
 * Binds a CardView tile with amount, currency and header texts and a JokerTimerView, giving
 * callers final fields in place of repeated view lookups. The static bind method searches the root
 * for the four ids and hands the views to the private constructor. The block below the lookups
 * throws when one is missing. Fields and ids match JokerTileAltBinding.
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


public final class JokerTileBinding implements ViewBinding {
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

	private JokerTileBinding(@NonNull CardView rootView, @NonNull TextView amount,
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
	public static JokerTileBinding bind(@NonNull View rootView) {
		// id holds the last looked-up view id so a missing view can be reported.
		int id;
		// Only the first missing id is reported: once a lookup returns null, later ids are not
		// searched. For example, with currency absent, the message names joker_tile_currency.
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

			// The view found must be a JokerTimerView, not the JokerTimerV2View used by some other
			// bindings.
			id = R.id.joker_tile_timer;
			JokerTimerView timer = ViewBindings.findChildViewById(rootView, id);
			if (timer == null) {
				break missingId;
			}

			return new JokerTileBinding((CardView) rootView, amount, currency, header, timer);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
