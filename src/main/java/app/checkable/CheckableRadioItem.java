/*
 * A RelativeLayout row, built from an inflated radio button, title, badge and price, that behaves
 * as one CheckableItem. Clicking the row or its radio button checks it. Each real change of state
 * notifies registered listeners first, then updates the title color, the radio button and its
 * elevation. Badge and price texts come from static helpers that return an empty string whenever
 * the matching view is hidden.
 */
package app.checkable;

import com.velrerex.android.web.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.config5.AppUtils;

import java.util.ArrayList;

public class CheckableRadioItem extends RelativeLayout implements CheckableItem {
    private Context context;
    private RadioButton radioButton;
    private TextView priceView;
    private TextView badgeView;
    private TextView titleView;
    private boolean checked;
    /**
     * Notified in registration order. Adding the same listener twice makes it fire twice.
     */
    private ArrayList<OnItemCheckedListener> listeners = new ArrayList();
    /**
     * Shared by the row and its radio button. A click only checks, so clicking a checked item
     * changes nothing.
     */
    private OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            CheckableRadioItem.this.setChecked(true);
        }
    };

    public CheckableRadioItem(Context context) {
        super(context);
        this.context = context;
        this.initViews();
    }

    /**
     * Fades the row to the given alpha and disables both the row and its radio button, so clicks
     * no longer check it.
     */
    public void setDimmed(float alpha) {
        this.setAlpha(alpha);
        this.radioButton.setEnabled(false);
        this.setEnabled(false);
    }

    protected void initViews() {
        // Attaches the layout to this view, so the findViewById calls below find its children. The
        // layout must contain all four ids.
        LayoutInflater.from(this.getContext()).inflate(R.layout.checkable_radio_item, this, true);
        this.badgeView = this.findViewById(R.id.radio_item_badge);
        this.radioButton = this.findViewById(R.id.rb_modifier);
        this.titleView = this.findViewById(R.id.radio_item_title);
        this.priceView = this.findViewById(R.id.radio_item_price);
        this.setOnClickListener(this.clickListener);
        this.radioButton.setOnClickListener(this.clickListener);
    }

    /**
     * The badge text of an option: empty when show is false or text is null, otherwise text with a
     * "+" prefix, e.g. "5" gives "+5".
     */
    public static String badgeText(String text, boolean show) {
        return (show && text != null) ? "+" + text : "";
    }

    /**
     * The extra price text of an option: empty for a null, zero or negative price, otherwise e.g.
     * 2.5 with "USD" gives "+2.5 USD".
     */
    public static String priceText(Double price, String currency) {
        return (price != null && price > 0) ? "+" + price + " " + currency : "";
    }

    public void setBadge(String text, boolean show) {
        // Hidden when the badge text is empty.
        this.badgeView.setText(badgeText(text, show));
        this.badgeView.setVisibility((show && text != null) ? VISIBLE : GONE);
    }

    public void setPrice(Double price, String currency) {
        // A null, zero or negative price hides the view.
        boolean show = price != null && price > 0;
        this.priceView.setText(priceText(price, currency));
        this.priceView.setVisibility(show ? VISIBLE : GONE);
        if (show) {
            // Stores the price as a string tag, e.g. 2.5 becomes "2.5". A hidden price leaves any
            // earlier tag in place.
            this.setTag("" + price);
        }
    }

    public void setChecked(boolean checked) {
        // Setting the same state again does nothing, so no listener fires. Listeners see the new
        // state before the views change, and CheckableRadioGroup uses this callback to uncheck the
        // previously checked item.
        if (this.checked != checked) {
            this.checked = checked;
            if (!this.listeners.isEmpty()) {
                for (int i = 0; i < this.listeners.size(); ++i) {
                    this.listeners.get(i).onItemChecked(this, this.checked);
                }
            }

            this.titleView.setTextColor(ContextCompat.getColor(this.context, checked ? R.color.app_text_color : R.color.app_medium_grey_color));
            this.radioButton.setChecked(this.checked);
            // A checked radio button is raised by 7 dp converted to pixels, and an unchecked one
            // lies flat.
            this.radioButton.setElevation(checked ? AppUtils.getInstance().dpToPx(this.context, 7.0F) : 0.0F);
        }
    }

    public void addOnCheckedChangeListener(OnItemCheckedListener onCheckedChangeListener) {
        this.listeners.add(onCheckedChangeListener);
    }

    public void removeOnCheckedChangeListener(OnItemCheckedListener onCheckedChangeListener) {
        this.listeners.remove(onCheckedChangeListener);
    }

    public boolean isChecked() {
        return this.checked;
    }

    public void setText(String text) {
        this.titleView.setText(text);
    }

    public void toggle() {
        // Goes through setChecked, so listeners are notified of the flip.
        this.setChecked(!this.checked);
    }
}
