package base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

/**
 * Base of the card-shaped compound views: a CardView that inflates its layout into itself and
 * binds the subclass's annotated views.
 */
public abstract class BaseCardView extends CardView {

    protected BaseCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected View inflateLayout(Context context, int layoutRes) {
        View root = View.inflate(context, layoutRes, this);
        ButterKnife.bind(this);
        return root;
    }
}
