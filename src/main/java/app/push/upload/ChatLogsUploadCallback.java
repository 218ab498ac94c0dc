/*
 * Callback for a chat-log upload request: on success it marks its chat session as sent and clears
 * the uploaded logs from the store, and on failure it only logs. ApiRequest delivers untyped
 * results, so onSuccess and onError cast them to Boolean and ChatSession before handing off.
 */
package app.push.upload;

import app.api.ApiRequest;

import app.logging.Logger;

import chatstore.ChatLogs;

import chatlog.ChatSession;
import chatlog.ChatState;

class ChatLogsUploadCallback implements ApiRequest.Callback {

    final ChatSession chatSession;

    ChatLogsUploadCallback(final ChatSession chatSession) {
        this.chatSession = chatSession;
    }

    @Override
    public void onSuccess(Object result) {
        onUploadSuccess((Boolean) result);
    }

    @Override
    public void onError(Object error) {
        onUploadFailure((ChatSession) error);
    }

    public void onUploadSuccess(Boolean result) {
        Logger.info("IBG-BR", "chat logs uploaded successfully, changing its state");
        // The Boolean's value is not checked, so any success marks the session as sent.
        chatSession.setState(ChatState.SENT);
        ChatLogs.clearUploaded();
    }

    public void onUploadFailure(ChatSession chatSession) {
        // The session's state is left unchanged on failure.
        Logger.info("IBG-BR", "Something went wrong while uploading chat logs");
    }

}
