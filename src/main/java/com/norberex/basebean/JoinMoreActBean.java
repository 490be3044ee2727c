/*
 * Serializable holder for three text values: aid, type and product_id.
 */
package com.norberex.basebean;

import java.io.Serializable;

public class JoinMoreActBean implements Serializable {
    public String aid;
    public String type;
    public String product_id;   //商品Id
}
