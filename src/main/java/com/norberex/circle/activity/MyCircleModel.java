/*
 * getData returns at once without using the context or calling the listener.
 */
package com.norberex.circle.activity;

import android.content.Context;

import com.norberex.circle.contract.MyCircleContacts;

public class MyCircleModel implements MyCircleContacts.IModel {

    @Override
    public void getData(Context context, final ModelListener listener) {
    }
}
