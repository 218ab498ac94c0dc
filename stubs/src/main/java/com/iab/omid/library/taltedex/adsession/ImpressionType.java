// Stand-in for the IAB Open Measurement SDK (OM SDK): ImpressionType.
package com.iab.omid.library.taltedex.adsession;

public enum ImpressionType {
    DEFINED_BY_JAVASCRIPT, UNSPECIFIED, LOADED, BEGIN_TO_RENDER, ONE_PIXEL, VIEWABLE, AUDIBLE, OTHER
}
