package baseview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

/**
 * Base of the compound views: a LinearLayout that inflates its layout into itself and
 * binds the subclass's annotated views.
 */
public abstract class BaseCustomView extends LinearLayout {

    protected BaseCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected View inflate(Context context, int layoutRes) {
        View root = View.inflate(context, layoutRes, this);
        ButterKnife.bind(this);
        return root;
    }
}
