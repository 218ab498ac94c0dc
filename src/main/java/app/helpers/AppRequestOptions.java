package app.helpers;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import k5.l_2;

/**
 * Every override only narrows the return type so chained calls keep returning AppRequestOptions.
 * Each cast holds only while the base method returns this object or a copy of the same runtime
 * class; anything else throws ClassCastException.
 */
public final class AppRequestOptions extends com.bumptech.glide.request.RequestOptions {
  @Override
  public AppRequestOptions z0(boolean isCacheable) {
    return (AppRequestOptions) super.z0(isCacheable);
  }

  @Override
  @Deprecated
  @SafeVarargs
  public final AppRequestOptions y0(l_2<Bitmap>... transformations) {
    return (AppRequestOptions) super.y0(transformations);
  }

  @Override
  @SafeVarargs
  public final AppRequestOptions x0(l_2<Bitmap>... transformations) {
    return (AppRequestOptions) super.x0(transformations);
  }

  @Override
  public AppRequestOptions v0(l_2<Bitmap> transformation) {
    return (AppRequestOptions) super.v0(transformation);
  }

  @Override
  public AppRequestOptions p0(float sizeMultiplier) {
    return (AppRequestOptions) super.p0(sizeMultiplier);
  }

  @Override
  public AppRequestOptions q0(boolean skipMemoryCache) {
    return (AppRequestOptions) super.q0(skipMemoryCache);
  }

  @Override
  public AppRequestOptions Y() {
    return (AppRequestOptions) super.Y();
  }

  @Override
  public AppRequestOptions X() {
    return (AppRequestOptions) super.X();
  }

  @Override
  public AppRequestOptions s0(int theme) {
    return (AppRequestOptions) super.s0(theme);
  }

  @Override
  public AppRequestOptions h(DownsampleStrategy strategy) {
    return (AppRequestOptions) super.h(strategy);
  }

  @Override
  public AppRequestOptions j(int id) {
    return (AppRequestOptions) super.j(id);
  }

  @Override
  public AppRequestOptions f0(int radius) {
    return (AppRequestOptions) super.f0(radius);
  }

  @Override
  public AppRequestOptions c() {
    return (AppRequestOptions) super.c();
  }

  @Override
  public AppRequestOptions g0(Drawable drawable) {
    return (AppRequestOptions) super.g0(drawable);
  }

  @Override
  public AppRequestOptions d() {
    return (AppRequestOptions) super.d();
  }

  @Override
  public AppRequestOptions h0(Priority priority) {
    return (AppRequestOptions) super.h0(priority);
  }

  @Override
  public AppRequestOptions f(Class<?> clazz) {
    return (AppRequestOptions) super.f(clazz);
  }

  @Override
  public AppRequestOptions V() {
    return (AppRequestOptions) super.V();
  }

  @Override
  public AppRequestOptions g(m5.a_2 strategy) {
    return (AppRequestOptions) super.g(strategy);
  }

  @Override
  public AppRequestOptions d0(int value) {
    return (AppRequestOptions) super.d0(value);
  }

  @Override
  public AppRequestOptions e0(int overrideWidth, int overrideHeight) {
    return (AppRequestOptions) super.e0(overrideWidth, overrideHeight);
  }

  @Override
  public AppRequestOptions m(k5.b_2 option) {
    return (AppRequestOptions) super.m(option);
  }

  @Override
  public <Y> AppRequestOptions n0(k5.g_2<Y> option, Y value) {
    return (AppRequestOptions) super.n0(option, value);
  }

  @Override
  public AppRequestOptions a(com.bumptech.glide.request.BaseRequestOptions<?> options) {
    return (AppRequestOptions) super.a(options);
  }

  @Override
  public AppRequestOptions o0(k5.e_2 format) {
    return (AppRequestOptions) super.o0(format);
  }

  @Override
  public AppRequestOptions r0(Resources.Theme theme) {
    return (AppRequestOptions) super.r0(theme);
  }

  @Override
  public AppRequestOptions l() {
    return (AppRequestOptions) super.l();
  }

  @Override
  public AppRequestOptions W() {
    return (AppRequestOptions) super.W();
  }

  /**
   * clone is overridden as well so that copies can still be chained as AppRequestOptions.
   */
  @Override
  public AppRequestOptions clone() {
    return (AppRequestOptions) super.clone();
  }
}
