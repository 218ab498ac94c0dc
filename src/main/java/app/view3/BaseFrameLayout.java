/*
 * FrameLayout base where inflateLayout adds a layout's views to this view and then binds
 * ButterKnife fields.
 */
package app.view3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

public abstract class BaseFrameLayout extends FrameLayout {

	public BaseFrameLayout(Context context) {
		super(context);
	}
	
	public BaseFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	protected void inflateLayout(Context context, int layoutResId)
	{
		View.inflate(context, layoutResId, this);
		// Binding follows inflation because the annotated views exist only after the layout is
		// attached.
		ButterKnife.bind(this, this);
	}
}
