// Stand-in for asksira LoopingViewPager: LoopingViewPager, a ViewPager that loops a LoopingPagerAdapter and can scroll by itself.
package com.asksira.loopingviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * With a looping adapter, pages 0 and count + 1 are copies of the last and the first item; when
 * the pager settles on one of them it jumps, without animation, to the real page. While auto
 * scroll is on, the pager moves one page forward every interval milliseconds.
 */
public class LoopingViewPager extends ViewPager {

    private boolean infinite = true;
    private boolean autoScroll = false;
    /** Width divided by height; 0 or less keeps the measured height. */
    protected float aspectRatio = 0f;
    private int interval = 5000;

    private int currentPagePosition = 0;
    private Function2<Integer, Float, Unit> onIndicatorProgress;
    private final Handler autoScrollHandler = new Handler(Looper.getMainLooper());
    private final Runnable autoScrollRunnable = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            int count = adapter == null ? 0 : adapter.getCount();
            if (autoScroll && count >= 2) {
                // Without looping the last page wraps round to the first one.
                int next = (!infinite && currentPagePosition == count - 1) ? 0 : currentPagePosition + 1;
                setCurrentItem(next, true);
            }
            scheduleAutoScroll();
        }
    };

    public LoopingViewPager(Context context) {
        this(context, null);
    }

    public LoopingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (onIndicatorProgress != null) {
                    onIndicatorProgress.invoke(indicatorPosition(position), positionOffset);
                }
            }

            @Override
            public void onPageSelected(int position) {
                currentPagePosition = position;
                // A manual swipe restarts the countdown to the next automatic page.
                if (autoScroll) scheduleAutoScroll();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == SCROLL_STATE_IDLE) jumpFromCopyPage();
            }
        });
    }

    public boolean isInfinite() {
        return infinite;
    }

    public void setInfinite(boolean infinite) {
        this.infinite = infinite;
    }

    public boolean isAutoScroll() {
        return autoScroll;
    }

    public void setAutoScroll(boolean autoScroll) {
        this.autoScroll = autoScroll;
        if (autoScroll) scheduleAutoScroll(); else pauseAutoScroll();
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
        if (autoScroll) scheduleAutoScroll();
    }

    /** Number of real items, without the two copies a looping adapter adds. */
    public int getIndicatorCount() {
        PagerAdapter adapter = getAdapter();
        if (adapter instanceof LoopingPagerAdapter) return ((LoopingPagerAdapter<?>) adapter).getListCount();
        return adapter == null ? 0 : adapter.getCount();
    }

    public void setOnIndicatorProgress(Function2<Integer, Float, Unit> callback) {
        onIndicatorProgress = callback;
    }

    public void pauseAutoScroll() {
        autoScrollHandler.removeCallbacks(autoScrollRunnable);
    }

    public void resumeAutoScroll() {
        if (autoScroll) scheduleAutoScroll();
    }

    /** Goes back to the first real item after the adapter's items changed. */
    public void reset() {
        currentPagePosition = isLooping() ? 1 : 0;
        setCurrentItem(currentPagePosition, false);
        if (autoScroll) scheduleAutoScroll();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (aspectRatio > 0f) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = Math.round(width / aspectRatio);
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        pauseAutoScroll();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == VISIBLE) resumeAutoScroll(); else pauseAutoScroll();
    }

    private void scheduleAutoScroll() {
        autoScrollHandler.removeCallbacks(autoScrollRunnable);
        if (autoScroll) autoScrollHandler.postDelayed(autoScrollRunnable, interval);
    }

    private boolean isLooping() {
        PagerAdapter adapter = getAdapter();
        return adapter instanceof LoopingPagerAdapter && infinite
                && ((LoopingPagerAdapter<?>) adapter).getListCount() > 1;
    }

    private int indicatorPosition(int position) {
        PagerAdapter adapter = getAdapter();
        if (!(adapter instanceof LoopingPagerAdapter) || !isLooping()) return position;
        return ((LoopingPagerAdapter<?>) adapter).getListPosition(position);
    }

    private void jumpFromCopyPage() {
        if (!isLooping()) return;
        int count = getAdapter().getCount();
        if (currentPagePosition == 0) {
            setCurrentItem(count - 2, false);
        } else if (currentPagePosition == count - 1) {
            setCurrentItem(1, false);
        }
    }
}
