/*
 * Contract the web content presenter drives: title, URL, progress, content or error, visibility,
 * auto-reload and user credentials.
 */
package webcontent;

import app.mvp.MvpView;

public interface WebContentView extends MvpView {

    void showContent();

    void hideProgress();

    void setUrl(String cachedUrl);

    String getUserToken();

    String getUserId();

    void onSaved();

    void onShown();

    void onHidden();

    void showError();

    void setAutoReload(boolean autoReload);

    void setTitle(String sessionKey);
}
