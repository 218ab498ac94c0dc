/*
 * Listener told when an announcement is shown and when it is dismissed.
 */
package app.survey.ui;

import app.announcements.Announcement;

public interface AnnouncementCallback {
    void onAnnouncementShown(Announcement announcement);

    void onAnnouncementDismissed(Announcement announcement);
}
