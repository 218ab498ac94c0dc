/*
 * Shows a track button and a contact button, each with its own enabled state, plus a chat-count
 * badge. The constructor inflates the layout, applies the buttons' base style, and fills the badge
 * with an oval in the app error color. Callers then use the public setters to control visibility,
 * icon, text and count. setTrackEnabled and setContactEnabled dim a button's label and icon to a
 * partly transparent text color when it is disabled.
 */
package com.velrerex.android.web.v6.ui.components.orderdetails;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.Space;
import android.widget.TextView;

import butterknife.BindView;

import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.ui.components.base.BaseComponent;
import com.velrerex.hs_core_ui.views.RoundedButton;

public class FindDriverOrderDetail extends BaseComponent {

    @BindView(R.id.track_button)
    RoundedButton trackButton;
    @BindView(R.id.contact_button)
    RoundedButton contactButton;
    @BindView(R.id.chat_count)
    TextView chatCount;
    @BindView(R.id.space_middle)
    Space middleSpace;

    public FindDriverOrderDetail(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Keeps the RGB of app_text_color and replaces its alpha: 255 (opaque) for true and 100 of 255
     * for false, so a disabled button is about 39% opaque.
     */
    private int alphaColor(boolean alpha) {
        int color = androidx.core.content.ContextCompat.getColor(getContext(), R.color.app_text_color);
        return Color.argb(alpha ? 255 : 100, Color.red(color), Color.green(color), Color.blue(color));
    }

    private void initView(Context context) {
        // Styling and the badge background work on views from this layout, so they must run after
        // it is inflated.
        inflateLayout(context, R.layout.component_find_driver_order_details);
        styleButtons();
        applyBadgeBackground();
    }

    private void applyBadgeBackground() {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.OVAL);

        shape.setColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.app_error_color));
        chatCount.setBackground(shape);
    }

    private void styleButtons() {
        trackButton.setupStyle();
        contactButton.setupStyle();
    }

    /**
     * One flag drives both look and behaviour. The same value picks the label and icon alpha and
     * also enables or disables the button.
     */
    private void updateButtonStyle(RoundedButton button, boolean alpha) {
        int color = alphaColor(alpha);
        button.setLabelsColor(color);
        button.setIconColor(color);
        button.setButtonEnabled(alpha);
    }

    public void setContactEnabled(boolean enabled) {
        updateButtonStyle(contactButton, enabled);
    }

    public void setTrackEnabled(boolean enabled) {
        updateButtonStyle(trackButton, enabled);
    }

    /**
     * Counts up to 9 show as digits and 10 or more show as "+9", so 3 shows "3" and 12 shows "+9".
     * The badge is visible only above zero, so a count of 0 or below hides it even though its text
     * is still set.
     */
    public void setChatCount(int chatCount) {
        this.chatCount.setText(chatCount < 10 ? String.valueOf(chatCount) : "+9");
        this.chatCount.setVisibility(chatCount > 0 ? VISIBLE : GONE);
    }

    public void setContactButtonVisibility(int visibility) {
        // The middle spacer follows the contact button, so no empty space stays where the button
        // was.
        contactButton.setVisibility(visibility);
        middleSpace.setVisibility(visibility);
    }

    public void setContactIcon(int iconResource) {
        contactButton.setIcon(iconResource);
    }

    public void setContactText(String text) {
        contactButton.setPrimaryLabelValue(text);
    }

    public void setTrackButtonVisibility(int visibility) {
        trackButton.setVisibility(visibility);
    }
}
