/*
 * Binds a timer tile: a CardView root with a JokerTimerView and title and subtitle texts. bind
 * finds the three children by id and returns a new binding when all are present; otherwise it
 * throws, naming the first missing id.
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


public final class JokerTimerTileBinding implements ViewBinding {
	@NonNull
	private final CardView rootView;

	@NonNull
	public final JokerTimerView timer;

	@NonNull
	public final TextView subtitle;

	@NonNull
	public final TextView title;

	private JokerTimerTileBinding(@NonNull CardView rootView, @NonNull JokerTimerView timer,
			@NonNull TextView subtitle, @NonNull TextView title) {
		this.rootView = rootView;
		this.timer = timer;
		this.subtitle = subtitle;
		this.title = title;
	}

	@NonNull
	public CardView getRoot() {
		return rootView;
	}

	@NonNull
	public static JokerTimerTileBinding bind(@NonNull View rootView) {
		// id holds the last looked-up view id so a missing view can be reported.
		int id;
		// Timer is searched first, then subtitle, then title; a break stops further searches.
		missingId: {
			id = R.id.joker_tile_timer;
			JokerTimerView timer = ViewBindings.findChildViewById(rootView, id);
			if (timer == null) {
				break missingId;
			}

			id = R.id.subtitle;
			TextView subtitle = ViewBindings.findChildViewById(rootView, id);
			if (subtitle == null) {
				break missingId;
			}

			id = R.id.title;
			TextView title = ViewBindings.findChildViewById(rootView, id);
			if (title == null) {
				break missingId;
			}

			// The private constructor is reached only from here, with the root cast to CardView.
			return new JokerTimerTileBinding((CardView) rootView, timer, subtitle, title);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
