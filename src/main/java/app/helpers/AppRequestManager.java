package app.helpers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

public class AppRequestManager extends RequestManager {
	public AppRequestManager(Glide glide, Lifecycle lifecycle,
			RequestManagerTreeNode treeNode, Context context) {
		super(glide, lifecycle, treeNode, context);
	}

	@Override
	public <ResourceType> AppRequestBuilder<ResourceType> a(
			Class<ResourceType> resourceClass) {
		// This creates the subtype that the casts in c, k, q, r and s expect. Those casts hold
		// only while the base methods build their builders through a().
		return new AppRequestBuilder<>(b, this, resourceClass, c);
				
	}
	
	@Override
	public AppRequestBuilder<Bitmap> c() {
		return (AppRequestBuilder<Bitmap>) super.c();
	}

	@Override
	public AppRequestBuilder<Drawable> k() {
		return (AppRequestBuilder<Drawable>) super.k();
	}

	@Override
	public AppRequestBuilder<Drawable> q(Integer resourceId) {
		return (AppRequestBuilder<Drawable>) super.q(resourceId);
	}

	@Override
	public AppRequestBuilder<Drawable> r(Object model) {
		return (AppRequestBuilder<Drawable>) super.r(model);
	}

	@Override
	public AppRequestBuilder<Drawable> s(String string) {
		return (AppRequestBuilder<Drawable>) super.s(string);
	}

	@Override
	protected void x(com.bumptech.glide.request.RequestOptions requestOptions) {
		// Options of any other type are copied into a new AppRequestOptions, so the options passed
		// to the base are always that subtype.
		if (requestOptions instanceof AppRequestOptions) {
			super.x(requestOptions);
		} else {
			super.x(new AppRequestOptions().a(requestOptions));
		}
	}
}
