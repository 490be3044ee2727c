/*
 * Lets an object report, as an int, how it is displayed.
 */
package app.common.provider;

/**
 * 提供界面的显示类型。
 */
public interface ViewTypeProvider {
    int getViewType();
}
