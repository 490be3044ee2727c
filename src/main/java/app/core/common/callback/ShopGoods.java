package app.core.common.callback;

/**
 * What the user picked to publish for an activity or a product (1 a dynamic, 2 a review ...),
 * handed back to the screen that offered the choice.
 */
public interface ShopGoods {
    void onGoodsAction(int type);
}
