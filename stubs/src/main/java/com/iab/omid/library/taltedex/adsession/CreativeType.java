// Stand-in for the IAB Open Measurement SDK (OM SDK): CreativeType.
package com.iab.omid.library.taltedex.adsession;

public enum CreativeType {
    DEFINED_BY_JAVASCRIPT, HTML_DISPLAY, NATIVE_DISPLAY, VIDEO, AUDIO
}
