package com.calveria.android;

/**
 * The public address a STUN server reports for this device: the mapped port and the IPv4 and/or
 * IPv6 address. Fields the response did not carry stay empty.
 */
public final class ProbeResult {

    private String port = "";
    private String ipv4Address = "";
    private String ipv6Address = "";

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public String getIpv4Address() {
        return ipv4Address;
    }

    public void setIpv4Address(String ipv4Address) {
        this.ipv4Address = ipv4Address;
    }

    public String getIpv6Address() {
        return ipv6Address;
    }

    public void setIpv6Address(String ipv6Address) {
        this.ipv6Address = ipv6Address;
    }
}
