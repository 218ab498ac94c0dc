package app.helpers;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import java.util.List;

import k5.l_2;

/**
 * Every override only casts the base result so chained calls keep returning AppRequestBuilder.
 * Each cast depends on the base returning this builder or one of the same runtime class; anything
 * else throws ClassCastException.
 */
public class AppRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {
  /**
   * This constructor is package-private, so only code in app.helpers, such as AppRequestManager.a,
   * creates these builders.
   */
  AppRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @Override
  public AppRequestBuilder<TranscodeType> Q0(Integer resourceId) {
    return (AppRequestBuilder) super.Q0(resourceId);
  }

  @Override
  public AppRequestBuilder<TranscodeType> B0(com.bumptech.glide.request.RequestListener<TranscodeType> targetListener) {
    return (AppRequestBuilder) super.B0(targetListener);
  }

  @Override
  public AppRequestBuilder<TranscodeType> a1(TransitionOptions<?, ? super TranscodeType> transitionOptions) {
    return (AppRequestBuilder) super.a1(transitionOptions);
  }

  @Override
  public AppRequestBuilder<TranscodeType> z0(boolean isCacheable) {
    return (AppRequestBuilder) super.z0(isCacheable);
  }

  @Override
  public AppRequestBuilder<TranscodeType> x0(l_2<Bitmap>... transformations) {
    return (AppRequestBuilder) super.x0(transformations);
  }

  @Override
  public AppRequestBuilder<TranscodeType> v0(l_2<Bitmap> transformation) {
    return (AppRequestBuilder) super.v0(transformation);
  }

  @Override
  public AppRequestBuilder<TranscodeType> V0(float sizeMultiplier) {
    return (AppRequestBuilder) super.V0(sizeMultiplier);
  }

  @Override
  public AppRequestBuilder<TranscodeType> q0(boolean skipMemoryCache) {
    return (AppRequestBuilder) super.q0(skipMemoryCache);
  }

  @Override
  public AppRequestBuilder<TranscodeType> P0(com.bumptech.glide.request.RequestListener<TranscodeType> requestListener) {
    return (AppRequestBuilder) super.P0(requestListener);
  }

  @Override
  public AppRequestBuilder<TranscodeType> X() {
    return (AppRequestBuilder) super.X();
  }

  @Override
  public AppRequestBuilder<TranscodeType> Y() {
    return (AppRequestBuilder) super.Y();
  }

  @Override
  public AppRequestBuilder<TranscodeType> r0(Resources.Theme theme) {
    return (AppRequestBuilder) super.r0(theme);
  }

  @Override
  public AppRequestBuilder<TranscodeType> j(int id) {
    return (AppRequestBuilder) super.j(id);
  }

  @Override
  public AppRequestBuilder<TranscodeType> g0(Drawable drawable) {
    return (AppRequestBuilder) super.g0(drawable);
  }

  @Override
  public AppRequestBuilder<TranscodeType> h0(Priority priority) {
    return (AppRequestBuilder) super.h0(priority);
  }

  @Override
  public <Y> AppRequestBuilder<TranscodeType> n0(k5.g_2<Y> option, Y value) {
    return (AppRequestBuilder) super.n0(option, value);
  }

  @Override
  public AppRequestBuilder<TranscodeType> f(Class<?> clazz) {
    return (AppRequestBuilder) super.f(clazz);
  }

  @Override
  public AppRequestBuilder<TranscodeType> o0(k5.e_2 format) {
    return (AppRequestBuilder) super.o0(format);
  }

  @Override
  public AppRequestBuilder<TranscodeType> f0(int radius) {
    return (AppRequestBuilder) super.f0(radius);
  }

  @Override
  public AppRequestBuilder<TranscodeType> V() {
    return (AppRequestBuilder) super.V();
  }

  @Override
  public AppRequestBuilder<TranscodeType> e0(int width, int height) {
    return (AppRequestBuilder) super.e0(width, height);
  }

  @Override
  public AppRequestBuilder<TranscodeType> h(DownsampleStrategy strategy) {
    return (AppRequestBuilder) super.h(strategy);
  }

  @Override
  public AppRequestBuilder<TranscodeType> g(m5.a_2 strategy) {
    return (AppRequestBuilder) super.g(strategy);
  }

  @Override
  public AppRequestBuilder<TranscodeType> p0(float sizeMultiplier) {
    return (AppRequestBuilder) super.p0(sizeMultiplier);
  }

  @Override
  public AppRequestBuilder<TranscodeType> l() {
    return (AppRequestBuilder) super.l();
  }

  @Override
  public AppRequestBuilder<TranscodeType> W() {
    return (AppRequestBuilder) super.W();
  }

  @Override
  public AppRequestBuilder<TranscodeType> X0(RequestBuilder<TranscodeType> thumbnailRequest) {
    return (AppRequestBuilder) super.X0(thumbnailRequest);
  }

  @Override
  @SafeVarargs
  public final AppRequestBuilder<TranscodeType> Z0(RequestBuilder<TranscodeType>... requests) {
    return (AppRequestBuilder) super.Z0(requests);
  }

  @Override
  public AppRequestBuilder<TranscodeType> Y0(List<RequestBuilder<TranscodeType>> requests) {
    return (AppRequestBuilder) super.Y0(requests);
  }

  @Override
  public AppRequestBuilder<TranscodeType> a(com.bumptech.glide.request.BaseRequestOptions<?> options) {
    return (AppRequestBuilder) super.a(options);
  }

  /**
   * clone is overridden as well so that copies keep the subtype for chaining.
   */
  @Override
  public AppRequestBuilder<TranscodeType> clone() {
    return (AppRequestBuilder) super.clone();
  }

  @Override
  public AppRequestBuilder<TranscodeType> R0(Object model) {
    return (AppRequestBuilder) super.R0(model);
  }

  @Override
  public AppRequestBuilder<TranscodeType> S0(String model) {
    return (AppRequestBuilder) super.S0(model);
  }
}
