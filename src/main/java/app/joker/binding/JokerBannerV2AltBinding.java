/*
 * Binds the banner layout variant whose timer child is a JokerTimerV2View; it uses the same other
 * ids as JokerBannerBinding: banner card, card layout, background logo, description, shimmer and
 * title under a FrameLayout root. The static bind method walks these ids, collects each view and
 * calls the private constructor only once all are present. A failed lookup skips construction and
 * throws with the resource name of the missing id.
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
import com.velrerex.joker.entrypoint.JokerTimerV2View;


public final class JokerBannerV2AltBinding implements ViewBinding {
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
	public final JokerTimerV2View timer;

	@NonNull
	public final TextView title;

	private JokerBannerV2AltBinding(@NonNull FrameLayout rootView, @NonNull CardView bannerCard,
			@NonNull ConstraintLayout layout, @NonNull ImageView bgLogo,
			@NonNull TextView description, @NonNull ShimmerFrameLayout shimmer,
			@NonNull JokerTimerV2View timer, @NonNull TextView title) {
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
	public static JokerBannerV2AltBinding bind(@NonNull View rootView) {
		// id holds the last looked-up view id so a missing view can be reported.
		int id;
		// Each step stores its id before searching, so after any break id still refers to the view
		// that was not found; for example, a missing description leaves id at R.id.description.
		missingId: {
			id = R.id.banner_card;
			CardView bannerCard = ViewBindings.findChildViewById(rootView, id);
			if (bannerCard == null) {
				break missingId;
			}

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

			// The view under R.id.timer must be a JokerTimerV2View; a view of another type fails
			// with ClassCastException at this assignment.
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

			// Construction happens only here, after all seven views are found, and requires
			// rootView to be a FrameLayout.
			return new JokerBannerV2AltBinding((FrameLayout) rootView, bannerCard, layout, bgLogo,
					description, shimmer, timer, title);
		}
		// getResourceName turns the int id into its package:type/name form for the exception
		// message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
