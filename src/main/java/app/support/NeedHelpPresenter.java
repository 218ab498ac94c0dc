package app.support;

import app.chat4.LegacySupportDhChat;

/**
 * Presenter of the need-help screen: init reads the order and chat the screen was opened for and
 * loads its tickets; getChat gives that chat, or null.
 */
public interface NeedHelpPresenter {

    void init();

    LegacySupportDhChat getChat();
}
