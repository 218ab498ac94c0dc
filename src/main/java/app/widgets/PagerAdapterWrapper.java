package app.widgets;

import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Every overridden call is forwarded unchanged to delegate. Subclasses override single calls to
 * remap positions and rely on the others passing straight through. getDelegate returns the wrapped
 * adapter so callers can unwrap it.
 */
class PagerAdapterWrapper extends PagerAdapter {

  private final PagerAdapter delegate;

  protected PagerAdapterWrapper(PagerAdapter delegate) {
    this.delegate = delegate;
  }

  @Override
  public int d() {
    return delegate.d();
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
  public void o(ViewGroup container, int position, Object object) {
    delegate.o(container, position, object);
  }

  @Override
  public void c(ViewGroup container) {
    delegate.c(container);
  }

  @Override
  public void a(ViewGroup container, int position, Object object) {
    delegate.a(container, position, object);
  }

  @Override
  public void r(ViewGroup container) {
    delegate.r(container);
  }

  @Override
  public void k(DataSetObserver observer) {
    delegate.k(observer);
  }

  @Override
  public void s(DataSetObserver observer) {
    delegate.s(observer);
  }

  @Override
  public CharSequence f(int position) {
    return delegate.f(position);
  }

  @Override
  public float g(int position) {
    return delegate.g(position);
  }

  @Override
  public Parcelable m() {
    return delegate.m();
  }

  @Override
  public void restoreState(Parcelable state, ClassLoader loader) {
    delegate.restoreState(state, loader);
  }

  public PagerAdapter getDelegate() {
    return delegate;
  }
}
