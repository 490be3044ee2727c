/*
 * Model, view and presenter contracts that pass one String result. Given a Context, the model
 * reports it through ModelListener.onResult instead of returning it.
 */
package com.norberex.circle.contract;

import android.content.Context;

import com.norberex.basecore.base.inter.IBaseView;

public class MyCircleContacts {
    public interface IView extends IBaseView {
        void showView(String result);
    }

    public interface IModel {
        void getData(Context context, ModelListener listener);

        interface ModelListener {
            void onResult(String result);
        }
    }

    public interface IPresenter {
        void setData(String result);
    }
}
