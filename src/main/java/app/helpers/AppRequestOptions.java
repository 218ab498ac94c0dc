/*
 * Glide request options that repeat the chainable RequestOptions methods with AppRequestOptions as
 * the return type, so a chain keeps the subtype. Each method calls the base and casts; the cast
 * holds only while the base returns this object or a clone of it. AppRequestManager converts any
 * plain RequestOptions it receives into this type.
 */
package app.helpers;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import com.bumptech.glide.load.Transformation;

public final class AppRequestOptions extends com.bumptech.glide.request.RequestOptions {
  @Override
  public AppRequestOptions useAnimationPool(boolean flag) {
    return (AppRequestOptions) super.useAnimationPool(flag);
  }

  @Override
  @Deprecated
  @SafeVarargs
  public final AppRequestOptions transforms(Transformation<Bitmap>... transformations) {
    return (AppRequestOptions) super.transforms(transformations);
  }

  @Override
  @SafeVarargs
  public final AppRequestOptions transform(Transformation<Bitmap>... transformations) {
    return (AppRequestOptions) super.transform(transformations);
  }

  @Override
  public AppRequestOptions transform(Transformation<Bitmap> transformation) {
    return (AppRequestOptions) super.transform(transformation);
  }

  @Override
  public AppRequestOptions sizeMultiplier(float sizeMultiplier) {
    return (AppRequestOptions) super.sizeMultiplier(sizeMultiplier);
  }

  @Override
  public AppRequestOptions skipMemoryCache(boolean skipMemoryCache) {
    // true bypasses Glide's in-memory cache for this load; the disk cache is set separately
    // through diskCacheStrategy.
    return (AppRequestOptions) super.skipMemoryCache(skipMemoryCache);
  }

  @Override
  public AppRequestOptions optionalCenterInside() {
    return (AppRequestOptions) super.optionalCenterInside();
  }

  @Override
  public AppRequestOptions optionalCenterCrop() {
    return (AppRequestOptions) super.optionalCenterCrop();
  }

  @Override
  public AppRequestOptions timeout(int timeoutMs) {
    return (AppRequestOptions) super.timeout(timeoutMs);
  }

  @Override
  public AppRequestOptions downsample(DownsampleStrategy strategy) {
    return (AppRequestOptions) super.downsample(strategy);
  }

  @Override
  public AppRequestOptions error(int id) {
    return (AppRequestOptions) super.error(id);
  }

  @Override
  public AppRequestOptions placeholder(int resourceId) {
    return (AppRequestOptions) super.placeholder(resourceId);
  }

  @Override
  public AppRequestOptions centerCrop() {
    return (AppRequestOptions) super.centerCrop();
  }

  @Override
  public AppRequestOptions placeholder(Drawable drawable) {
    return (AppRequestOptions) super.placeholder(drawable);
  }

  @Override
  public AppRequestOptions centerInside() {
    return (AppRequestOptions) super.centerInside();
  }

  /**
   * Priority orders this load against others waiting in Glide's queue; it does not cancel loads of
   * lower priority.
   */
  @Override
  public AppRequestOptions priority(Priority priority) {
    return (AppRequestOptions) super.priority(priority);
  }

  @Override
  public AppRequestOptions decode(Class<?> clazz) {
    return (AppRequestOptions) super.decode(clazz);
  }

  @Override
  public AppRequestOptions circleCrop() {
    return (AppRequestOptions) super.circleCrop();
  }

  @Override
  public AppRequestOptions diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
    return (AppRequestOptions) super.diskCacheStrategy(strategy);
  }

  @Override
  public AppRequestOptions override(int value) {
    // One value serves both sides: override(150) asks for the same 150 by 150 px decode as
    // override(150, 150).
    return (AppRequestOptions) super.override(value);
  }

  @Override
  public AppRequestOptions override(int overrideWidth, int overrideHeight) {
    return (AppRequestOptions) super.override(overrideWidth, overrideHeight);
  }

  @Override
  public AppRequestOptions format(com.bumptech.glide.load.DecodeFormat format) {
    // DecodeFormat selects the bitmap pixel configuration that Glide decodes into.
    return (AppRequestOptions) super.format(format);
  }

  @Override
  public <Y> AppRequestOptions set(com.bumptech.glide.load.Option<Y> option, Y value) {
    return (AppRequestOptions) super.set(option, value);
  }

  @Override
  public AppRequestOptions apply(com.bumptech.glide.request.BaseRequestOptions<?> options) {
    // Merges only the fields options has set, overwriting those here;
    // AppRequestManager.setRequestOptions relies on this to turn a plain RequestOptions into this
    // type.
    return (AppRequestOptions) super.apply(options);
  }

  @Override
  public AppRequestOptions signature(com.bumptech.glide.load.Key key) {
    return (AppRequestOptions) super.signature(key);
  }

  @Override
  public AppRequestOptions theme(Resources.Theme theme) {
    return (AppRequestOptions) super.theme(theme);
  }

  @Override
  public AppRequestOptions dontAnimate() {
    return (AppRequestOptions) super.dontAnimate();
  }

  @Override
  public AppRequestOptions fitCenter() {
    return (AppRequestOptions) super.fitCenter();
  }

  @Override
  public AppRequestOptions clone() {
    // Lets a shared default be extended without changing it; Object.clone keeps the runtime class,
    // which is what makes the cast hold.
    return (AppRequestOptions) super.clone();
  }
}
