/*
 * Builds a rounded button from a FrameLayout. It inflates its own layout, binds the child views
 * and reads the RoundedButton XML attributes into the labels, the icon and the background. The
 * background is a fresh GradientDrawable with 5dp corners painted on parentLayout. Four fields are
 * shared by the setters: the enabled and disabled colours, which setButtonEnabled chooses between,
 * and the border width and colour, which createBackground stores on each call so later colour
 * changes keep the same border. Views must be inflated and bound before any attribute is applied,
 * because every setter touches a bound child view.
 */
package com.velrerex.hs_core_ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrerex.hs_core_ui.R;

import home.campaign.ImageLoaderProvider;

import androidx.appcompat.content.res.AppCompatResources;

public class RoundedButton extends FrameLayout {
    @BindView(R.id.primary_label)
    TextView primaryLabel;

    @BindView(R.id.secondary_label)
    TextView secondaryLabel;

    @BindView(R.id.icon)
    AppCompatImageView icon;

    @BindView(R.id.parent_layout)
    ConstraintLayout parentLayout;

    @BindView(R.id.separator_view)
    View separatotView;
    /**
     * Defaults to the v6_green colour in initViews and can be overridden by rb_background_color;
     * it is painted whenever the button is enabled.
     */
    private int enabledBackgroundColor;
    private int disabledBackgroundColor;
    /**
     * Holds the border last passed to createBackground; setButtonBackgroundColor reuses it, so a
     * border given to applyBackground survives later enable or disable toggles. A width of 0 draws
     * no stroke.
     */
    private int borderWidth = 0, borderColor = Color.WHITE;

    public RoundedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    private GradientDrawable createBackground( int backgroundColor, int borderWidth, int borderColor) {
        // Storing the border here is a side effect on purpose: any direct call to applyBackground
        // also becomes the border for later repaints.
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(backgroundColor);
        // The corner radius is 5dp, converted to pixels for the current screen density.
        gradientDrawable.setCornerRadius(ImageLoaderProvider.getInstance().dpToPx(getContext(),5));
        gradientDrawable.setStroke(borderWidth, borderColor);
        return gradientDrawable;
    }

    private void initViews(Context context) {
        // Binding must follow inflation, since the bound views exist only once the layout has been
        // inflated into this view.
        inflate(context, R.layout.view_button_rounded, this);
        ButterKnife.bind(this, this);
        // These resource colours become the fallbacks for the rb_disable_background_color and
        // rb_background_color attributes read afterwards.
        disabledBackgroundColor = ContextCompat.getColor(context, R.color.hunger_disabled_button_back);
        enabledBackgroundColor = ContextCompat.getColor(context, R.color.v6_green);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        int iconID;
        // Views are created first because every setter called below writes to a bound child view.
        initViews(context);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundedButton);
        // rb_border_width is read as a plain integer and used unchanged as the stroke width in
        // pixels; it does not go through dp conversion.
        borderWidth = typedArray.getInt(R.styleable.RoundedButton_rb_border_width, borderWidth);
        borderColor = typedArray.getColor(R.styleable.RoundedButton_rb_border_color, borderColor);
        disabledBackgroundColor = typedArray.getColor(R.styleable.RoundedButton_rb_disable_background_color, disabledBackgroundColor);

        enabledBackgroundColor = typedArray.getColor(R.styleable.RoundedButton_rb_background_color, enabledBackgroundColor);
        // Paints the enabled colour straight away; setButtonEnabled further down repaints with the
        // disabled colour if rb_enable is false.
        setButtonBackgroundColor(enabledBackgroundColor);

        int labelColor = typedArray.getColor(R.styleable.RoundedButton_rb_label_color, Color.WHITE);
        setLabelsColor(labelColor != -1 ? labelColor : Color.WHITE);

        // -1 marks the colour as unset. Opaque white also has the int value -1, so an
        // rb_icon_color of white leaves the icon untinted, which under MULTIPLY looks the same.
        int iconColor = typedArray.getColor(R.styleable.RoundedButton_rb_icon_color, -1);
        if (iconColor != -1) {
            setIconColor(iconColor);
        }
        // -1 means no rb_icon was set. A null drawable from AppCompatResources.getDrawable is skipped, keeping the layout's
        // icon.
        iconID = typedArray.getResourceId(R.styleable.RoundedButton_rb_icon, -1);
        if (iconID != -1) {
            Drawable drawable = AppCompatResources.getDrawable(context, iconID);
            if (drawable != null) {
                setIcon(drawable);
            }
        }
        setPrimaryLabelValue(typedArray.getString(R.styleable.RoundedButton_rb_primary_label));
        setSecondaryLabelValue(typedArray.getString(R.styleable.RoundedButton_rb_secondary_label));
        // Both text sizes are read as integers and applied in sp, so the default of 16 gives 16sp
        // labels.
        setPrimaryLabelSize(typedArray.getInt(R.styleable.RoundedButton_rb_primary_text_size, 16));
        setSecondaryLabelSize(typedArray.getInt(R.styleable.RoundedButton_rb_secondary_text_size, 16));
        // rb_min_width is an integer in dp; 0, the default, keeps whatever minimum width the
        // layout already has.
        int minWidth = typedArray.getInt(R.styleable.RoundedButton_rb_min_width, 0);
        if (minWidth != 0) {
            setMinWidth(minWidth);
        }
        setButtonEnabled(typedArray.getBoolean(R.styleable.RoundedButton_rb_enable, true));
        // rb_height is a dimension already in pixels; the -1 default leaves the layout's own
        // height.
        int heightValue = typedArray.getDimensionPixelSize(R.styleable.RoundedButton_rb_height, -1);
        if (heightValue != -1) {
            setHeight(heightValue);
        }

        int iconSize = typedArray.getDimensionPixelSize(R.styleable.RoundedButton_rb_icon_size, -1);
        if (iconSize != -1) {
            setIconSize(iconSize);
        }

        // The TypedArray is recycled only after every attribute has been read; it must not be read
        // after this.
        typedArray.recycle();
    }

    /**
     * In ConstraintSet terms, 6 is START, 7 is END and 0 is the parent. true pins both sides of
     * primary_label to the parent. false pins only the start and clears the END side.
     */
    private void setPrimaryConstrain(boolean addStartConstrain) {
        ConstraintSet constraintSet = new ConstraintSet();
        // Cloning copies all current constraints of parentLayout, so applyTo changes only the
        // primary_label sides touched here.
        constraintSet.clone(parentLayout);
        if (addStartConstrain) {
            constraintSet.connect(R.id.primary_label, 6, 0, 6);
            constraintSet.connect(R.id.primary_label, 7, 0, 7);
        } else {
            constraintSet.clear(R.id.primary_label, 7);
            constraintSet.connect(R.id.primary_label, 6, 0, 6);
        }
        constraintSet.applyTo(parentLayout);
    }

    public void setButtonEnabled(boolean value) {
        // Clickable, focusable and enabled all follow the same value, so a disabled button neither
        // takes touches nor takes focus.
        this.setClickable(value);
        this.setFocusable(value);
        this.setEnabled(value);
        // Only the primary label is dimmed, to 60% opacity; the secondary label and the icon stay
        // unchanged.
        primaryLabel.setAlpha(value ? 1 : 0.6f);
        setButtonBackgroundColor(value ? enabledBackgroundColor : disabledBackgroundColor);
    }

    /**
     * The outlined look of a secondary button: white whether enabled or not, with a 1dp border in
     * the disabled-button grey; setButtonEnabled keeps it.
     */
    public void setupStyle() {
        // Setting both colours to white means a later setButtonEnabled(false) repaints white
        // rather than switching back to the grey default.
        enabledBackgroundColor = Color.WHITE;
        disabledBackgroundColor = Color.WHITE;
        applyBackground(Color.WHITE, (int) ImageLoaderProvider.getInstance().dpToPx(getContext(), 1),
                ContextCompat.getColor(getContext(), R.color.hunger_disabled_button_back));
    }

    public void setChainStyle(int chainStyle) {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
        // Sets the horizontal chain style on the chain headed by the icon view, using the same
        // clone, change and apply steps as setPrimaryConstrain.
        constraintSet.setHorizontalChainStyle(R.id.icon, chainStyle);
        constraintSet.applyTo(parentLayout);
    }

    public void setHeight(int height) {
        // LayoutParams here resolves to FrameLayout.LayoutParams. The cast holds only while
        // parentLayout sits directly in this FrameLayout; otherwise it throws ClassCastException.
        // The height is in pixels.
        LayoutParams params = (LayoutParams) parentLayout.getLayoutParams();
        params.height = height;
        parentLayout.setLayoutParams(params);
    }

    public void setIcon(int icon) {
        this.icon.setImageDrawable(ContextCompat.getDrawable(getContext(), icon));
        // Showing the icon here means a layout that starts with it hidden reveals it as soon as a
        // drawable is set.
        this.icon.setVisibility(VISIBLE);
    }

    public void setIconSize(int iconSize) {
        // The icon lives in a ConstraintLayout, so its params are ConstraintLayout ones; width and
        // height both get the same pixel size, keeping the icon square.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) icon.getLayoutParams();
        params.height = iconSize;
        params.width = iconSize;
        icon.setLayoutParams(params);
    }

    public void setLabelsColor(int color) {
        primaryLabel.setTextColor(color);
        secondaryLabel.setTextColor(color);
    }

    public void setIcon(Drawable icon) {
        this.icon.setImageDrawable(icon);
        this.icon.setVisibility(VISIBLE);
    }

    private void setButtonBackgroundColor(int color) {
        applyBackground(color, borderWidth, borderColor);
    }

    /**
     * Builds a new drawable on every call, so repeated colour changes never mutate a drawable
     * shared with another view.
     */
    public void applyBackground(int backgroundColor, int borderWidth, int borderColor) {
        ImageLoaderProvider.getInstance().setBackground(parentLayout,
                createBackground(backgroundColor,
                        borderWidth,
                        borderColor));
    }

    public String getPrimaryLabelValue() {
        // The returned text is trimmed, so a label of " Pay " reads back as "Pay".
        return primaryLabel.getText().toString().trim();
    }

    public void setIconColor(int color) {
        // MULTIPLY scales each icon pixel by the colour, so white leaves the icon as it is and
        // darker colours darken it.
        icon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    public void setMinWidth(int width) {
        // The width is taken as dp; for example 120 becomes 120dp worth of pixels for the current
        // density.
        parentLayout.setMinWidth((int) ImageLoaderProvider.getInstance().dpToPx(getContext(),width));
    }

    public void setParentLayoutElevation(float elevation) {
        parentLayout.setElevation(elevation);
    }

    public void setPrimaryLabelSize(float pixels) {
        // Despite the parameter name, the value is applied in sp units, so 16 means 16sp.
        primaryLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, pixels);
    }

    public void setPrimaryLabelValue(String primaryLabelValue) {
        ImageLoaderProvider.getInstance().setText(primaryLabel, primaryLabelValue);
    }

    public void setSecondaryLabelSize(float pixels) {
        secondaryLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, pixels);
    }

    public void setSecondaryLabelValue(String secondaryLabelValue) {
        ImageLoaderProvider.getInstance().setText(secondaryLabel, secondaryLabelValue);
    }

    /** Sets both labels; showSecondary shows or hides the secondary one. */
    public void setLabels(String primaryLabelValue, String secondaryLabelValue, boolean showSecondary) {
        setPrimaryLabelValue(primaryLabelValue);
        setSecondaryLabelValue(secondaryLabelValue);
        setSecondaryLabelVisible(showSecondary);
    }

    public void setSecondaryLabelVisible(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden secondary label takes no space in the layout.
        secondaryLabel.setVisibility(visible ? VISIBLE : GONE);
    }
}
