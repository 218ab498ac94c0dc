/*
 * Carries one screenshot's type, file name, content type, local path and bitmap, all fixed by the
 * constructor. Equality compares only type and content type, so two attachments with different
 * files, paths or bitmaps count as equal when those two fields match.
 */
package app.data;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;

public class ScreenshotAttachment {
    private int type;
    private String fileName;
    private String contentType;
    private String path;
    private Bitmap bitmap;

    public ScreenshotAttachment(int type, String fileName, String contentType, String path, Bitmap bitmap) {
        this.type = type;
        this.fileName = fileName;
        this.contentType = contentType;
        this.path = path;
        this.bitmap = bitmap;
    }

    public String getFileName() {
        return fileName;
    }


    public int getType() {
        return type;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getContentType() {
        return contentType;
    }

    public String getPath() {
        return path;
    }

    @Override
    @SuppressLint("ERADICATE_INCONSISTENT_SUBCLASS_PARAMETER_ANNOTATION")
    public boolean equals(Object obj) {
        if (obj instanceof ScreenshotAttachment) {
            ScreenshotAttachment screenshotAttachment = (ScreenshotAttachment) obj;
            // This object's content type must be non-null or equals throws a NullPointerException.
            // A null content type on the other object just yields false.
            return this.getType() == screenshotAttachment.getType() && this.getContentType().equals(screenshotAttachment.getContentType());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A constant hash keeps equal objects at equal hash codes, but every instance lands in the
        // same hash bucket.
        return 88;
    }
}
