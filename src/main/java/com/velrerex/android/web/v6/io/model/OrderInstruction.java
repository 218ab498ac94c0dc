package com.velrerex.android.web.v6.io.model;

import app.checkout.model.OrderItem;

public class OrderInstruction extends OrderItem {
    private String headLine;
    private String subHeadLine;

    /**
     * A row of the order's item list that shows a headline (e.g. "Instructions") over its text.
     */
    public OrderInstruction(String headLine, String subHeadLine) {
        this.headLine = headLine;
        this.subHeadLine = subHeadLine;
    }

    public String getHeadLine() {
        return headLine;
    }

    public String getSubHeadLine() {
        return subHeadLine;
    }
}
