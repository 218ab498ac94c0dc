/*
 * MVP view contract a presenter drives with expansion state, page index and progress.
 */
package app.survey.ui;

import app.mvp.MvpView;

public interface AnnouncementView extends MvpView {
    void setExpanded(boolean expanded);

    void setPageIndex(int index);

    void setProgress(int progress);
}
