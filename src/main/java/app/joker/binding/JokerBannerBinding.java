/*
 * Gives typed access to the views of a banner layout whose root is a FrameLayout: a card, its
 * ConstraintLayout, a background logo, description and title texts, a shimmer container and a
 * JokerTimerView. Callers pass an already inflated view to the static bind method, which finds
 * each child by id and builds the binding through the private constructor. No instance exists
 * unless all seven lookups succeed, so the public final fields are never null after bind returns.
 */
package app.joker.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.velrerex.joker.R;
import com.velrerex.joker.entrypoint.JokerTimerView;


public final class JokerBannerBinding implements ViewBinding {
	@NonNull
	private final FrameLayout rootView;

	@NonNull
	public final CardView bannerCard;

	@NonNull
	public final ConstraintLayout layout;

	@NonNull
	public final ImageView bgLogo;

	@NonNull
	public final TextView description;

	@NonNull
	public final ShimmerFrameLayout shimmer;

	@NonNull
	public final JokerTimerView timer;

	@NonNull
	public final TextView title;

	private JokerBannerBinding(@NonNull FrameLayout rootView, @NonNull CardView bannerCard,
			@NonNull ConstraintLayout layout, @NonNull ImageView bgLogo,
			@NonNull TextView description, @NonNull ShimmerFrameLayout shimmer,
			@NonNull JokerTimerView timer, @NonNull TextView title) {
		this.rootView = rootView;
		this.bannerCard = bannerCard;
		this.layout = layout;
		this.bgLogo = bgLogo;
		this.description = description;
		this.shimmer = shimmer;
		this.timer = timer;
		this.title = title;
	}

	@NonNull
	public FrameLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static JokerBannerBinding bind(@NonNull View rootView) {
		// id holds the last looked-up view id so a missing view can be reported.
		int id;
		// Lookups run in a fixed order, banner_card first and title last. A break leaves id at the
		// first missing view and skips the later lookups; for example, if only shimmer is absent,
		// the message names shimmer.
		missingId: {
			id = R.id.banner_card;
			CardView bannerCard = ViewBindings.findChildViewById(rootView, id);
			if (bannerCard == null) {
				break missingId;
			}

			// The ConstraintLayout is found by its own id under rootView, not taken from
			// bannerCard's children.
			id = R.id.banner_card_layout;
			ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
			if (layout == null) {
				break missingId;
			}

			id = R.id.bg_logo;
			ImageView bgLogo = ViewBindings.findChildViewById(rootView, id);
			if (bgLogo == null) {
				break missingId;
			}

			id = R.id.description;
			TextView description = ViewBindings.findChildViewById(rootView, id);
			if (description == null) {
				break missingId;
			}

			id = R.id.shimmer;
			ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
			if (shimmer == null) {
				break missingId;
			}

			id = R.id.timer;
			JokerTimerView timer = ViewBindings.findChildViewById(rootView, id);
			if (timer == null) {
				break missingId;
			}

			id = R.id.title;
			TextView title = ViewBindings.findChildViewById(rootView, id);
			if (title == null) {
				break missingId;
			}

			// The root cast requires a FrameLayout; any other root type throws ClassCastException
			// here even when all children were found.
			return new JokerBannerBinding((FrameLayout) rootView, bannerCard, layout, bgLogo,
					description, shimmer, timer, title);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
