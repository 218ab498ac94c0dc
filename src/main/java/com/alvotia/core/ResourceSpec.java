/*
 * Immutable record of four optional values, three strings and an Integer code, built through its
 * Builder, with equality and hash based on all four fields.
 */
package com.alvotia.core;

public class ResourceSpec {

    private final String value;
    private final String name;
    /**
     * Boxed, so an unset code stays null; the Integer is compared with equals, so two codes of
     * 1000 compare equal although they may be distinct objects.
     */
    private final Integer code;
    private final String type;

    private ResourceSpec(Builder builder) {
        name = builder.name;
        type = builder.type;
        this.value = builder.value;
        code = builder.code;
    }

    public String value() {
        return value;
    }

    public String name() {
        return name;
    }

    public Integer code() {
        return code;
    }

    public String type() {
        return type;
    }

    @Override
    public String toString() {
        // Uses Object.toString, giving class name and identity hash rather than field values.
        return super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so a subclass instance is never equal.
        if (o == null || getClass() != o.getClass()) return false;

        ResourceSpec r = (ResourceSpec) o;

        if (name != null ? !name.equals(r.name) : r.name != null)
            return false;
        if (type != null ? !type.equals(r.type) : r.type != null)
            return false;
        if (value != null ? !value.equals(r.value) : r.value != null)
            return false;
        // Two null codes count as equal; a null against a non-null code does not.
        return code != null ? code.equals(r.code) : r.code == null;

    }

    @Override
    public int hashCode() {
        // Combines name, type, value and code in that order with multiplier 31, a null counting as
        // 0; with only name set the result is name.hashCode() multiplied by 31 three times.
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (value != null ? value.hashCode() : 0);
        result = 31 * result + (code != null ? code.hashCode() : 0);
        return result;
    }

    /**
     * Unset builder fields stay null; build applies no checks, so an instance with all four values
     * null is possible.
     */
    public static class Builder {
        private String value;
        private String name;
        private String type;
        private Integer code;

        public Builder value(String value) {
            this.value = value;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder type(String type) {
            this.type = type;
            return this;
        }

        public Builder code(Integer code) {
            this.code = code;
            return this;
        }

        /**
         * Each call returns a new instance from the builder's current values.
         */
        public ResourceSpec build() {
            return new ResourceSpec(this);
        }

    }

}
