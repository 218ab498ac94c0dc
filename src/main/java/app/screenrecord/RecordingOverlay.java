/*
 * Draws a floating recording button, its mute and stop action buttons and a hint bubble in a
 * container added to the current activity's decor view. initialize starts lifecycle tracking and
 * the session-event subscription, after which the lifecycle callbacks show (which builds
 * everything in initViews) and hide (which detaches the container) drive the overlay. initViews
 * computes the edge coordinates that showActions, restoreButtonPosition and moveToVisibleBottom
 * then share. Clicking the button toggles the actions and, on the first click, starts recording
 * through the listener. onProjectionStarted records the start time and posts timerRunnable.
 * release stops tracking, clears subscriptions and resets all views.
 */
package app.screenrecord;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import com.instabug.library.R;
import com.instabug.library.internal.video.VideoRecordingEvents;
import com.instabug.library.internal.view.floatingactionbutton.MuteButton;
import com.instabug.library.internal.view.floatingactionbutton.RecordingFloatingActionButton;
import com.instabug.library.internal.view.floatingactionbutton.RecordingState;
import com.instabug.library.internal.view.floatingactionbutton.StopRecordingButton;
import com.instabug.library.util.TimeUtils;

import app.attachment3.AppConfig;
import bubble.HintBubbleView;
import core.ContextProvider;
import core.CustomStrings;
import lifecycle.LifecycleListener;
import lifecycle.LifecycleRegistry;
import lifecycle.LifecycleTracker;
import lifecycle.SessionEvents;
import zennonor.SettingsManager;
import tracking.CurrentActivityTracker;
import utils.AccessibilityAnnouncer;
import utils.ActivityMonitor;
import utils.DeviceCapabilities;
import utils.LocalizedStrings;
import utils.ScreenMetrics;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public class RecordingOverlay implements View.OnClickListener, LifecycleListener {
    /**
     * Null after reset and before the first initViews, so every use checks it.
     */
    RecordingButton recordingButton;
    private FrameLayout overlayContainer;
    /**
     * Holds the session-event subscription and the current recording-events subscription; release
     * clears all of them.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Kept separately so initViews can remove, and thereby dispose, the previous recording-events
     * subscription before subscribing again, leaving one consumer per rebuild.
     */
    private io.reactivex.disposables.Disposable recordingEventsDisposable;
    LifecycleTracker lifecycleTracker = null;
    /**
     * Pixel position that initViews reapplies when buttonLayoutParams already exists.
     */
    int savedX = 0;
    int savedY = 0;
    int screenWidth = 0;
    int screenHeight = 0;
    int realScreenWidth = 0;
    int orientation = 0;
    boolean isRecording = false;
    final RecordingListener listener;
    MuteButton muteButton;
    StopRecordingButton stopButton;
    HintBubbleView hintBubble;
    private int miniFabSize;
    private int actionsSpacing;
    private boolean isHintShown;
    float density;
    FrameLayout.LayoutParams buttonLayoutParams;
    private ActivityMonitor activityMonitor;
    /**
     * Resting positions for the button's top-left corner, set in initViews. For example, width
     * 1080, fabSize 168 and spacing 24 give rightEdgeX 1080 - 192 = 888.
     */
    int leftEdgeX;
    int rightEdgeX;
    int topEdgeY;
    int bottomEdgeY;
    /**
     * Wall-clock millis set by onProjectionStarted; getElapsedSeconds measures from it.
     */
    long recordingStartTime;
    boolean areActionsShown = false;
    /**
     * initViews applies this to each new MuteButton, so the mute state survives view rebuilds.
     */
    boolean isMuted = true;
    /**
     * Created without a looper argument, so it posts to the thread that constructed the overlay.
     */
    final Handler handler = new Handler();
    boolean isKeyboardVisible = false;
    final Runnable timerRunnable = new TimerRunnable(this);
    /**
     * Weak so the overlay does not keep the activity alive; stopActivityMonitoring nulls it.
     */
    WeakReference activityReference;
    int fabSize;

    public interface RecordingListener {
        void start();
        void onTick(int seconds);
    }

    public RecordingOverlay(RecordingListener listener) {
        this.listener = listener;
    }

    /**
     * Takes the top of the window's visible frame as the status bar height; initViews uses it as
     * topEdgeY.
     */
    private static int getStatusBarHeight(Activity activity) {
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        return rect.top;
    }

    final void hideActions() {
        if (this.overlayContainer != null && this.muteButton != null) {
            this.overlayContainer.removeView(this.muteButton);
        }
        if (this.overlayContainer != null && this.stopButton != null) {
            this.overlayContainer.removeView(this.stopButton);
        }
        this.areActionsShown = false;
    }

    /**
     * The vertical reference is normally topEdgeY. When the keyboard is up and the button is not
     * at the top, it becomes the bottom inset above the keyboard.
     */
    final void showActions() {
        int buttonY = this.topEdgeY;
        Reference reference = this.activityReference;
        Activity activity;
        if (reference != null) {
            activity = (Activity) reference.get();
        } else {
            activity = null;
        }
        int[] location = {0, 0};
        View view = this.recordingButton;
        if (view != null) {
            view.getLocationOnScreen(location);
        }
        if (this.isKeyboardVisible && activity != null && location[1] != this.topEdgeY) {
            buttonY = getBottomInset(activity);
        }
        // Each margin must be within 20 px of one of its two edges. For example, leftMargin 500
        // with edges 0 and 888 is far from both, so nothing is shown.
        FrameLayout.LayoutParams params = this.buttonLayoutParams;
        // Actions are only shown while the button rests in a corner
        if (params != null && (Math.abs(params.leftMargin - this.leftEdgeX) > 20 && Math.abs(params.leftMargin - this.rightEdgeX) > 20
                || Math.abs(params.topMargin - buttonY) > 20 && Math.abs(params.topMargin - this.bottomEdgeY) > 20)) {
            return;
        }
        layoutActionButtons();
        // A view can have only one parent and addView fails otherwise, so each action button is
        // detached from any old parent before being added.
        if (this.muteButton != null && this.muteButton.getParent() != null) {
            ((ViewGroup) this.muteButton.getParent()).removeView(this.muteButton);
        }
        if (this.overlayContainer != null && this.muteButton != null) {
            this.overlayContainer.addView(this.muteButton);
            this.overlayContainer.setNextFocusForwardId(R.id.instabug_video_mute_button);
        }
        if (this.stopButton != null && this.stopButton.getParent() != null) {
            ((ViewGroup) this.stopButton.getParent()).removeView(this.stopButton);
        }
        if (this.overlayContainer != null && this.stopButton != null) {
            this.overlayContainer.addView(this.stopButton);
        }
        this.areActionsShown = true;
    }

    /**
     * isAcceptingText reports whether a text editor is connected, which stands in for a visible
     * keyboard.
     */
    final boolean isKeyboardOpen(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        return inputMethodManager != null && inputMethodManager.isAcceptingText();
    }

    final int getElapsedSeconds() {
        return TimeUtils.millisToSeconds(System.currentTimeMillis() - this.recordingStartTime);
    }

    /**
     * Pairs the weak activity reference with an ActivityMonitor; stopActivityMonitoring undoes
     * both.
     */
    private void startActivityMonitoring(Activity activity) {
        this.activityReference = new WeakReference(activity);
        this.activityMonitor = new ActivityMonitor(activity, new ActivityMonitorCallback(this));
    }

    /**
     * Moves a button that is not on the top edge back to bottomEdgeY at its current x. At the
     * right edge, bottomEdgeY is first recomputed from the current height without the navigation
     * bar: 2200 - (168 + 24) = 2008.
     */
    final void restoreButtonPosition() {
        int[] location = {0, 0};
        View view = this.recordingButton;
        if (view != null) {
            view.getLocationOnScreen(location);
        }
        if (location[1] != this.topEdgeY && this.recordingButton != null) {
            Reference reference = this.activityReference;
            if (reference != null && reference.get() != null) {
                this.screenHeight = ((Activity) this.activityReference.get()).getResources().getDisplayMetrics().heightPixels;
            }
            int x = location[0];
            if (x == this.rightEdgeX) {
                this.bottomEdgeY = this.screenHeight - (this.fabSize + this.actionsSpacing);
            }
            this.recordingButton.moveTo(x, this.bottomEdgeY);
            if (this.isHintShown) {
                hideHint();
            }
        }
    }

    /**
     * A button on the top edge stays there; otherwise it drops to just above the visible frame's
     * bottom, such as above the keyboard. Nothing happens once the activity reference is gone.
     */
    final void moveToVisibleBottom() {
        Reference reference = this.activityReference;
        Activity activity;
        if (reference != null) {
            activity = (Activity) reference.get();
        } else {
            activity = null;
        }
        if (activity == null) {
            return;
        }
        RecordingButton button = this.recordingButton;
        if (button != null) {
            int bottomInset = getBottomInset(activity);
            int[] location = {0, 0};
            button.getLocationOnScreen(location);
            int y = location[1];
            button.moveTo(location[0], y == this.topEdgeY ? this.topEdgeY : bottomInset);
        }
    }

    public void initialize() {
        startLifecycleTracking();
        subscribeToSessionEvents();
    }

    /**
     * restoreButtonPosition must run before reset, because reset nulls recordingButton and the
     * restore then does nothing.
     */
    public void release() {
        restoreButtonPosition();
        if (this.lifecycleTracker != null) {
            this.lifecycleTracker.stop();
        }
        this.disposables.clear();
        reset();
    }

    @Override // lifecycle.LifecycleListener
    public void register() {
        LifecycleRegistry.register(this);
    }

    @Override // lifecycle.LifecycleListener
    public void unregister() {
        LifecycleRegistry.unregister(this);
    }

    @Override // lifecycle.LifecycleListener
    public void resume() {
        LifecycleRegistry.resume(this);
    }

    @Override // lifecycle.LifecycleListener
    public void pause() {
        LifecycleRegistry.pause(this);
    }

    @Override // lifecycle.LifecycleListener
    public void show() {
        Activity currentActivity = CurrentActivityTracker.getInstance().getCurrentActivity();
        if (currentActivity != null) {
            this.screenHeight = ScreenMetrics.getScreenHeight(currentActivity);
            this.screenWidth = ScreenMetrics.getScreenWidth(currentActivity);
            initViews(currentActivity, this.screenWidth, this.screenHeight);
        }
    }

    @Override // lifecycle.LifecycleListener
    public void hide() {
        detachOverlay();
        hideHint();
    }

    /**
     * Removing first keeps this call from queuing a second copy of timerRunnable; delay 0 runs the
     * first tick on the handler's next turn.
     */
    public void onProjectionStarted() {
        this.recordingStartTime = System.currentTimeMillis();
        this.handler.removeCallbacks(this.timerRunnable);
        this.handler.postDelayed(this.timerRunnable, 0L);
    }

    /**
     * buttonLayoutParams and savedX/savedY are not cleared, so the next initViews takes the
     * saved-position branch rather than the configured corner.
     */
    public void reset() {
        this.isRecording = false;
        this.isMuted = true;
        this.areActionsShown = false;
        this.isHintShown = false;
        this.handler.removeCallbacks(this.timerRunnable);
        detachOverlay();
        this.recordingButton = null;
        this.overlayContainer = null;
        this.muteButton = null;
        this.stopButton = null;
        this.hintBubble = null;
    }

    @Override
    public void onClick(View v2) {
        toggleActions();
        if (!this.isRecording) {
            RecordingFloatingActionButton button = this.recordingButton;
            if (button != null) {
                button.setTimeText("00:00", true);
            }
            this.isRecording = true;
            if (this.listener != null) {
                this.listener.start();
            }
            RecordingFloatingActionButton stateButton = this.recordingButton;
            if (stateButton != null) {
                stateButton.setRecordingState(RecordingState.RECORDING);
            }
        }
        hideHint();
    }

    /**
     * Clearing buttonLayoutParams makes initViews place the button at the configured corner again.
     * Sizes come from the configuration's dp values, e.g. 411 dp at density 2.625 gives 1078 px
     * after the int cast.
     */
    void onConfigurationChanged(Configuration configuration) {
        Activity currentActivity = CurrentActivityTracker.getInstance().getCurrentActivity();
        if (currentActivity != null) {
            hide();
            this.buttonLayoutParams = null;
            this.screenWidth = (int) dpToPx(currentActivity.getApplicationContext(), configuration.screenWidthDp);
            this.screenHeight = (int) dpToPx(currentActivity.getApplicationContext(), configuration.screenHeightDp);
            initViews(currentActivity, this.screenWidth, this.screenHeight);
        }
    }

    private void subscribeToSessionEvents() {
        this.disposables.add(SessionEvents.getInstance().subscribe(new SessionEventsConsumer(this)));
    }

    private static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Equivalent to |dx*dy| > 1: dx 2 and dy 0.4 give 0.8, which is false, while dx 3 and dy -1
     * give -3, which is true. A move along one axis only, with a zero delta, never counts.
     */
    final boolean isSignificantMove(float dx, float dy) {
        return dx != 0.0F && dy != 0.0F && dx * dy > 1.0F || dx * dy < -1.0F;
    }

    @SuppressLint("ERADICATE_PARAMETER_NOT_NULLABLE")
    private void detachOverlay() {
        stopActivityMonitoring();
        if (this.overlayContainer != null) {
            this.overlayContainer.setOnClickListener(null);
            if (this.overlayContainer.getParent() != null && (this.overlayContainer.getParent() instanceof ViewGroup)) {
                ((ViewGroup) this.overlayContainer.getParent()).removeView(this.overlayContainer);
            }
        }
    }

    final void hideHint() {
        if (this.isHintShown) {
            this.isHintShown = false;
            if (this.overlayContainer != null && this.hintBubble != null) {
                this.overlayContainer.removeView(this.hintBubble);
            }
        }
    }

    // Stacks the stop and mute buttons above the main button, or below it when it is near the top
    final void layoutActionButtons() {
        FrameLayout.LayoutParams muteParams = new FrameLayout.LayoutParams(this.miniFabSize, this.miniFabSize);
        FrameLayout.LayoutParams buttonParams = this.buttonLayoutParams;
        if (buttonParams != null) {
            // Centres the mini buttons horizontally on the main button: (168 - 120) / 2 = 24 px
            // inset.
            int offset = (this.fabSize - this.miniFabSize) / 2;
            muteParams.leftMargin = buttonParams.leftMargin + offset;
            muteParams.rightMargin = buttonParams.rightMargin + offset;
        }
        FrameLayout.LayoutParams stopParams;
        if (this.stopButton != null && buttonParams != null) {
            stopParams = new FrameLayout.LayoutParams(this.stopButton.getWidth(), this.stopButton.getHeight());
            int offset = (this.fabSize - this.miniFabSize) / 2;
            stopParams.leftMargin = this.buttonLayoutParams.leftMargin + offset;
            stopParams.rightMargin = this.buttonLayoutParams.rightMargin + offset;
        } else {
            stopParams = null;
        }
        // With spacing 24 and mini 120 the threshold is 336. Top margin 1800 puts stop at 1656 and
        // mute at 1512 above the button. Top margin 100 puts stop at 292 and mute at 436 below it.
        int threshold = (this.actionsSpacing * 2 + this.miniFabSize) * 2;
        if (this.buttonLayoutParams != null) {
            int topMargin = this.buttonLayoutParams.topMargin;
            int stopTop;
            int muteTop;
            if (topMargin > threshold) {
                int step = this.miniFabSize + this.actionsSpacing;
                stopTop = topMargin - step;
                muteTop = stopTop - step;
            } else {
                stopTop = topMargin + this.fabSize + this.actionsSpacing;
                muteTop = this.miniFabSize + stopTop + this.actionsSpacing;
            }
            if (stopParams != null) {
                stopParams.topMargin = stopTop;
            }
            muteParams.topMargin = muteTop;
        }
        if (this.muteButton != null) {
            this.muteButton.setLayoutParams(muteParams);
        }
        if (this.stopButton != null && stopParams != null) {
            this.stopButton.setLayoutParams(stopParams);
        }
    }

    /**
     * Called at the end of initViews so a rebuilt button shows whether recording is running.
     */
    private void updateRecordingState() {
        RecordingState state = this.isRecording ? RecordingState.RECORDING : RecordingState.STOPPED;
        RecordingFloatingActionButton button = this.recordingButton;
        if (button != null) {
            button.setRecordingState(state);
        }
    }

    /**
     * Skipped while shown or when the button is on the left edge. The bubble's position is filled
     * in by HintPositioner, posted on the bubble 100 ms later.
     */
    final void showHint() {
        if (this.buttonLayoutParams != null && !this.isHintShown && this.buttonLayoutParams.leftMargin != this.leftEdgeX) {
            this.isHintShown = true;
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (this.hintBubble != null) {
                this.hintBubble.setLayoutParams(layoutParams);
                this.hintBubble.postDelayed(new HintPositioner(this, layoutParams), 100);
            }
            if (this.overlayContainer != null && this.hintBubble != null) {
                this.overlayContainer.addView(this.hintBubble);
            }
        }
    }

    private void startLifecycleTracking() {
        // The tracker is created once and reused; start runs on every initialize.
        if (this.lifecycleTracker == null) {
            this.lifecycleTracker = AppConfig.createLifecycleTracker(this);
        }
        this.lifecycleTracker.start();
    }

    /**
     * The y at which the button sits just above the visible frame's bottom; a 1200 px visible
     * frame gives 1200 - 24 - 168 = 1008.
     */
    final int getBottomInset(Activity activity) {
        View rootView = activity.getWindow().getDecorView().getRootView();
        Rect rect = new Rect();
        rootView.getWindowVisibleDisplayFrame(rect);
        return rect.height() - this.actionsSpacing - this.fabSize;
    }

    private void toggleActions() {
        if (this.areActionsShown) {
            hideActions();
        } else {
            showActions();
        }
    }

    private void stopActivityMonitoring() {
        this.activityReference = null;
        if (this.activityMonitor != null) {
            this.activityMonitor.stop();
        }
    }

    private String getDurationDescription(long seconds) {
        View view = this.recordingButton;
        // Returns an empty string when there is no button; otherwise the seconds value is
        // formatted into the accessibility string resource.
        return view == null ? ""
                : view.getContext().getResources()
                .getString(R.string.ibg_screen_recording_duration_for_accessibility, Long.valueOf(seconds));
    }

    final void announceDuration() {
        if (this.recordingButton == null) {
            return;
        }
        AccessibilityAnnouncer.announce(getDurationDescription(getElapsedSeconds()));
    }

    private void initViews(Activity activity, int width, int height) {
        if (this.overlayContainer != null) {
            this.overlayContainer.removeAllViews();
        }
        // A fresh container is built on each call; children of any previous one are removed first.
        this.overlayContainer = new FrameLayout(activity);
        this.orientation = activity.getResources().getConfiguration().orientation;
        int statusBarHeight = getStatusBarHeight(activity);
        this.density = activity.getResources().getDisplayMetrics().density;
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        this.realScreenWidth = metrics.widthPixels;
        this.fabSize = (int) activity.getResources().getDimension(R.dimen.instabug_fab_size_normal);
        this.miniFabSize = (int) activity.getResources().getDimension(R.dimen.instabug_fab_size_mini);
        this.actionsSpacing = (int) activity.getResources().getDimension(R.dimen.instabug_fab_actions_spacing);
        int navigationBarHeight = ScreenMetrics.getNavigationBarHeight(activity);
        this.leftEdgeX = 0;
        int buttonSpan = this.fabSize + this.actionsSpacing;
        this.rightEdgeX = width - buttonSpan;
        this.topEdgeY = statusBarHeight;
        // For example, height 2200, a span of 192 and a 126 px navigation bar give 2200 - 318 =
        // 1882.
        this.bottomEdgeY = height - (buttonSpan + navigationBarHeight);
        this.hintBubble = new HintBubbleView(activity);
        this.hintBubble.setText(LocalizedStrings.getString(ContextProvider.getApplicationContext(),
                CustomStrings.Key.VIDEO_RECORDING_FAB_BUBBLE_HINT, R.string.instabug_str_video_recording_hint));
        this.muteButton = new MuteButton(activity);
        // Without audio support the mute action is hidden.
        if (!DeviceCapabilities.hasAudioSupport() && this.muteButton.getVisibility() == View.VISIBLE) {
            this.muteButton.setVisibility(View.GONE);
        }
        if (this.isMuted) {
            this.muteButton.mute();
        } else {
            this.muteButton.unmute();
        }
        this.muteButton.setOnClickListener(new MuteClickListener(this));
        this.stopButton = new StopRecordingButton(activity);
        // Replaces rather than adds, so repeated initViews calls leave a single recording-events
        // consumer.
        if (this.recordingEventsDisposable != null) {
            this.disposables.remove(this.recordingEventsDisposable);
        }
        this.recordingEventsDisposable = VideoRecordingEvents.getInstance().getEvents().subscribe(new RecordingEventConsumer(this));
        this.disposables.add(this.recordingEventsDisposable);
        if (this.stopButton != null) {
            this.stopButton.setOnClickListener(new StopClickListener(this, activity));
        }
        this.recordingButton = new RecordingButton(this, activity);
        // Only the first build, or one after a configuration change, uses the configured corner;
        // any unmatched position falls back to bottom right.
        if (this.buttonLayoutParams == null) {
            // Margins are measured from the top-left corner, matching the edge coordinates above.
            FrameLayout.LayoutParams params = this.buttonLayoutParams = new FrameLayout.LayoutParams(this.fabSize, this.fabSize, Gravity.TOP | Gravity.LEFT);
            this.recordingButton.setLayoutParams(params);
            switch (SettingsManager.getInstance().getFloatingButtonSettings().getPosition()) {
                case BOTTOM_LEFT:
                    this.recordingButton.moveTo(this.leftEdgeX, this.bottomEdgeY);
                    break;
                case TOP_LEFT:
                    this.recordingButton.moveTo(this.leftEdgeX, this.topEdgeY);
                    break;
                case TOP_RIGHT:
                    this.recordingButton.moveTo(this.rightEdgeX, this.topEdgeY);
                    break;
                default:
                    this.recordingButton.moveTo(this.rightEdgeX, this.bottomEdgeY);
                    break;
            }
        } else {
            // Multiplying and dividing by the same size leaves the saved values as they were. A
            // zero size gives NaN, which Math.round turns into 0.
            float x = (float) (this.savedX * width) / width;
            float y = (float) (this.savedY * height) / height;
            this.savedX = Math.round(x);
            int roundedY = Math.round(y);
            this.savedY = roundedY;
            FrameLayout.LayoutParams params = this.buttonLayoutParams;
            // The right and bottom margins are the remaining distances to the far edges, e.g.
            // width 1080 and left 888 give right 192.
            params.rightMargin = width - (params.leftMargin = this.savedX);
            params.topMargin = roundedY;
            params.bottomMargin = height - roundedY;
            this.recordingButton.setLayoutParams(params);
            this.recordingButton.updatePosition();
        }
        View view = this.recordingButton;
        if (view != null) {
            view.setOnClickListener(this);
            if (this.overlayContainer != null) {
                this.overlayContainer.addView(this.recordingButton);
            }
        }
        updateRecordingState();
        ((FrameLayout) activity.getWindow().getDecorView()).addView(this.overlayContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The hint appears 100 ms later on the main looper, after the views are attached.
        new Handler(Looper.getMainLooper()).postDelayed(new ShowHintRunnable(this, activity), 100L);
        startActivityMonitoring(activity);
    }
}
