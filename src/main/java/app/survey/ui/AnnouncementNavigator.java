/*
 * Static helpers that open an announcement link in an external app, falling back to a localized
 * error toast, and that put the first page of an announcement into the shared fragment container,
 * choosing fragment and animations by announcement type.
 */
package app.survey.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.instabug.survey.R;

import app.announcements.Announcement;
import app.announcements.AnnouncementPage;
import app.state.FeatureFlags;
import app.util.LocalizedStrings;
import app.util.UrlResolver;

public abstract class AnnouncementNavigator {

    public static void openUrl(Context context, String url) {

        // With a null context the call does nothing, not even the toast.
        if (context != null) {

            Uri uriParse;

            boolean hasExternalAppToHandle = false;

            // A null result from the resolver skips the intent and goes straight to the error
            // toast.
            String urlFromSpace = UrlResolver.resolve(url);

            if (urlFromSpace != null) {

                uriParse = Uri.parse(urlFromSpace);

                Intent intent = new Intent("android.intent.action.VIEW", uriParse);

                // Starts the activity only when some installed app resolves the view intent;
                // otherwise the flag stays false.
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(intent);

                    hasExternalAppToHandle = true;
                }
            }

            if (!hasExternalAppToHandle) {
                showToast(context, LocalizedStrings.get(FeatureFlags.fromContext(context), R.string.ib_announcement_redirect_error, context));
            }
        }
    }

    public static void showFragment(FragmentManager fragmentManager, Fragment fragment, int i, int i2) {
        // The two ints are passed along with the container id; showWhatsNew supplies fly-in and
        // fly-out animations, while showVersionUpdate passes 0 for both.
        fragmentManager.q().y(i, i2).v(R.id.instabug_fragment_container, fragment).k();
    }

    public static void showAnnouncement(FragmentManager fragmentManager, Announcement announcement) {
        int type = announcement.getType();

        // Type 100 opens the what's-new page with animations, 101 opens the version-update page
        // without them, and any other type returns with nothing shown.
        if (type != 100) {
            if (type != 101) {
                return;
            }
            showVersionUpdate(fragmentManager, announcement);
            return;
        }
        showWhatsNew(fragmentManager, announcement, R.anim.instabug_anim_flyin_from_bottom, R.anim.instabug_anim_flyout_to_bottom);
    }

    private static void showWhatsNew(FragmentManager fragmentManager, Announcement announcement, int i, int i2) {
        // Only the first page is used; a non-null but empty page list would make get(0) throw.
        if (announcement.getPages() != null) {
            showFragment(fragmentManager, com.instabug.survey.announcements.ui.fragment.whatsnew.d_2.b((AnnouncementPage) announcement.getPages().get(0)), i, i2);
        }
    }

    private static void showToast(Context context, String str) {
        Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
    }

    private static void showVersionUpdate(FragmentManager fragmentManager, Announcement announcement) {
        if (announcement.getPages() != null) {
            showFragment(fragmentManager, com.instabug.survey.announcements.ui.fragment.versionupdate.e_2.b((AnnouncementPage) announcement.getPages().get(0)), 0, 0);
        }
    }
}
