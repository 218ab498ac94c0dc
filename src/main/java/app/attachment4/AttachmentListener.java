/*
 * Callback for an added attachment, given its path and Uri, optionally with a file name.
 */
package app.attachment4;

import android.net.Uri;

public interface AttachmentListener {
    void onAttachmentAdded(String path, Uri uri);

    void onAttachmentAddedWithName(String path, Uri uri, String fileName);
}
