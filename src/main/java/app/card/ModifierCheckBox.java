package app.card;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.CheckBox;

import app.checkable.CheckableRadioItem;

/**
 * A modifier option row with multi-select: the option title, then its extra price and calorie badge
 * (each shown only when set), e.g. "Cheese  +2.5 SAR  +80 kcal".
 */
public class ModifierCheckBox extends CheckBox {
    private String title = "";
    private String price = "";
    private String badge = "";

    public ModifierCheckBox(Context context) {
        super(context);
    }

    /** Sets the option title, keeping the price and badge after it. */
    public void setText(String text) {
        title = text == null ? "" : text;
        render();
    }

    /** Same price text as {@link CheckableRadioItem#priceText}. */
    public void setPrice(Double price, String currency) {
        this.price = CheckableRadioItem.priceText(price, currency);
        if (!this.price.isEmpty()) setTag("" + price);
        render();
    }

    /** Same badge text as {@link CheckableRadioItem#badgeText}. */
    public void setBadge(String text, boolean show) {
        badge = CheckableRadioItem.badgeText(text, show);
        render();
    }

    /** The title is drawn bold while the option is checked. */
    public void updateCheckedState(boolean checked) {
        setTypeface(null, checked ? Typeface.BOLD : Typeface.NORMAL);
    }

    /** Dims the row and disables it; nothing here enables it again. */
    public void setDimmed(float alpha) {
        setAlpha(alpha);
        setEnabled(false);
    }

    private void render() {
        StringBuilder sb = new StringBuilder(title);
        if (!price.isEmpty()) sb.append("  ").append(price);
        if (!badge.isEmpty()) sb.append("  ").append(badge);
        super.setText(sb.toString());
    }
}
