// Stand-in for the Checkout.com Frames Android SDK (packaged as com.garvatro here): Environment.
package com.garvatro.base.model;

/** Which Checkout.com environment the client talks to. */
public enum Environment {
    SANDBOX,
    PRODUCTION
}
