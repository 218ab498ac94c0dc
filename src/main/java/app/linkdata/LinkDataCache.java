package app.linkdata;

/**
 * The values of a dynamic link as they were when it was received, kept apart from the
 * DynamicLinkData object, which callers may still change.
 */
public class LinkDataCache {

    private final String dynamicLink;

    private final long timestamp;

    public LinkDataCache(DynamicLinkData linkData) {
        this.dynamicLink = linkData.getDynamicLink();
        this.timestamp = linkData.getTimestamp();
    }

    public String getDynamicLink() {
        return dynamicLink;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
