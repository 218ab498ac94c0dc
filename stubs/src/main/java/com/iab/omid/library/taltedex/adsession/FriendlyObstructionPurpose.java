// Stand-in for the IAB Open Measurement SDK (OM SDK): FriendlyObstructionPurpose.
package com.iab.omid.library.taltedex.adsession;

public enum FriendlyObstructionPurpose {
    VIDEO_CONTROLS, CLOSE_AD, NOT_VISIBLE, OTHER
}
