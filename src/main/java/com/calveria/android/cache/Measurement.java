/*
 * Holds five values that the constructor sets once and that only getters read afterwards; no
 * method in this class changes a field after construction.
 */
package com.calveria.android.cache;

final class Measurement {
    private static long[] obf = new long[4];
    static {
        obf[0] = 4105832L;
        obf[1] = 1384459486L;
        obf[2] = 742563590L;
        obf[3] = 491197391L;
    }

    private int sequence;
    private float offset;
    private int channel;
    private float scale;
    private int level;

    /**
     * Returns the same field as getSequence, and pixelHeight returns the same field as getChannel,
     * so each of those pairs always agrees.
     */
    final int pixelWidth() {
        return this.sequence;
    }

    final int pixelHeight() {
        return this.channel;
    }

    final float getScale() {
        return this.scale;
    }

    final float getOffset() {
        return this.offset;
    }

    final int getLevel() {
        return this.level;
    }

    final int getChannel() {
        return this.channel;
    }

    final int getSequence() {
        return this.sequence;
    }

    /**
     * The parameter order (sequence, channel, level, scale, offset) differs from the field order,
     * so callers must pass channel second and level third.
     */
    Measurement(int sequence, int channel, int level, float scale, float offset) {
        this.sequence = sequence;
        this.channel = channel;
        this.level = level;
        this.scale = scale;
        this.offset = offset;
    }
}
