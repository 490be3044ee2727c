package com.norberex.basebean;

/**
 * Unread message count and product tips, posted with event 4.
 */
public class UnreadNewsBean {

    public int count;
    public int productTips;

    public UnreadNewsBean() {
    }

    public UnreadNewsBean(int count, int productTips) {
        this.count = count;
        this.productTips = productTips;
    }
}
