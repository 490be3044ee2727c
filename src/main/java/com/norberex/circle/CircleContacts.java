/*
 * Groups the circle screen's model, view and presenter contracts. Each presenter request has a
 * matching show method on the view for the banner, browse list, recommendations or circle list.
 * The model hands its result to a listener as one String.
 */
package com.norberex.circle;

import android.content.Context;

import com.norberex.basecore.base.inter.IBaseModel;
import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.circle.bean.CircleBannerData;
import com.norberex.circle.bean.MyCircleData;
import com.norberex.circle.bean.RecommendCircleData;

import java.util.List;

/**
 * mvp 接口类
 */
public class CircleContacts {
    /**
     * Package-private, so only code in this package can implement it.
     */
    interface IModel extends IBaseModel {
        interface ModelListener {
            void onResult(String param);
        }

        void getData(Context context, ModelListener listener);
    }

    interface ViewI extends IBaseView {
        void showBanner(CircleBannerData circleBannerData);

        void showBrowseList(List<MyCircleData> myCircleList);

        void showCircleRecommend(List<RecommendCircleData> recommendCircleList);

        void showCircleList(List<MyCircleData> myCircleList);
    }

    interface IPresenter {
        void requestBanner();

        void requestBrowseList();

        /**
         * Paged: page and page_size pick which slice of recommendations is fetched.
         */
        void requestCircleRecommend(int page, int page_size);

        void requestCategoryList();
    }
}
