package app.cache;

import java.util.Map;

/**
 * Cached app launch: its type (cold, warm or hot), the screen it ended on, the start timestamp and
 * elapsed time in microseconds, and the launch stage values by key. AppLaunchEventMapper fills it
 * through the setters, DefaultJsonSerializer reads it through the getters.
 */
public class LaunchEvent {

    private String type;
    private String screenName;
    private long startTime;
    private long durationMicros;
    private Map<String, String> stages;

    public String getType() {
        return type;
    }

    public void setEventType(String type) {
        this.type = type;
    }

    public String getScreenName() {
        return screenName;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTimestampMicro(long startTime) {
        this.startTime = startTime;
    }

    public long getDurationMicros() {
        return durationMicros;
    }

    public void setElapsedMicro(long durationMicros) {
        this.durationMicros = durationMicros;
    }

    public Map<String, String> getStages() {
        return stages;
    }

    public void setParams(Map<String, String> stages) {
        this.stages = stages;
    }
}
