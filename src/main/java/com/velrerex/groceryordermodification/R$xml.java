/*
 * Holds two int constants, not in ascending order, in an uninstantiable class.
 */
package com.velrerex.groceryordermodification;

public final class R$xml
{
    public static final int motion_home_fragment = 2132213772;
    public static final int image_share_filepaths = 2132213768;

    private R$xml()
    {
    }
}
