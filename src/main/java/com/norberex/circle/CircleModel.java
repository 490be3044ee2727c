/*
 * Supplies the circle model contract, taking a context and a result listener.
 */
package com.norberex.circle;

import android.content.Context;

/**
 * model 接口类实现
 */
public class CircleModel implements CircleContacts.IModel {

    @Override
    public void getData(Context context, ModelListener listener) {

    }


}
