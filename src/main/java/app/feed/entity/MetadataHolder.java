/*
 * Plain mutable record of a code and three strings, set together by the constructor and public
 * afterwards.
 */
package app.feed.entity;

public class MetadataHolder {
    public int code;
    public String title;
    public String subtitle;
    public String description;

    public MetadataHolder(int code, String title, String subtitle, String description) {
        this.code = code;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
    }
}
