/*
 * Makes a ViewPager run right to left under an RTL locale while callers keep working with logical
 * indices. setAdapter wraps the caller's adapter in RtlPagerAdapter, which mirrors each position
 * ViewPager passes down, and getCurrentItem and setCurrentItem mirror in the other direction.
 * Listeners added under RTL are wrapped in PageChangeListener so they hear logical pages;
 * suppressCallbacks silences these wrappers during internal jumps. AdapterObserverBridge calls
 * syncCount on data changes, and SavedState lets a restore under a flipped direction reapply the
 * logical page.
 */
package app.widgets;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.core.text.TextUtilsCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.Map;

/**
 * When isRtl() is true, pages are laid out in reverse while callers keep logical positions. Index
 * p maps to getCount() - p - 1 on the adapter from getAdapter(). With getCount() of 5, logical 0 is physical 4.
 */
public class RtlViewPager extends ViewPager {
    /**
     * Non-null only while a bridge is registered on the current RtlPagerAdapter; registerObserver
     * checks it so a second registration is skipped.
     */
    private DataSetObserver adapterObserver;

    /**
     * Maps each listener added under RTL to its wrapper so that removal can find the wrapper;
     * adding the same listener twice keeps only the latest wrapper.
     */
    private final Map<ViewPager.OnPageChangeListener, PageChangeListener> listenerMap;

    /**
     * While true, PageChangeListener wrappers drop their callbacks; listeners added under LTR are
     * not wrapped and still receive them.
     */
    private boolean suppressCallbacks;

    public RtlViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.listenerMap = new ArrayMap(1);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // super.getAdapter() is needed because getAdapter() returns the unwrapped delegate, which
        // would fail the RtlPagerAdapter check; this re-registers the bridge after a detach.
        registerObserver(super.getAdapter());
    }

    @Override
    protected void onDetachedFromWindow() {
        unregisterObserver();
        super.onDetachedFromWindow();
    }

    /**
     * Ignores plain adapters and an existing bridge; calling syncCount right after registering
     * applies any count change made while no bridge was listening.
     */
    private void registerObserver(PagerAdapter adapter) {
        if ((adapter instanceof RtlPagerAdapter) && this.adapterObserver == null) {
            this.adapterObserver = new AdapterObserverBridge((RtlPagerAdapter) adapter);
            adapter.registerDataSetObserver(this.adapterObserver);
            ((RtlPagerAdapter) adapter).syncCount();
        }
    }

    private void unregisterObserver() {
        PagerAdapter adapter = super.getAdapter();
        if ((adapter instanceof RtlPagerAdapter) && this.adapterObserver != null) {
            adapter.unregisterDataSetObserver(this.adapterObserver);
            this.adapterObserver = null;
        }
    }

    /**
     * Converts between logical and physical indices, and the mapping is its own inverse. Negative
     * indices and LTR pass through, and with no adapter the result is 0. With getCount() of 5, 1
     * becomes 3.
     */
    private int mirrorIndex(int index) {
        if (index >= 0 && isRtl()) {
            index = getAdapter() == null ? 0 : getAdapter().getCount() - index - 1;
        }
        return index;
    }

    /**
     * setCurrentItem here is this class's override, so item is a logical index that gets mirrored.
     */
    private void setCurrentItemWithoutNotification(int item) {
        this.suppressCallbacks = true;
        setCurrentItem(item, false);
        this.suppressCallbacks = false;
    }

    protected boolean isRtl() {
        // Uses the configuration locale rather than the view's layout direction, where 1 is the
        // RTL value; it is re-read on every call.
        return TextUtilsCompat.getLayoutDirectionFromLocale(getContext().getResources().getConfiguration().locale) == 1;
    }

    @Override
    public void removeOnPageChangeListener(ViewPager.OnPageChangeListener pageChangeListener) {
        // Under RTL the stored wrapper is taken out of the map and removed; a listener with no
        // entry yields null here.
        super.removeOnPageChangeListener(isRtl() ? this.listenerMap.remove(pageChangeListener) : pageChangeListener);
    }

    @Override
    public void addOnPageChangeListener(ViewPager.OnPageChangeListener pageChangeListener) {
        ViewPager.OnPageChangeListener listener = pageChangeListener;
        if (isRtl()) {
            PageChangeListener wrapper = new PageChangeListener(pageChangeListener);
            this.listenerMap.put(pageChangeListener, wrapper);
            listener = wrapper;
        }
        super.addOnPageChangeListener(listener);
    }

    @Override
    public PagerAdapter getAdapter() {
        PagerAdapter superAdapter = super.getAdapter();
        // Unwraps the adapter so callers see their own adapter and an unmirrored getCount().
        return superAdapter instanceof RtlPagerAdapter ? ((RtlPagerAdapter) superAdapter).getDelegate() : superAdapter;
    }

    @Override
    public int getCurrentItem() {
        // super holds the physical index; with 5 pages, physical 4 reads as logical 0.
        return mirrorIndex(super.getCurrentItem());
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        SavedState s = (SavedState) state;
        super.onRestoreInstanceState(s.superState);
        // super has already restored the physical index, which is correct when the direction is
        // unchanged; after a flip, the saved logical position is applied again through the
        // mirroring setter.
        if (s.rtl != isRtl()) {
            setCurrentItem(s.position, false);
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // Stores the logical index, so it stays meaningful whichever direction is active when the
        // state is restored.
        return new SavedState(super.onSaveInstanceState(), getCurrentItem(), isRtl());
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(mirrorIndex(item), smoothScroll);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        boolean plain = false;
        // Must run before super.setAdapter, because it finds the old wrapper through
        // super.getAdapter().
        unregisterObserver();
        if (adapter == null || !isRtl()) {
            plain = true;
        }
        if (!plain) {
            adapter = new RtlPagerAdapter(adapter);
            // The wrapper's lastCount was just read from the delegate, so the syncCount call
            // inside registerObserver sees no change and does not move the pager.
            registerObserver(adapter);
        }
        super.setAdapter(adapter);
        if (!plain) {
            // Starts on logical page 0, which is physical getCount() - 1, without notifying
            // wrapped listeners.
            setCurrentItemWithoutNotification(0);
        }
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(mirrorIndex(item));
    }

    /**
     * Parcel order is superState, then position, then rtl as one byte; the reading constructor
     * reads them in the same order.
     */
    public static class SavedState implements Parcelable {

        /**
         * The loader-taking form lets the framework supply the class loader used for the nested
         * superState.
         */
        public static final ClassLoaderCreator<SavedState> CREATOR = new ClassLoaderCreator<SavedState>() {

            public SavedState createFromParcel(Parcel source) {
                return new SavedState(source, null);
            }

            public SavedState createFromParcel(Parcel source, ClassLoader loader) {
                return new SavedState(source, loader);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        Parcelable superState;

        int position;

        boolean rtl;

        public int describeContents() {
            return 0;
        }

        public SavedState(Parcelable superState, int position, boolean rtl) {
            this.superState = superState;
            this.position = position;
            this.rtl = rtl;
        }

        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.superState, flags);
            dest.writeInt(this.position);
            dest.writeByte(this.rtl ? (byte) 1 : (byte) 0);
        }

        SavedState(Parcel source, ClassLoader loader) {
            this.superState = source.readParcelable(loader == null ? getClass().getClassLoader() : loader);
            this.position = source.readInt();
            this.rtl = source.readByte() != (byte) 0;
        }
    }

    /**
     * Converts one caller listener's physical callbacks into logical ones.
     */
    private class PageChangeListener implements ViewPager.OnPageChangeListener {
        private final ViewPager.OnPageChangeListener listener;

        private int lastPosition;

        private PageChangeListener(ViewPager.OnPageChangeListener listener) {
            this.listener = listener;
            this.lastPosition = -1;
        }

        /**
         * Unlike mirrorIndex, this leaves the position unchanged when there is no adapter, and it
         * mirrors negative positions too.
         */
        private int mirrorPosition(int position) {
            PagerAdapter adapter = RtlViewPager.this.getAdapter();
            return adapter != null ? (adapter.getCount() - position) - 1 : position;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (!RtlViewPager.this.suppressCallbacks) {
                // At rest the page is position itself. Mid-scroll, the logically first visible
                // page is physical position + 1, and the offset is inverted. With getCount() of 5,
                // physical 2 at 0.3 is reported as page 1 at 0.7.
                if (positionOffset == 0.0f && positionOffsetPixels == 0) {
                    this.lastPosition = mirrorPosition(position);
                } else {
                    this.lastPosition = mirrorPosition(position + 1);
                }
                ViewPager.OnPageChangeListener target = this.listener;
                int mirrored = this.lastPosition;
                // positionOffsetPixels is passed on unmirrored.
                float offset = positionOffset > 0.0f ? 1.0f - positionOffset : positionOffset;
                target.onPageScrolled(mirrored, offset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (!RtlViewPager.this.suppressCallbacks) {
                this.listener.onPageScrollStateChanged(state);
            }
        }

        @Override
        public void onPageSelected(int position) {
            if (!RtlViewPager.this.suppressCallbacks) {
                // With getCount() of 5, physical selection 0 is reported as page 4.
                this.listener.onPageSelected(mirrorPosition(position));
            }
        }
    }

    /**
     * Static and holding only the adapter; on each data change it asks the adapter to re-check its
     * count.
     */
    private static class AdapterObserverBridge extends DataSetObserver {
        private final RtlPagerAdapter adapter;

        private AdapterObserverBridge(RtlPagerAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onChanged() {
            super.onChanged();
            this.adapter.syncCount();
        }
    }

    /**
     * ViewPager works in physical positions and the delegate in logical ones; getCount is not
     * overridden, so both see the same size.
     */
    private class RtlPagerAdapter extends PagerAdapterWrapper {
        /**
         * Count taken at construction or at the last syncCount that saw a change; setPrimaryItem
         * mirrors against it.
         */
        private int lastCount;

        RtlPagerAdapter(PagerAdapter delegate) {
            super(delegate);
            this.lastCount = delegate.getCount();
        }

        private int mirrorPosition(int position) {
            // Mirrors against the current getCount().
            return getCount() - position - 1;
        }

        @Override
        public int getItemPosition(Object object) {
            int position = super.getItemPosition(object);
            // Negative results, PagerAdapter.POSITION_UNCHANGED and POSITION_NONE, pass through so
            // ViewPager still reads them as flags.
            return position >= 0 ? mirrorPosition(position) : position;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // With getCount() of 5, physical 0 reaches the delegate as 4.
            super.destroyItem(container, mirrorPosition(position), object);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return super.getPageTitle(mirrorPosition(position));
        }

        @Override
        public float getPageWidth(int position) {
            return super.getPageWidth(mirrorPosition(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, mirrorPosition(position));
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // Unlike the other overrides, this mirrors against lastCount rather than the current
            // getCount().
            super.setPrimaryItem(container, (this.lastCount - position) - 1, object);
        }

        /**
         * When the count has changed, it jumps silently to logical lastCount - 1 (or 0 for an old
         * count of 0), mirrored against the new count, and only then stores the new count. With
         * lastCount 3 and a new count of 5, logical 2 becomes physical 5 - 2 - 1 = 2.
         */
        private void syncCount() {
            int currentCount = getCount();
            if (currentCount != this.lastCount) {
                RtlViewPager.this.setCurrentItemWithoutNotification(Math.max(0, this.lastCount - 1));
                this.lastCount = currentCount;
            }
        }
    }
}
