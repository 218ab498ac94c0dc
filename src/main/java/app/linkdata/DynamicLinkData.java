package app.linkdata;

/**
 * The data a dynamic link carries: the deep link it opens and when it was received (0 until
 * stamped).
 */
public class DynamicLinkData {

    private final String dynamicLink;

    private long timestamp;

    public DynamicLinkData(String dynamicLink, long timestamp) {
        this.dynamicLink = dynamicLink;
        this.timestamp = timestamp;
    }

    public String getDynamicLink() {
        return dynamicLink;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
