package com.calveria.android;

public class BlockedDialog {
    private static long[] keys = new long[6];
    private final String body;
    private final String title;

    static {
        keys[0] = 633781765L;
        keys[1] = 955111996L;
        keys[2] = 631542625L;
        keys[3] = 763069387L;
        keys[4] = 697957110L;
        keys[5] = 1318186908L;
    }

    public BlockedDialog(String title, String body) {
        this.title = title;
        this.body = body;
    }

    public String getBody() {
        return this.body;
    }

    public String getTitle() {
        return this.title;
    }
}
