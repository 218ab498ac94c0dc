/*
 * Holds one titled entry for a report. Title, description, sensitivity and name are fixed by the
 * constructor. Tag and value are set later through their setters and stay null until then.
 */
package app.data;

public class ReportEntry {
    private CharSequence title;
    private CharSequence description;
    /**
     * The flag is only stored and returned by isSensitive; nothing in this class changes its
     * behaviour because of it.
     */
    private boolean sensitive;
    private String tag;
    private String value;
    private String name;

    public ReportEntry(CharSequence title, CharSequence description, boolean sensitive, String name) {
        this.title = title;
        this.description = description;
        this.sensitive = sensitive;
        this.name = name;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public CharSequence getTitle() {
        return title;
    }


    public void setValue(String value) {
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public CharSequence getDescription() {
        return description;
    }

    public String getValue() {
        return value;
    }

    public boolean isSensitive() {
        return sensitive;
    }
}
