/*
 * Binds an icon tile laid out in a CardView: an icon image, a header text, three subtitle texts
 * and a JokerTimerV2View. bind searches the given root for each child id in turn and, when all six
 * are found, passes them with the root to the private constructor; a missing id throws instead. It
 * uses the same ids as JokerIconTileLayoutBinding but expects a CardView root rather than a
 * ConstraintLayout.
 */
package app.joker.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.velrerex.joker.R;
import com.velrerex.joker.entrypoint.JokerTimerV2View;


public final class JokerIconTileBinding implements ViewBinding {
	@NonNull
	private final CardView rootView;

	@NonNull
	public final ImageView icon;

	@NonNull
	public final TextView headerV2;

	@NonNull
	public final TextView subtitleOne;

	@NonNull
	public final TextView subtitleThree;

	@NonNull
	public final TextView subtitleTwo;

	@NonNull
	public final JokerTimerV2View timer;

	private JokerIconTileBinding(@NonNull CardView rootView, @NonNull ImageView icon,
			@NonNull TextView headerV2, @NonNull TextView subtitleOne,
			@NonNull TextView subtitleThree, @NonNull TextView subtitleTwo,
			@NonNull JokerTimerV2View timer) {
		this.rootView = rootView;
		this.icon = icon;
		this.headerV2 = headerV2;
		this.subtitleOne = subtitleOne;
		this.subtitleThree = subtitleThree;
		this.subtitleTwo = subtitleTwo;
		this.timer = timer;
	}

	@NonNull
	public CardView getRoot() {
		return rootView;
	}

	@NonNull
	public static JokerIconTileBinding bind(@NonNull View rootView) {
		// id holds the last looked-up view id so a missing view can be reported.
		int id;
		// Subtitles are looked up in the order one, three, two, matching the constructor's
		// parameter order; with both two and three missing, the error names subtitle_three.
		missingId: {
			id = R.id.joker_icon;
			ImageView icon = ViewBindings.findChildViewById(rootView, id);
			if (icon == null) {
				break missingId;
			}

			id = R.id.joker_tile_header_v2;
			TextView headerV2 = ViewBindings.findChildViewById(rootView, id);
			if (headerV2 == null) {
				break missingId;
			}

			id = R.id.joker_tile_subtitle_one;
			TextView subtitleOne = ViewBindings.findChildViewById(rootView, id);
			if (subtitleOne == null) {
				break missingId;
			}

			id = R.id.joker_tile_subtitle_three;
			TextView subtitleThree = ViewBindings.findChildViewById(rootView, id);
			if (subtitleThree == null) {
				break missingId;
			}

			id = R.id.joker_tile_subtitle_two;
			TextView subtitleTwo = ViewBindings.findChildViewById(rootView, id);
			if (subtitleTwo == null) {
				break missingId;
			}

			id = R.id.joker_tile_timer;
			JokerTimerV2View timer = ViewBindings.findChildViewById(rootView, id);
			if (timer == null) {
				break missingId;
			}

			// A root that is not a CardView fails this cast after all children were found.
			return new JokerIconTileBinding((CardView) rootView, icon, headerV2, subtitleOne,
					subtitleThree, subtitleTwo, timer);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
