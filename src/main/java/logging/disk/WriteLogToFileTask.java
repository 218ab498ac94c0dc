/*
 * Task run by LogFileWriter.writeLogAsync that writes the writer's logContent and reports the
 * outcome to an optional callback.
 */
package logging.disk;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;

import operations.ResultCallback;
import tasks.ThrowingRunnable;

class WriteLogToFileTask implements ThrowingRunnable {
    final Context context;
    final ResultCallback callback;

    final LogFileWriter writer;

    WriteLogToFileTask(LogFileWriter logFileWriter, Context context, ResultCallback resultCallback) {
        this.writer = logFileWriter;
        this.context = context;
        this.callback = resultCallback;
    }

    @Override
    public void run() throws Exception {
        try {
            this.writer.writeLog(this.writer.logContent, this.context);
        } catch (IOException e) {
            ResultCallback resultCallback = this.callback;
            if (resultCallback != null) {
                resultCallback.onFailure(e);
            }
            return;
        }
        ResultCallback resultCallback = this.callback;
        if (resultCallback != null) {
            // Success is reported with the file URI even when writeLog skipped writing because of
            // an invalid context.
            resultCallback.onSuccess(Uri.fromFile(this.writer.logFile));
        }
    }
}
