package com.velrerex.android.web.v6.io.model;

import app.checkout.model.OrderItem;

public class OrderInstruction extends OrderItem {
    private String headLine;
    private String subHeadLine;

    public String getHeadLine() {
        return headLine;
    }

    public String getSubHeadLine() {
        return subHeadLine;
    }
}
