/*
 * Holds three literal integer ids for xml entries on an uninstantiable final class.
 */
package com.velrerex.helpcenter;

public final class R$xml {

    public static final int file_paths = 2132213765;
    public static final int image_share_filepaths = 2132213768;
    public static final int motion_home_fragment = 2132213772;

    private R$xml() {
    }
}
