/*
 * Appends a fixed log string to a file in encrypted form and reports the file's URI. execute does
 * this synchronously, and executeAsync runs a WriteLogToFileTask on a TaskChain. Both paths end in
 * writeLog, which does nothing when the context is null or judged invalid.
 */
package logging.disk;

import android.content.Context;
import android.net.Uri;

import app.logging4.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import util.ActivityUtils;
import app.security2.Encryptor;
import app.core2.AppLogger;
import tasks.TaskChain;
import operations.DiskOperation;
import operations.ResultCallback;

public class LogFileWriter implements DiskOperation {
    final File logFile;
    String logContent;

    LogFileWriter(File logFile, String logContent) {
        this.logFile = logFile;
        this.logContent = logContent;
    }

    final void writeLog(String content, Context context) throws IOException {
        if (context != null && !ActivityUtils.isInvalidContext(context)) {
            // Opened in append mode, so each call adds one encrypted record plus a separator
            // instead of replacing the file; an IOException from opening escapes to the caller.
            FileOutputStream fileOutputStream = new FileOutputStream(this.logFile, true);
            try {
                String encrypted = Encryptor.encrypt(content);
                // A null encryption result is reported through AppLogger and nothing is written
                // for this call.
                if (encrypted != null) {
                    fileOutputStream.write(encrypted.getBytes("UTF-8"));
                    fileOutputStream.write("\n\r".getBytes("UTF-8"));
                } else {
                    AppLogger.logThrowable(new Exception("Error writing logs exception"), "Couldn't write logs to file due to error in encryption");
                }
            } catch (Throwable throwable) {
                try {
                    Logger.log("IBG-Core", "Error while attamp to write log disk operator" + throwable.getMessage());
                    new StringBuilder("Couldn't write logs to disk due to ").append(throwable.getMessage());
                } finally {
                    fileOutputStream.close();
                }
                return;
            }
            fileOutputStream.close();
        }
    }

    /**
     * Returns the file URI even when the write failed or was skipped, because IOException from
     * writeLog is ignored.
     */
    public Uri getLogUri(Context context) throws IOException {
        try {
            writeLog(this.logContent, context);
        } catch (IOException ignored) {
        }
        return Uri.fromFile(this.logFile);
    }

    public void writeLogAsync(Context context, ResultCallback callback) {
        TaskChain.create().add(new WriteLogToFileTask(this, context, callback)).start();
    }

    @Override
    public void executeAsync(Object target, ResultCallback callback) {
        writeLogAsync((Context) target, callback);
    }

    @Override
    public Object execute(Object target) throws IOException {
        return getLogUri((Context) target);
    }
}
