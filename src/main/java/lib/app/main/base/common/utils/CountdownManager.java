package lib.app.main.base.common.utils;

import android.os.CountDownTimer;

import java.util.Locale;

/**
 * One countdown shared by its callers: a new start cancels the running one. Every second it tells
 * its listener the time left as a label ("12:05", or "1:02:05" past an hour), the milliseconds and
 * seconds left, the milliseconds passed since the reference time and the share of the whole span
 * (reference time to deadline) that has passed, in percent.
 */
public final class CountdownManager {

    public interface Listener {
        void onTick(String label, long diff, long totalSeconds, long elapsedTime, int percentage);

        void onFinish();
    }

    private static final CountdownManager INSTANCE = new CountdownManager();

    private CountDownTimer timer;
    private long referenceTime;

    private CountdownManager() {
    }

    public static CountdownManager getInstance() {
        return INSTANCE;
    }

    /** The moment (epoch ms) the counted span starts from, e.g. when the order was placed. */
    public CountdownManager setReferenceTime(long referenceTime) {
        this.referenceTime = referenceTime;
        return this;
    }

    /** Counts down from now (epoch ms) to the deadline (epoch ms). */
    public void start(long now, long deadline, Listener listener) {
        cancel();
        final long span = Math.max(1, deadline - referenceTime);
        timer = new CountDownTimer(Math.max(0, deadline - now), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long seconds = millisUntilFinished / 1000;
                long elapsed = deadline - millisUntilFinished - referenceTime;
                int percentage = (int) Math.min(100, Math.max(0, elapsed * 100 / span));
                listener.onTick(label(seconds), millisUntilFinished, seconds, elapsed, percentage);
            }

            @Override
            public void onFinish() {
                timer = null;
                listener.onFinish();
            }
        };
        timer.start();
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private static String label(long seconds) {
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        return hours > 0
                ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs)
                : String.format(Locale.US, "%02d:%02d", minutes, secs);
    }
}
