/*
 * Maps font names to int constants in a final class whose private constructor blocks instances;
 * each literal is a compile-time constant copied into code compiled against it.
 */
package com.velrerex.coreui;

public final class R$font {
    /**
     * The ten graphikarabic fields take 2131296256 to 2131296265 consecutively.
     */
    public static final int graphikarabic = 2131296256;
    public static final int graphikarabic_black = 2131296257;
    public static final int graphikarabic_bold = 2131296258;
    public static final int graphikarabic_extralight = 2131296259;
    public static final int graphikarabic_light = 2131296260;
    public static final int graphikarabic_medium = 2131296261;
    public static final int graphikarabic_regular = 2131296262;
    public static final int graphikarabic_semibold = 2131296263;
    public static final int graphikarabic_super = 2131296264;
    public static final int graphikarabic_thin = 2131296265;
    /**
     * Resumes at 2131296272, leaving six values untaken, then runs to 2131296277.
     */
    public static final int notosansarabic = 2131296272;
    public static final int notosansarabic_bold = 2131296273;
    public static final int notosansarabic_medium = 2131296274;
    public static final int notosansarabic_regular = 2131296275;
    public static final int notosansarabic_semibold = 2131296276;
    public static final int notosansarabic_thin = 2131296277;

    private R$font() {

    }
}
