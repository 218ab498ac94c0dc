package com.velrerex.android.web.v6.screens.main.adapters;

import android.os.CountDownTimer;

import java.util.Locale;

/**
 * Counts down to a moment, once a second, telling how much of the span from the start time has
 * passed and the time left as "mm:ss" (or "h:mm:ss" from an hour on).
 */
final class CountdownTimer {

    private static final CountdownTimer INSTANCE = new CountdownTimer();
    private static final long TICK_MILLIS = 1000L;

    private long startTime;

    private CountdownTimer() {
    }

    static CountdownTimer getInstance() {
        return INSTANCE;
    }

    /** The moment (ms) the span began, from which the passed percentage is counted. */
    CountdownTimer setStartTime(long startTime) {
        this.startTime = startTime;
        return this;
    }

    /** Starts counting from now (ms) down to endTime (ms); each start runs on its own. */
    CountdownTimer start(long now, final long endTime, final Callback callback) {
        final long spanStart = startTime;
        new CountDownTimer(Math.max(0L, endTime - now), TICK_MILLIS) {
            @Override
            public void onTick(long millisUntilFinished) {
                long current = endTime - millisUntilFinished;
                long passed = current - spanStart;
                long span = endTime - spanStart;
                int percentage = span > 0 ? (int) Math.min(100L, Math.max(0L, passed * 100L / span)) : 100;
                callback.onTick(format(millisUntilFinished), passed, spanStart, endTime, percentage);
            }

            @Override
            public void onFinish() {
                callback.onFinished();
            }
        }.start();
        return this;
    }

    private static String format(long millis) {
        long seconds = millis / 1000L;
        long hours = seconds / 3600L;
        long minutes = (seconds % 3600L) / 60L;
        long rest = seconds % 60L;
        return hours > 0
                ? String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, rest)
                : String.format(Locale.getDefault(), "%02d:%02d", minutes, rest);
    }

    interface Callback {
        void onTick(String timeString, long passedTime, long startTime, long endTime, int passedPercentage);

        void onFinished();
    }
}
