/*
 * Shows one section as a headline, an optional sub headline and a horizontal RecyclerView of
 * vendor cards. The constructor inflates the layout, then sets a horizontal LinearLayoutManager
 * and passes a SwimlaneItemDecoration to horizontalScroll.h. Each bind sets the texts, installs a
 * fresh SwimlaneAdapter, and stores the section and position in fields. One scroll listener,
 * attached on the first bind, reads those fields when it reports to the callback. Because every
 * bind overwrites the fields, the listener reports whatever was bound last.
 */
package com.velrerex.hs_core_ui.views;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseView;

import butterknife.BindView;

import com.velrerex.hs_core_ui.R;

import java.util.List;

import listeners.SwimlaneListener;

import sections.SectionVendor;
import sections.Swimlane;

import swimlane.SwimlaneAdapter;
import swimlane.SwimlaneItemDecoration;
import swimlane.ViewHelper;

import utils.TextUtil;

public class SwimlaneComponent extends BaseView {
    @BindView(R.id.headline)
    TextView headline;

    @BindView(R.id.sub_headline)
    TextView subHeadline;

    @BindView(R.id.progress)
    ProgressBar progress;

    @BindView(R.id.horizontal_scroll)
    RecyclerView horizontalScroll;

    /**
     * Handed to every adapter created in bind and called by the scroll listener; set once in
     * initView.
     */
    private SwimlaneListener callback;

    /** The section and position last bound, reported by the single scroll listener. */
    private Swimlane scrollSection;
    private int scrollPosition;
    /**
     * Set on the first bind so that later binds of a reused component do not stack extra scroll
     * listeners.
     */
    private boolean scrollListenerAdded;

    public SwimlaneComponent(Context context, boolean isFullWidth, SwimlaneListener callback) {
        super(context);
        initView(context, isFullWidth, callback);
    }

    private void initView(Context context, boolean isFullWidth, SwimlaneListener callback) {
        // Inflation comes first because the lines below use horizontalScroll, which refers to a
        // view of this layout.
        inflateLayout(context, R.layout.view_component_swimlane);
        this.callback = callback;
        horizontalScroll.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        // The 12 dp and 16 dp values are converted to pixels by ViewHelper and truncated to int,
        // then passed to SwimlaneItemDecoration together with isFullWidth.
        horizontalScroll.h(new SwimlaneItemDecoration((int) ViewHelper.getInstance().dpToPx(context, 12.0F), (int) ViewHelper.getInstance().dpToPx(context, 16.0F), isFullWidth));
    }

    private void setSubHeadline(String subHeadline, boolean showSubHeadline) {
        this.subHeadline.setText(subHeadline);
        // The text is set even when hidden. The view is GONE unless the caller asks for it and
        // TextUtil.hasText accepts the text, so a hidden sub headline takes no space.
        this.subHeadline.setVisibility((showSubHeadline && TextUtil.getInstance().hasText(subHeadline)) ? View.VISIBLE : View.GONE);
    }

    private void setHeadline(String headline) {
        this.headline.setText(headline);
        this.headline.setVisibility(!TextUtil.getInstance().hasText(headline) ? View.GONE : View.VISIBLE);
    }

    /**
     * section and its vendor list must be non-null, since hasAnyPromotion streams the list. Each
     * call replaces the old adapter with a new one carrying the callback, section, sort key,
     * position, promotion flag and showMore.
     */
    public void bind(Swimlane section, boolean showSubHeadline, String smartSort, int position, boolean showMore) {
        setHeadline(section.getTitle());
        // A null subtitle is passed on as an empty string instead of null.
        setSubHeadline(section.getSubtitle() != null ? section.getSubtitle().getText() : "", showSubHeadline);
        List<SectionVendor> items = section.getVendors();
        horizontalScroll.setAdapter(new SwimlaneAdapter(getContext(), callback, items, section, smartSort, position, hasAnyPromotion(items), showMore));
        addScrollListener(horizontalScroll, section, position);
    }

    private boolean hasAnyPromotion(List<SectionVendor> items) {
        // True when at least one vendor has a non-null promotion, and false for an empty list.
        // Example: vendors [no promotion, promotion] gives true.
        return items.stream().anyMatch(SwimlaneComponent::hasPromotion);
    }

    private static boolean hasPromotion(SectionVendor vendor) {
        return vendor.getPromotion() != null;
    }

    /**
     * The horizontalScroll parameter shadows the field of the same name. Section and position are
     * stored before the guard, so a listener that is already attached picks up the new values.
     */
    private void addScrollListener(RecyclerView horizontalScroll, Swimlane section, int position) {
        scrollSection = section;
        scrollPosition = position;
        if (scrollListenerAdded) {
            return;
        }
        scrollListenerAdded = true;
        horizontalScroll.l(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only the transition to idle reports, so a drag that ends in a fling reports
                // once, when motion stops, rather than on every state change.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    callback.onSwimlaneScrolled(scrollSection, scrollPosition);
                }
            }
        });
    }
}
