/*
 * Immutable record of a transition: three millisecond times, two ints and three strings, created
 * only through builder(). The Builder constructor is private, so builder() is the only way to
 * start one, and build copies its values into a new instance. equals and hashCode cover all eight
 * fields.
 */
package com.alvotia.core;

public class TransitionRecord implements TransitionHolder {

    /**
     * Primitive fields default to 0 when their setter is never called, so an unset time is
     * indistinguishable from an explicit 0.
     */
    private final int flags;
    private final long startMillis;
    private final long endMillis;
    private final long timestampMillis;
    private final int type;
    private final String tag;
    private final String name;
    private final String id;

    private TransitionRecord(Builder builder) {
        this.id = builder.id;
        this.name = builder.name;
        this.startMillis = builder.startMillis;
        this.endMillis = builder.endMillis;
        this.type = builder.type;
        this.flags = builder.flags;
        this.timestampMillis = builder.timestampMillis;
        this.tag = builder.tag;
    }

    /**
     * The only public entry point for construction, because Builder's constructor is private.
     */
    public static Builder builder() {
        return new Builder();
    }

    public String name() {
        return name;
    }

    public String id() {
        return id;
    }

    public long startMillis() {
        return startMillis;
    }

    public long endMillis() {
        return endMillis;
    }

    public String tag() {
        return tag;
    }

    public int flags() {
        return flags;
    }

    public long timestampMillis() {
        return timestampMillis;
    }

    public int type() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TransitionRecord ctr = (TransitionRecord) o;

        // Compares the cheap primitive fields first and the string fields only if all of them
        // match; two null strings count as equal.
        if (startMillis != ctr.startMillis)
            return false;
        if (endMillis != ctr.endMillis)
            return false;
        if (type != ctr.type)
            return false;
        if (flags != ctr.flags)
            return false;
        if (timestampMillis != ctr.timestampMillis)
            return false;
        if (id != null ? !id.equals(ctr.id) : ctr.id != null)
            return false;
        if (name != null ? !name.equals(ctr.name) : ctr.name != null)
            return false;
        return tag != null ? tag.equals(ctr.tag) : ctr.tag == null;

    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31, nulls counting as 0. Each long is reduced to an int
        // by XOR of its upper and lower 32 bits. For example, startMillis 1 contributes 1, and so
        // does 4294967296 (upper word 1, lower word 0), so such values collide in the hash while
        // equals still tells them apart.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (int) (startMillis ^ (startMillis >>> 32));
        result = 31 * result + (int) (endMillis ^ (endMillis >>> 32));
        result = 31 * result + type;
        result = 31 * result + flags;
        result = 31 * result + (int) (timestampMillis ^ (timestampMillis >>> 32));
        result = 31 * result + (tag != null ? tag.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Falls back to Object.toString, so logs show the class name and identity hash, not the
        // times or ids.
        return super.toString();
    }

    /**
     * Fields start at 0 or null; setters can be called in any order and the last call for a field
     * wins.
     */
    public static class Builder {

        private long startMillis;
        private long endMillis;
        private long timestampMillis;
        private int type;
        private int flags;
        private String name;
        private String id;
        private String tag;

        private Builder() {}

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder endMillis(long value) {
            this.endMillis = value;
            return this;
        }

        public Builder timestampMillis(long value) {
            this.timestampMillis = value;
            return this;
        }

        public Builder startMillis(long value) {
            this.startMillis = value;
            return this;
        }

        public Builder flags(int value) {
            this.flags = value;
            return this;
        }

        public Builder type(int value) {
            this.type = value;
            return this;
        }

        public Builder tag(String value) {
            this.tag = value;
            return this;
        }

        /**
         * Each call creates a separate instance from the current builder values without validating
         * them, so startMillis later than endMillis is accepted.
         */
        public TransitionRecord build() {
            return new TransitionRecord(this);
        }

    }
}
