// Stand-in for the IAB Open Measurement SDK (OM SDK): Owner.
package com.iab.omid.library.taltedex.adsession;

public enum Owner {
    NATIVE, JAVASCRIPT, NONE
}
