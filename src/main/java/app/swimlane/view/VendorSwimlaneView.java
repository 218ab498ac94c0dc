/*
 * Shows a titled horizontal row of vendors and can drive impression tracking for it. Each
 * constructor inflates the layout and sets up a horizontal layout manager. The tracking
 * constructors then either attach the tracker at once or wait for a LiveData trigger that toggles
 * tracking according to the row's on-screen visibility. bind fills the headline, subtitle and a
 * fresh SwimlaneAdapter, feeds the vendors to the tracker's feed source, and refreshes the item
 * and index that the single scroll listener reports once scrolling settles. Detaching from the
 * window detaches any tracker.
 */
package app.swimlane.view;

import kotlin.Unit;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.deeplink.di.ImpressionTracker;

import featureflags.ImpressionTrackingFwfHelper;

import home.campaign.ImageLoaderProvider;
import decoration.SpacingItemDecoration;

import java.util.Collections;
import java.util.List;

import swimlane.binding.ComponentSwimlaneBinding;

import app.config5.StringUtils2;

import app.vendor.ui.VendorUiData;


public class VendorSwimlaneView extends FrameLayout {

	private final ComponentSwimlaneBinding binding;
	private SwimlaneListener listener;
	@Nullable
	private ImpressionTracker impressionTracker;
	/**
	 * The first bind sets this, so spacing decorations are added only once; RecyclerView keeps
	 * every decoration added to it, so a second call would stack the spacing.
	 */
	private boolean initialized;
	/** The item and index last bound, reported by the single scroll listener. */
	private SwimlaneItem scrollData;
	private int scrollIndex;
	/**
	 * Keeps addScrollListener from registering a second listener on later binds.
	 */
	private boolean scrollListenerAdded;

	public VendorSwimlaneView(Context context, boolean withCard, SwimlaneListener listener) {
		super(context);
		binding = ComponentSwimlaneBinding.inflate(LayoutInflater.from(getContext()), this, true);
		setup(context, listener);
	}

	private void setup(Context context, SwimlaneListener listener) {
		this.listener = listener;
		LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
		binding.horizontalScroll.setLayoutManager(layoutManager);
		initialized = false;
	}

	/**
	 * Tracking starts right away only when the flag helper reports disabled; when it is enabled,
	 * nothing in this constructor starts tracking.
	 */
	public VendorSwimlaneView(Context context, SwimlaneListener listener, ImpressionTracker impressionTracker, ImpressionTrackingFwfHelper helper) {
		super(context);
		binding = ComponentSwimlaneBinding.inflate(LayoutInflater.from(getContext()), this, true);
		this.impressionTracker = impressionTracker;
		setup(context, listener);
		if (!helper.isEnabled()) {
			startImpressionTracking();
		}
	}

	public VendorSwimlaneView(
			Context context,
			SwimlaneListener listener,
			ImpressionTracker impressionTracker,
			LiveData<Unit> viewedTrigger
	) {
		super(context);
		binding = ComponentSwimlaneBinding.inflate(LayoutInflater.from(getContext()), this, true);
		this.impressionTracker = impressionTracker;
		setup(context, listener);
		observeData(viewedTrigger);
	}

	private void observeData(LiveData<Unit> viewedTrigger) {
		// Without a LifecycleOwner context the trigger is never observed, so it never toggles
		// tracking.
		LifecycleOwner owner = getLifeCycleOwner();
		if (owner != null) {
			viewedTrigger.observe(owner, this::onStateChanged);
		}
	}

	private LifecycleOwner getLifeCycleOwner() {
		Context ctx = getContext();
		if (ctx instanceof LifecycleOwner) return (LifecycleOwner) ctx;
		return null;
	}

	/**
	 * Returns true if the view is visible and at least half of its height lies within the screen
	 */
	private boolean isViewVisible(View view) {
		if (view.getVisibility() != View.VISIBLE) return false;

		Rect bounds = new Rect();
		view.getGlobalVisibleRect(bounds);

		WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
		Point globalOffset = new Point();
		if (wm != null) wm.getDefaultDisplay().getSize(globalOffset);
		Rect scope = new Rect(0, 0, globalOffset.x, globalOffset.y);
		if (!Rect.intersects(bounds, scope)) return false;

		// Example: a 200 px tall view whose bounds run from 900 to 1000 on a 1000 px tall screen
		// has 1000 - 900 = 100 px inside, which meets the 100 px half-height threshold, so the
		// view counts as visible.
		int visibleInsideHeight = Math.min(bounds.bottom, scope.bottom) - Math.max(bounds.top, scope.top);
		return visibleInsideHeight >= view.getHeight() * 0.5;
	}

	/**
	 * Start or stop tracking based on the visibility
	 */
	private void onStateChanged(Unit state) {
		// Runs on each trigger emission. Tracking starts only when it is not already running and
		// stops only when it is running, which avoids repeated attach or detach calls.
		if (isViewVisible(binding.horizontalScroll)) {
			if (!isTrackingEnabled()) {
				startImpressionTracking();
			}
		} else if (isTrackingEnabled()) {
			stopImpressionTracking();
		}
	}

	private boolean isTrackingEnabled() {
		return impressionTracker != null && impressionTracker.isTracking();
	}

	private void bindSubtitle(String subtitle, boolean isTracked) {
		binding.subHeadline.setText(subtitle);

		int subtitleVisibility = GONE;
		// The subtitle shows only when the caller's tracking flag is true and the text is
		// non-empty; otherwise it is removed from the layout.
		if (isTracked && StringUtils2.getInstance().isNotEmpty(subtitle)) {
			subtitleVisibility = VISIBLE;
		}
		binding.subHeadline.setVisibility(subtitleVisibility);
	}

	private void setHeadline(String headline) {
		binding.headline.setText(headline);

		int headlineVisibility = GONE;
		if (StringUtils2.getInstance().isNotEmpty(headline)) {
			headlineVisibility = VISIBLE;
		}
		binding.headline.setVisibility(headlineVisibility);
	}

	public void applyItemSpacing(boolean withCard, boolean hasSwimLaneBackground) {
		// Example: with a background the first spacing value is 8 dp, and without one it is 0 dp.
		// The spacing between items is 8 dp either way, and dpToPx converts both values to pixels.
		int itemHorizontalSpacingDp = hasSwimLaneBackground ? 8 : 0;
		int itemVideoSpacingPx = (int) ImageLoaderProvider.getInstance().dpToPx(getContext(), itemHorizontalSpacingDp);
		int itemSpacingPx = (int) ImageLoaderProvider.getInstance().dpToPx(getContext(), 8);
		binding.horizontalScroll.addItemDecoration(new SpacingItemDecoration(itemVideoSpacingPx, itemSpacingPx, withCard));
	}

	public void startImpressionTracking() {
		LifecycleOwner owner = getLifeCycleOwner();
		if (owner != null && impressionTracker != null) {
			// Does nothing unless there is both a lifecycle owner and a tracker, so a view built
			// by the first constructor, which leaves the tracker null, never tracks.
			impressionTracker.attach(owner, binding.horizontalScroll);
		}
	}

	public void bind(SwimlaneItem item, boolean shouldStartImpressionTracking, String screenName, int swimlaneIndex, boolean isFwfEnabled) {
		if (!initialized) {
			// The first bound item's background colour and tracking flag fix the spacing; later
			// items with different values do not change it.
			applyItemSpacing(shouldStartImpressionTracking, !TextUtils.isEmpty(item.getBackgroundColor()));
			initialized = true;
		}

		setHeadline(item.getHeadline());
		// A null meta yields an empty subtitle, which bindSubtitle hides.
		bindSubtitle(item.getMeta() != null ? item.getMeta().getSubHeadline() : "", shouldStartImpressionTracking);

		List<VendorUiData> vendors = item.getVendors() != null ? item.getVendors() : Collections.emptyList();
		// Each bind installs a new adapter in place of the old one. The section title slot
		// receives screenName, and the subtitle flag receives whether any vendor has a promotion.
		binding.horizontalScroll.setAdapter(new SwimlaneAdapter(
				getContext(),
				listener,
				vendors,
				item,
				screenName,
				swimlaneIndex,
				hasActionableItems(vendors),
				isFwfEnabled
		));

		if (!vendors.isEmpty() && impressionTracker != null) {
			impressionTracker.getFeedSource().setItems(toList(vendors), false, SwimlaneItemBundleKt.toBundle(item));
		}
		// Called on every bind; the listener is added once and reports the latest item and index.
		addScrollListener(binding.horizontalScroll, item, swimlaneIndex);
	}

	private boolean hasActionableItems(List<VendorUiData> vendors) {
		return vendors.stream().anyMatch(VendorSwimlaneView::hasAction);
	}

	private static boolean hasAction(VendorUiData vendor) {
		// A vendor counts as actionable when either the single promotion or the promotion list is
		// non-null, even if that list is empty.
		return vendor.getVendorPromotion() != null || vendor.getVendorPromotions() != null;
	}

	private static List toList(List<VendorUiData> vendors) {
		return vendors;
	}

	@Override
	protected void onDetachedFromWindow() {
		// Detaches the tracker whenever the view leaves the window, whether or not it was
		// tracking.
		stopImpressionTracking();
		super.onDetachedFromWindow();
	}

	public void stopImpressionTracking() {
		if (impressionTracker != null) {
			impressionTracker.detach();
		}
	}

	private void addScrollListener(RecyclerView scrollView, SwimlaneItem data, int index) {
		// The fields are updated before the early return, so the one registered listener always
		// reports the most recent item and index.
		scrollData = data;
		scrollIndex = index;
		if (scrollListenerAdded) {
			return;
		}
		scrollListenerAdded = true;
		scrollView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				if (newState == RecyclerView.SCROLL_STATE_IDLE) {
					// Scrolling has stopped; notify the listener.
					if (listener != null) {
						listener.onSwimlaneScrolled(scrollData, scrollIndex);
					}
				}
			}
		});
	}

	public void setSwimlaneBackground(int color) {
		binding.getRoot().setBackgroundColor(color);
	}
}
