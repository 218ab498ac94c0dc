/*
 * Immutable value object with thirteen optional fields, twelve strings and a list of ContentItem,
 * created only through its Builder. Builder setters each assign one field and return the builder
 * for chaining. build copies the values into a new instance without any validation. equals and
 * hashCode both use every field, so two instances built from the same values are equal and share a
 * hash.
 */
package com.alvotia.core;

import java.util.List;

public class ContentInfo {

    private final String id;
    private final String url;
    private final String title;
    private final String hint;
    private final String code;
    private final String label;
    private final String extra;
    private final String key;
    private final String subtitle;
    private final String status;
    private final String token;
    private final String owner;
    /**
     * Holds the same list reference the builder received; later changes to that list by the caller
     * show through this object and alter its equality and hash.
     */
    private final List<ContentItem> items;

    /**
     * Private, so instances come only from Builder.build; each field is copied from the builder as
     * it stands at that moment.
     */
    private ContentInfo(Builder builder) {
        id = builder.id;
        title = builder.title;
        subtitle = builder.subtitle;
        key = builder.key;
        url = builder.url;
        label = builder.label;
        items = builder.items;
        hint = builder.hint;
        code = builder.code;
        status = builder.status;
        owner = builder.owner;
        token = builder.token;
        extra = builder.extra;
    }

    public String token() {
        return token;
    }

    public String status() {
        return status;
    }

    public String owner() {
        return owner;
    }

    public String subtitle() {
        return subtitle;
    }

    public String label() {
        return label;
    }

    public String id() {
        return id;
    }

    public String code() {
        return code;
    }

    public String url() {
        return url;
    }

    public String extra() {
        return extra;
    }

    public String hint() {
        return hint;
    }

    public String key() {
        return key;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller can change this object's contents
     * through it.
     */
    public List<ContentItem> items() {
        return items;
    }

    public String title() {
        return title;
    }

    @Override
    public String toString() {
        // Delegates to Object.toString, which gives the class name and identity hash, so two equal
        // instances print differently.
        return super.toString();
    }

    @Override
    public boolean equals(Object o) {
        // Identity short-circuit; otherwise the exact class must match, so a subclass instance
        // never equals a ContentInfo.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ContentInfo o1 = (ContentInfo) o;

        // Each field test treats two nulls as equal and a null against a non-null as different;
        // the first mismatch returns false.
        if (id != null ? !id.equals(o1.id) : o1.id != null)
            return false;
        if (title != null ? !title.equals(o1.title) : o1.title != null)
            return false;
        if (subtitle != null ? !subtitle.equals(o1.subtitle) : o1.subtitle != null)
            return false;
        if (key != null ? !key.equals(o1.key) : o1.key != null)
            return false;
        if (url != null ? !url.equals(o1.url) : o1.url != null)
            return false;
        if (label != null ? !label.equals(o1.label) : o1.label != null)
            return false;
        if (hint != null ? !hint.equals(o1.hint) : o1.hint != null)
            return false;
        if (code != null ? !code.equals(o1.code) : o1.code != null)
            return false;
        if (status != null ? !status.equals(o1.status) : o1.status != null)
            return false;
        // List equality is element by element in order, so the same items in another order do not
        // compare equal.
        if (items != null ? !items.equals(o1.items) : o1.items != null)
            return false;
        if (owner != null ? !owner.equals(o1.owner) : o1.owner != null)
            return false;
        if (token != null ? !token.equals(o1.token) : o1.token != null)
            return false;
        return extra != null ? extra.equals(o1.extra) : o1.extra == null;

    }

    @Override
    public int hashCode() {
        // Starts from id and folds in each field with multiplier 31, a null field counting as 0.
        // With all fields null the result is 0; with only extra set, every earlier step stays 0
        // and the result equals extra.hashCode().
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
        result = 31 * result + (key != null ? key.hashCode() : 0);
        result = 31 * result + (url != null ? url.hashCode() : 0);
        result = 31 * result + (label != null ? label.hashCode() : 0);
        result = 31 * result + (hint != null ? hint.hashCode() : 0);
        result = 31 * result + (code != null ? code.hashCode() : 0);
        result = 31 * result + (status != null ? status.hashCode() : 0);
        // The list hash is computed from its elements at call time, so mutating the shared list
        // changes the hash of an object already stored in a hash set or map.
        result = 31 * result + (items != null ? items.hashCode() : 0);
        result = 31 * result + (owner != null ? owner.hashCode() : 0);
        result = 31 * result + (token != null ? token.hashCode() : 0);
        result = 31 * result + (extra != null ? extra.hashCode() : 0);
        return result;
    }

    /**
     * Every field starts as null; setters may be called in any order and repeatedly, the last
     * value winning.
     */
    public static class Builder {
        private String id;
        private String url;
        private String title;
        private String hint;
        private String code;
        private String label;
        private String key;
        private String subtitle;
        private String status;
        private String extra;
        private String token;
        private String owner;
        private List<ContentItem> items;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder status(String status) {
            this.status = status;
            return this;
        }

        public Builder token(String token) {
            this.token = token;
            return this;
        }

        public Builder subtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder key(String key) {
            this.key = key;
            return this;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder code(String code) {
            this.code = code;
            return this;
        }

        public Builder label(String label) {
            this.label = label;
            return this;
        }

        public Builder extra(String extra) {
            this.extra = extra;
            return this;
        }

        public Builder hint(String hint) {
            this.hint = hint;
            return this;
        }

        public Builder owner(String owner) {
            this.owner = owner;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder items(List<ContentItem> items) {
            this.items = items;
            return this;
        }

        /**
         * Can be called more than once; each call creates a new instance, and all of them share
         * the same items list.
         */
        public ContentInfo build() {
            return new ContentInfo(this);
        }

    }
}
