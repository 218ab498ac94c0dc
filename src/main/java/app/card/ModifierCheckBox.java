package app.card;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.CheckBox;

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

    /** A null, zero or negative price shows nothing; otherwise "+price currency". */
    public void setPrice(Double price, String currency) {
        boolean show = price != null && price > 0;
        this.price = show ? "+" + price + " " + currency : "";
        if (show) setTag("" + price);
        render();
    }

    /** Shown as "+text" only when show is true and text is not null. */
    public void setBadge(String text, boolean show) {
        badge = (show && text != null) ? "+" + text : "";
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
