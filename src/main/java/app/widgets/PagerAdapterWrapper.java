/*
 * PagerAdapter that forwards each method it overrides, unchanged, to a wrapped delegate, so a
 * subclass can override only the calls it must alter; RtlViewPager's RtlPagerAdapter does this to
 * mirror positions. Count, positions and saved state all pass through exactly as given.
 */
package app.widgets;

import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

class PagerAdapterWrapper extends PagerAdapter {

  /**
   * The adapter whose pages are shown; it is set once in the constructor.
   */
  private final PagerAdapter delegate;

  protected PagerAdapterWrapper(PagerAdapter delegate) {
    this.delegate = delegate;
  }

  @Override
  public int getCount() {
    return delegate.getCount();
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return delegate.isViewFromObject(view, object);
  }

  @Override
  public int getItemPosition(Object object) {
    return delegate.getItemPosition(object);
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    return delegate.instantiateItem(container, position);
  }

  @Override
  public void setPrimaryItem(ViewGroup container, int position, Object object) {
    delegate.setPrimaryItem(container, position, object);
  }

  @Override
  public void startUpdate(ViewGroup container) {
    delegate.startUpdate(container);
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    delegate.destroyItem(container, position, object);
  }

  @Override
  public void finishUpdate(ViewGroup container) {
    delegate.finishUpdate(container);
  }

  @Override
  public void registerDataSetObserver(DataSetObserver observer) {
    // Observers are registered on the delegate, so changes the delegate announces through
    // notifyDataSetChanged reach them directly.
    delegate.registerDataSetObserver(observer);
  }

  @Override
  public void unregisterDataSetObserver(DataSetObserver observer) {
    delegate.unregisterDataSetObserver(observer);
  }

  @Override
  public CharSequence getPageTitle(int position) {
    return delegate.getPageTitle(position);
  }

  @Override
  public float getPageWidth(int position) {
    return delegate.getPageWidth(position);
  }

  /**
   * saveState and restoreState pass the delegate's own Parcelable through, so the wrapper adds
   * nothing to the saved state.
   */
  @Override
  public Parcelable saveState() {
    return delegate.saveState();
  }

  @Override
  public void restoreState(Parcelable state, ClassLoader loader) {
    delegate.restoreState(state, loader);
  }

  /**
   * Lets RtlViewPager.getAdapter return the adapter that callers originally set.
   */
  public PagerAdapter getDelegate() {
    return delegate;
  }
}
