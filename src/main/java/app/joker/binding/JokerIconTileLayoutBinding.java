/*
 * Gives direct field access to an icon tile layout rooted at a ConstraintLayout, holding an icon,
 * a header, three subtitles and a JokerTimerV2View. The static bind method resolves each id below
 * the supplied root, then builds the binding through the private constructor, so no field is ever
 * left null. Any missing child stops the lookups and raises a NullPointerException naming that
 * child's resource.
 */
package app.joker.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velrerex.joker.R;
import com.velrerex.joker.entrypoint.JokerTimerV2View;


public final class JokerIconTileLayoutBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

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

	private JokerIconTileLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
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
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static JokerIconTileLayoutBinding bind(@NonNull View rootView) {
		// id holds the last looked-up view id so a missing view can be reported.
		int id;
		// The lookup order is icon, header, subtitles one, three and two, then timer. Since id is
		// reassigned before each search, the value reaching the throw is always the first absent
		// view in that order.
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

			// The joker_tile_timer id is also used by the tile bindings, but here the view found
			// must be a JokerTimerV2View.
			id = R.id.joker_tile_timer;
			JokerTimerV2View timer = ViewBindings.findChildViewById(rootView, id);
			if (timer == null) {
				break missingId;
			}

			// Only a ConstraintLayout root passes this cast.
			return new JokerIconTileLayoutBinding((ConstraintLayout) rootView, icon, headerV2,
					subtitleOne, subtitleThree, subtitleTwo, timer);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
