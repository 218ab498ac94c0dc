/*
 * Immutable range of optional Float start and end values and a primitive double step, created via
 * its Builder, with equality and hash over all three.
 */
package com.alvotia.core;

public class ValueRange {

    /**
     * Primitive, so an unset step is 0.0 and never null, unlike start and end.
     */
    private final double step;
    private final Float end;
    private final Float start;

    private ValueRange(Builder builder) {
        start = builder.start;
        end = builder.end;
        step = builder.step;
    }

    public double step() {
        return step;
    }

    public Float end() {
        return end;
    }

    public Float start() {
        return start;
    }

    @Override
    public String toString() {
        return super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ValueRange a = (ValueRange) o;

        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0; Float.equals
        // on start and end follows the same rule.
        if (Double.compare(a.step, step) != 0)
            return false;
        if (start != null ? !start.equals(a.start) : a.start != null)
            return false;
        return end != null ? end.equals(a.end) : a.end == null;

    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        result = start != null ? start.hashCode() : 0;
        result = 31 * result + (end != null ? end.hashCode() : 0);
        // doubleToLongBits agrees with Double.compare, so equal steps hash alike; the 64 bits are
        // folded into an int by XOR of the two halves.
        temp = Double.doubleToLongBits(step);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    /**
     * start and end stay null unless set, and build does not check that start is below end or that
     * step is positive.
     */
    public static class Builder {
        private double step;
        private Float end;
        private Float start;

        public Builder end(Float end) {
            this.end = end;
            return this;
        }

        public Builder start(Float start) {
            this.start = start;
            return this;
        }

        public Builder step(double step) {
            this.step = step;
            return this;
        }

        public ValueRange build() {
            return new ValueRange(this);
        }

    }
}
