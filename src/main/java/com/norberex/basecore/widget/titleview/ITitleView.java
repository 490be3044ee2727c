/*
 * Declares what a title bar built on an AppCompat Toolbar must offer: a navigation icon, a main
 * title, a main menu item and sub text or menu items, plus visibility, background, height and menu
 * access.
 */
package com.norberex.basecore.widget.titleview;

import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

public interface ITitleView {

    Toolbar getToolbar();

    void setToolbarVisible(int visible);

    void setToolbarBackground(Drawable drawable);

    //设置"左上角”图标
    void setNavi(View.OnClickListener listener);

    void setNavi(Drawable icon);

    /**
     * Combines the two single-argument setNavi forms, setting the icon and its click listener
     * together.
     */
    void setNavi(Drawable icon, View.OnClickListener listener);

    //设置"不要左上角”图标
    void setNaviHidden();

    //设置主标题
    void setTopTitle(String title);

    void setTopTitleColor(int color);

    void setTopTitleGravity(int orientation);

    //设置“不要主标题”
    void setTitleHidden();

    //设置右上角文本
    void setMainMenuItem(String title, MenuItem.OnMenuItemClickListener listener);

    /**
     * Same as the two-argument form, with an added text color.
     */
    void setMainMenuItem(String title, int color, MenuItem.OnMenuItemClickListener listener);

    //设置右上角图标
    void setMainMenuItem(Drawable icon, MenuItem.OnMenuItemClickListener listener);

    //设置右下角文本
    void setSubTextItem(int text, View.OnClickListener listener);

    void setSubTextItem(String title, View.OnClickListener listener);

    void setSubTextItem(String title, int color);

    void setSubTextItem(String title, int color, View.OnClickListener listener);

    //设置右下角图标
    void setSubMenuItem(String title, MenuItem.OnMenuItemClickListener listener);

    void setSubMenuItem(String title, int color, MenuItem.OnMenuItemClickListener listener);

    void setSubMenuItem(Drawable icon, MenuItem.OnMenuItemClickListener listener);

    void setMenuTextVisibility(int visibility);

    int getToolbarHeight();

    MenuItem getMainMenuItem();

    MenuItem getSubMenuItem();

    /**
     * Returns a Menu for the given menu resource id.
     */
    Menu ResetToolbarMenu(final int menuResourceId);
}
