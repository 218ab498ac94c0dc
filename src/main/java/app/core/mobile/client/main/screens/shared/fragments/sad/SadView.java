package app.core.mobile.client.main.screens.shared.fragments.sad;

/** The shared "sad" screen: one icon, title, message and action button. */
public interface SadView {

    void showSadContent(int iconRes, String title, String message, String actionButton);

    /** Reports that the action button with this action id was pressed. */
    void onSadItemSelected(int id);
}
