/*
 * Runnable that uploads the stored chat logs and then the chats loaded from the log store, but
 * only when an app context is available.
 */
package app.push.upload;

import app.logging.Logger;

import chatstore.ChatLogs;

import app.context.AppContextProvider;

class UploadMessagesTask implements Runnable {

    /**
     * The service argument is not kept.
     */
    UploadMessagesTask(final MessageUploadService service) {
    }

    @Override
    public void run() {
        // Without a context nothing is uploaded and only a warning is logged.
        if (AppContextProvider.getContext() != null) {
            try {
                MessageUploadService.uploadChatLogs();
                MessageUploadService.uploadChats(ChatLogs.load());
            } catch (Exception exc) {
                Logger.error("IBG-BR", "Error " + exc.getMessage() + " occurred while uploading messages", exc);
            }
        } else {
            Logger.warn("IBG-BR", "Context was null while uploading messages");
        }
    }

}
