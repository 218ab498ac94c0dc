/*
 * Binds a lightning tile inside a CardView with a lightning image, title and subtitle texts and a
 * JokerTimerV2View. bind looks up the four children by id and builds the binding only when all are
 * found; otherwise it throws with the missing id's resource name.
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
import com.velrerex.joker.entrypoint.JokerTimerV2View;


public final class JokerLightningTileBinding implements ViewBinding {
	@NonNull
	private final CardView rootView;

	@NonNull
	public final AppCompatImageView lightning;

	@NonNull
	public final TextView subtitle;

	@NonNull
	public final JokerTimerV2View timer;

	@NonNull
	public final TextView title;

	private JokerLightningTileBinding(@NonNull CardView rootView,
			@NonNull AppCompatImageView lightning, @NonNull TextView subtitle,
			@NonNull JokerTimerV2View timer, @NonNull TextView title) {
		this.rootView = rootView;
		this.lightning = lightning;
		this.subtitle = subtitle;
		this.timer = timer;
		this.title = title;
	}

	@NonNull
	public CardView getRoot() {
		return rootView;
	}

	@NonNull
	public static JokerLightningTileBinding bind(@NonNull View rootView) {
		// id holds the last looked-up view id so a missing view can be reported.
		int id;
		// Lookups go lightning, subtitle, timer, title; for example, if subtitle and title are
		// both absent, the message names subtitle because the break happens there.
		missingId: {
			id = R.id.lightning;
			AppCompatImageView lightning = ViewBindings.findChildViewById(rootView, id);
			if (lightning == null) {
				break missingId;
			}

			id = R.id.subtitle;
			TextView subtitle = ViewBindings.findChildViewById(rootView, id);
			if (subtitle == null) {
				break missingId;
			}

			id = R.id.timer;
			JokerTimerV2View timer = ViewBindings.findChildViewById(rootView, id);
			if (timer == null) {
				break missingId;
			}

			id = R.id.title;
			TextView title = ViewBindings.findChildViewById(rootView, id);
			if (title == null) {
				break missingId;
			}

			// rootView is cast to CardView, so binding this class to a layout with another root
			// type throws even with every child present.
			return new JokerLightningTileBinding((CardView) rootView, lightning, subtitle, timer,
					title);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
