package base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

/**
 * Base of the plain compound views: a FrameLayout that inflates its layout into itself and binds
 * the subclass's annotated views.
 */
public abstract class BaseView extends FrameLayout {

    protected BaseView(Context context) {
        super(context);
    }

    protected BaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected View inflateLayout(Context context, int layoutRes) {
        View root = View.inflate(context, layoutRes, this);
        ButterKnife.bind(this);
        return root;
    }
}
