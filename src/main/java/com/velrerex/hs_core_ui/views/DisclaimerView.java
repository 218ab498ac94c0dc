/*
 * Custom view that turns a list of disclaimers into stacked text rows inside an inflated
 * container. setDisclaimers stores the list and re-renders it. A disclaimer without bindings
 * becomes one styled label. A disclaimer with bindings first has each key replaced by its text,
 * and that text is then styled or made into a link through spans. The appearance setters change
 * shared fields (gravity, size, colour, style) before re-rendering, so they affect every row built
 * afterwards. A link binding opens a web viewer activity when tapped.
 */
package com.velrerex.hs_core_ui.views;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import baseview.BaseCustomView;

import butterknife.BindView;

import com.velrerex.hs_core.model.Bindings;
import com.velrerex.hs_core.model.Disclaimer;
import com.velrerex.hs_core_ui.R;

import home.campaign.WebViewerIntents;

import java.util.ArrayList;
import java.util.List;

public class DisclaimerView extends BaseCustomView {

    @BindView(R.id.disclaimerContainer)
    LinearLayout container;

    @BindView(R.id.divider)
    View topDivider;

    /**
     * Starts as an empty list in initView; setData can replace it with null, which updateDisplay
     * treats as empty.
     */
    private List<Disclaimer> disclaimers;

    private int gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;

    /**
     * Text size in sp, applied to every row by createItemView.
     */
    private int textSize = 13;

    /**
     * Set only through setDisclaimersWithAppearance; zero means unset.
     */
    private int textColor;

    private int textStyle = Typeface.NORMAL;

    public DisclaimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    private void renderDisclaimers(List<Disclaimer> disclaimerList) {
        // Clears the old rows so each render rebuilds the list from scratch.
        if (container.getChildCount() > 0) {
            container.removeAllViews();
        }

        for (Disclaimer disclaimer : disclaimerList) {
            // True for every row except the first, and it adds top padding; because indexOf
            // matches by equals, a later item equal to the first one is treated as first too.
            boolean isTopMarginZeroApplied = disclaimerList.indexOf(disclaimer) != 0;
            // Without bindings, the row gets the configured style and size.
            if (disclaimer.getBindings() == null || disclaimer.getBindings().size() == 0) {
                TextView itemView = createStyledItemView(disclaimer.getContent(),
                        isTopMarginZeroApplied,
                        textStyle, textSize);
                container.addView(itemView);
            } else {
                String content = disclaimer.getContent();
                // Replaces every occurrence of each non-empty key with its text, in binding order;
                // for example, content "See {t}" with key "{t}" and text "Terms" becomes "See
                // Terms".
                for (Bindings bindings : disclaimer.getBindings()) {
                    if (!TextUtils.isEmpty(bindings.getKey())
                            && !TextUtils.isEmpty(bindings.getContent())
                            && content.contains(bindings.getKey())) {
                        content = content.replace(bindings.getKey(), bindings.getContent());
                    }
                }

                SpannableString ss = new SpannableString(content);
                // This row uses the default label without textStyle, so only the spans below style
                // it.
                TextView itemView = createDefaultItemView(isTopMarginZeroApplied);
                for (Bindings b : disclaimer.getBindings()) {
                    CharacterStyle characterStyleSpan;
                    if (!TextUtils.isEmpty(b.getUrl())) {
                        // Needed so that clickable spans react to taps.
                        itemView.setMovementMethod(LinkMovementMethod.getInstance());
                        characterStyleSpan = new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                // Collapses any selection to position 0 before the link opens.
                                Selection.setSelection(((Spannable) ((TextView) widget).getText()),
                                        0);
                                widget.invalidate();
                                openLink(b.getUrl(), b.getContent());
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                // Link text is drawn bold in aqua120 with no underline.
                                ds.setColor(ContextCompat
                                        .getColor(getContext(), R.color.aqua120));
                                ds.setTypeface(Typeface.DEFAULT_BOLD);
                                ds.setUnderlineText(false);
                            }
                        };
                    } else {
                        // Non-link bindings default to normal style; "bold" or "italic" in any
                        // letter case switches it, and any other value stays normal.
                        characterStyleSpan = new StyleSpan(Typeface.NORMAL);
                        if (!TextUtils.isEmpty(b.getStyle())) {
                            if (b.getStyle().equalsIgnoreCase("bold")) {
                                characterStyleSpan =
                                        new StyleSpan(Typeface.BOLD);
                            } else if (b.getStyle().equalsIgnoreCase("italic")) {
                                characterStyleSpan =
                                        new StyleSpan(Typeface.ITALIC);
                            }
                        }
                    }

                    // Only the first occurrence of the binding text gets the span; continuing the
                    // example, "Terms" in "See Terms" is spanned from index 4 to 9.
                    if (!TextUtils.isEmpty(b.getContent()) && content.contains(b.getContent())) {
                        int matchedIndex = content.indexOf(b.getContent());
                        ss.setSpan(characterStyleSpan, matchedIndex,
                                matchedIndex + b.getContent().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }

                itemView.setText(ss, TextView.BufferType.SPANNABLE);
                container.addView(itemView);
            }
        }
    }

    private TextView createItemView(String disclaimer, final boolean isTopMarginZeroApplied) {
        TextView label = LayoutInflater.from(getContext())
                .inflate(R.layout.layout_disclaimer_item_view, null)
                .findViewById(R.id.label);
        // Null or empty text leaves the layout's own text in place.
        if (!TextUtils.isEmpty(disclaimer)) {
            label.setText(disclaimer);
        }

        if (isTopMarginZeroApplied) {
            label.setPadding(0, (int) getResources()
                    .getDimension(R.dimen.margin_side_screens), 0, 0);
        }

        // A positive textColor is taken as a colour resource id; otherwise darkMoka is used.
        label.setTextColor(getResources().getColor(textColor > 0 ? textColor : R.color.darkMoka));
        label.setGravity(gravity);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        // Only plain START gravity also switches the text alignment to view start.
        if (gravity == Gravity.START) {
            label.setTextAlignment(TEXT_ALIGNMENT_VIEW_START);
        }

        return label;
    }

    private TextView createDefaultItemView(final boolean isTopMarginZeroApplied) {
        return createItemView(null, isTopMarginZeroApplied);
    }

    private TextView createStyledItemView(String disclaimer, final boolean isTopMarginZeroApplied,
            int textStyle, int textSize) {
        TextView label = createItemView(disclaimer, isTopMarginZeroApplied);
        // Applied after createItemView, so the style and size here override its defaults; at the
        // only call, the size passed in equals the field.
        label.setTypeface(null, textStyle);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        return label;
    }

    private void initView(Context context) {
        // Inflated first, before readAttributes uses the divider.
        super.inflate(context, R.layout.layout_disclaimer_view);
        disclaimers = new ArrayList<>();
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        initView(context);
        // The divider stays hidden unless dv_show_top_divider is true; the typed array is recycled
        // once it has been read.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DisclaimerView);
        setTopDividerVisible(a.getBoolean(R.styleable.DisclaimerView_dv_show_top_divider, false));
        a.recycle();
    }

    private void updateDisplay() {
        // A null or empty list just clears the container.
        if (disclaimers != null && disclaimers.size() > 0) {
            renderDisclaimers(disclaimers);
        } else {
            container.removeAllViews();
        }
    }

    private void setData(List<Disclaimer> disclaimerList) {
        this.disclaimers = disclaimerList;
    }

    public void setDisclaimers(List<Disclaimer> disclaimerList) {
        setData(disclaimerList);
        updateDisplay();
    }

    /**
     * Keeps the current colour and size; only gravity and style change before re-rendering.
     */
    public void setDisclaimersWithStyle(List<Disclaimer> disclaimerList,
            int gravity, int textStyle) {
        this.gravity = gravity;
        this.textStyle = textStyle;
        setDisclaimers(disclaimerList);
    }

    /**
     * textColor must be a colour resource id or zero, not a packed colour value.
     */
    public void setDisclaimersWithAppearance(List<Disclaimer> disclaimerList,
            int textColor, int textSize, int gravity, int textStyle) {
        this.textColor = textColor;
        this.gravity = gravity;
        this.textSize = textSize;
        this.textStyle = textStyle;
        setDisclaimers(disclaimerList);
    }

    public void setTopDividerVisible(boolean show) {
        topDivider.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Opens the link in the web viewer with the binding text as title, started from the view's
     * context.
     */
    private void openLink(String link, String title) {
        Intent webEngageIntent =
                WebViewerIntents.createWebViewerIntent(link, getContext().getPackageName(), title);
        getContext().startActivity(webEngageIntent);
    }
}
