/*
 * Glide request manager whose builders are AppRequestBuilder instances: as() creates them, and
 * asBitmap, asDrawable and the load overloads cast what the base class returns. setRequestOptions
 * passes only AppRequestOptions to the base, so the manager's default options stay of that type.
 */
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
	public <ResourceType> AppRequestBuilder<ResourceType> as(
			Class<ResourceType> resourceClass) {
		// This creates the subtype that the casts in asBitmap, asDrawable and load expect. Those casts hold
		// only while the base methods build their builders through as().
		return new AppRequestBuilder<>(glide, this, resourceClass, context);
				
	}
	
	@Override
	public AppRequestBuilder<Bitmap> asBitmap() {
		return (AppRequestBuilder<Bitmap>) super.asBitmap();
	}

	@Override
	public AppRequestBuilder<Drawable> asDrawable() {
		return (AppRequestBuilder<Drawable>) super.asDrawable();
	}

	@Override
	public AppRequestBuilder<Drawable> load(Integer resourceId) {
		return (AppRequestBuilder<Drawable>) super.load(resourceId);
	}

	@Override
	public AppRequestBuilder<Drawable> load(Object model) {
		return (AppRequestBuilder<Drawable>) super.load(model);
	}

	@Override
	public AppRequestBuilder<Drawable> load(String string) {
		return (AppRequestBuilder<Drawable>) super.load(string);
	}

	@Override
	protected void setRequestOptions(com.bumptech.glide.request.RequestOptions requestOptions) {
		// A plain RequestOptions is copied into a new AppRequestOptions through apply, leaving the
		// caller's object unchanged; an instance already of the subtype passes through as is.
		if (requestOptions instanceof AppRequestOptions) {
			super.setRequestOptions(requestOptions);
		} else {
			super.setRequestOptions(new AppRequestOptions().apply(requestOptions));
		}
	}
}
