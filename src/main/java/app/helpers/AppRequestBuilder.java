/*
 * Glide request builder that narrows the return type of its chainable methods, so a chain started
 * from AppRequestManager stays typed as AppRequestBuilder to its last call. Each override calls
 * the RequestBuilder method and casts the result. The cast holds only while that method returns
 * this builder or a clone of it, since Object.clone keeps the runtime class. All state lives in
 * the base class.
 */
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

import com.bumptech.glide.load.Transformation;

public class AppRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {
  /**
   * This constructor is package-private, so only code in app.helpers, such as AppRequestManager.as,
   * creates these builders.
   */
  AppRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  @Override
  public AppRequestBuilder<TranscodeType> load(Integer resourceId) {
    // The raw cast compiles with an unchecked warning; if the base returned another class, a
    // ClassCastException would surface here.
    return (AppRequestBuilder) super.load(resourceId);
  }

  @Override
  public AppRequestBuilder<TranscodeType> addListener(com.bumptech.glide.request.RequestListener<TranscodeType> targetListener) {
    return (AppRequestBuilder) super.addListener(targetListener);
  }

  @Override
  public AppRequestBuilder<TranscodeType> transition(TransitionOptions<?, ? super TranscodeType> transitionOptions) {
    return (AppRequestBuilder) super.transition(transitionOptions);
  }

  @Override
  public AppRequestBuilder<TranscodeType> useAnimationPool(boolean flag) {
    return (AppRequestBuilder) super.useAnimationPool(flag);
  }

  /**
   * With several transformations Glide applies them in the order given, each to the previous one's
   * output.
   */
  @Override
  public AppRequestBuilder<TranscodeType> transform(Transformation<Bitmap>... transformations) {
    return (AppRequestBuilder) super.transform(transformations);
  }

  @Override
  public AppRequestBuilder<TranscodeType> transform(Transformation<Bitmap> transformation) {
    return (AppRequestBuilder) super.transform(transformation);
  }

  @Override
  public AppRequestBuilder<TranscodeType> thumbnail(float sizeMultiplier) {
    // sizeMultiplier is a fraction of the target size: 0.25 on a 400 by 400 px target loads a 100
    // by 100 px copy of the same model as the thumbnail.
    return (AppRequestBuilder) super.thumbnail(sizeMultiplier);
  }

  @Override
  public AppRequestBuilder<TranscodeType> skipMemoryCache(boolean skipMemoryCache) {
    return (AppRequestBuilder) super.skipMemoryCache(skipMemoryCache);
  }

  @Override
  public AppRequestBuilder<TranscodeType> listener(com.bumptech.glide.request.RequestListener<TranscodeType> requestListener) {
    return (AppRequestBuilder) super.listener(requestListener);
  }

  @Override
  public AppRequestBuilder<TranscodeType> optionalCenterCrop() {
    // Optional variants skip resource types that have no matching transformation instead of
    // failing the load, unlike circleCrop below.
    return (AppRequestBuilder) super.optionalCenterCrop();
  }

  @Override
  public AppRequestBuilder<TranscodeType> optionalCenterInside() {
    return (AppRequestBuilder) super.optionalCenterInside();
  }

  @Override
  public AppRequestBuilder<TranscodeType> theme(Resources.Theme theme) {
    return (AppRequestBuilder) super.theme(theme);
  }

  @Override
  public AppRequestBuilder<TranscodeType> error(int id) {
    return (AppRequestBuilder) super.error(id);
  }

  @Override
  public AppRequestBuilder<TranscodeType> placeholder(Drawable drawable) {
    return (AppRequestBuilder) super.placeholder(drawable);
  }

  @Override
  public AppRequestBuilder<TranscodeType> priority(Priority priority) {
    return (AppRequestBuilder) super.priority(priority);
  }

  @Override
  public <Y> AppRequestBuilder<TranscodeType> set(com.bumptech.glide.load.Option<Y> option, Y value) {
    // The shared type parameter Y makes the compiler reject a value whose type does not match the
    // option.
    return (AppRequestBuilder) super.set(option, value);
  }

  @Override
  public AppRequestBuilder<TranscodeType> decode(Class<?> clazz) {
    return (AppRequestBuilder) super.decode(clazz);
  }

  @Override
  public AppRequestBuilder<TranscodeType> signature(com.bumptech.glide.load.Key key) {
    return (AppRequestBuilder) super.signature(key);
  }

  @Override
  public AppRequestBuilder<TranscodeType> placeholder(int resourceId) {
    return (AppRequestBuilder) super.placeholder(resourceId);
  }

  @Override
  public AppRequestBuilder<TranscodeType> circleCrop() {
    return (AppRequestBuilder) super.circleCrop();
  }

  @Override
  public AppRequestBuilder<TranscodeType> override(int width, int height) {
    // Replaces the target's measured size: override(200, 100) decodes toward 200 by 100 px
    // whatever the view measures.
    return (AppRequestBuilder) super.override(width, height);
  }

  @Override
  public AppRequestBuilder<TranscodeType> downsample(DownsampleStrategy strategy) {
    return (AppRequestBuilder) super.downsample(strategy);
  }

  @Override
  public AppRequestBuilder<TranscodeType> diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
    return (AppRequestBuilder) super.diskCacheStrategy(strategy);
  }

  @Override
  public AppRequestBuilder<TranscodeType> sizeMultiplier(float sizeMultiplier) {
    return (AppRequestBuilder) super.sizeMultiplier(sizeMultiplier);
  }

  @Override
  public AppRequestBuilder<TranscodeType> dontAnimate() {
    return (AppRequestBuilder) super.dontAnimate();
  }

  @Override
  public AppRequestBuilder<TranscodeType> fitCenter() {
    return (AppRequestBuilder) super.fitCenter();
  }

  /**
   * thumbnailRequest runs alongside the main load, and its result is shown only if it finishes
   * first.
   */
  @Override
  public AppRequestBuilder<TranscodeType> thumbnail(RequestBuilder<TranscodeType> thumbnailRequest) {
    return (AppRequestBuilder) super.thumbnail(thumbnailRequest);
  }

  @Override
  @SafeVarargs
  public final AppRequestBuilder<TranscodeType> thumbnail(RequestBuilder<TranscodeType>... requests) {
    return (AppRequestBuilder) super.thumbnail(requests);
  }

  @Override
  public AppRequestBuilder<TranscodeType> thumbnail(List<RequestBuilder<TranscodeType>> requests) {
    return (AppRequestBuilder) super.thumbnail(requests);
  }

  @Override
  public AppRequestBuilder<TranscodeType> apply(com.bumptech.glide.request.BaseRequestOptions<?> options) {
    // Copies only the fields that options has set, overwriting those here and keeping the rest, so
    // the last apply wins for the fields it touches.
    return (AppRequestBuilder) super.apply(options);
  }

  @Override
  public AppRequestBuilder<TranscodeType> clone() {
    // Gives an independent builder, so one configured base can branch into several requests
    // without them changing each other.
    return (AppRequestBuilder) super.clone();
  }

  @Override
  public AppRequestBuilder<TranscodeType> load(Object model) {
    // Java picks among the load overloads by static type, so a String held in an Object variable
    // comes here rather than to load(String).
    return (AppRequestBuilder) super.load(model);
  }

  @Override
  public AppRequestBuilder<TranscodeType> load(String model) {
    return (AppRequestBuilder) super.load(model);
  }
}
