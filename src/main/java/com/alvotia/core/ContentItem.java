package com.alvotia.core;

/**
 * One entry of a {@link ContentInfo}: an id and the text shown for it. Compared by value, so two
 * ContentInfo instances with equal item lists are equal.
 */
public final class ContentItem {

    private final String id;
    private final String text;

    public ContentItem(String id, String text) {
        this.id = id;
        this.text = text;
    }

    public String id() {
        return id;
    }

    public String text() {
        return text;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ContentItem other = (ContentItem) o;
        return (id != null ? id.equals(other.id) : other.id == null)
                && (text != null ? text.equals(other.text) : other.text == null);
    }

    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        return 31 * result + (text != null ? text.hashCode() : 0);
    }
}
