/*
 * Consumer that feeds an OrderStatus into a RecordingTarget according to its status code.
 */
package app.video;

import io.reactivex.functions.Consumer;

import service.OrderStatus;

class RecordingResultConsumer implements Consumer {
    final RecordingTarget target;

    RecordingResultConsumer(RecordingTarget target) {
        this.target = target;
    }

    @Override
    public void accept(Object status) {
        handleResult((OrderStatus) status);
    }

    public void handleResult(OrderStatus result) {
        // Status 2 sets the result and completes at once. Status 0 sets the result and status 4
        // sets null, and both make the extra call below before completing. Any other code returns
        // without completing the target.
        if (result.getStatus() == 2) {
            target.setResult(result.getResult());
        } else {
            if (result.getStatus() == 0) {
                target.setResult(result.getResult());
            } else if (result.getStatus() == 4) {
                target.setResult(null);
            } else {
                return;
            }
            com.instabug.library.internal.video.b_2.g().m();
        }
        target.complete();
    }
}
