/*
 * MVP contract for composing a post with media. The view shows activity, sub-column and
 * product-topic choices plus a loading state. The presenter holds the draft's pieces (mentions,
 * location, activity, product, image tags, circle and product topics), caches them as a draft,
 * uploads media and submits. The view's exit receives the submit response, and getDynamicContent
 * lets the presenter read the typed text from the view.
 */
package com.norberex.edit.contact;

import com.luck.picture.lib.entity.LocalMedia;
import com.norberex.basebean.CircleAllData;
import com.norberex.basebean.RespActInfo;
import com.norberex.basebean.RespPos;
import com.norberex.basebean.RespRankProducts;
import com.norberex.basebean.SubColumnData;
import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.common.share.bean.RespPersonList;
import com.norberex.edit.bean.CacheEditDynamic;
import com.norberex.edit.bean.resp.RespSubmit;
import com.norberex.edit.vo.ChooseTopicBean;

import java.util.List;
import java.util.Map;

public interface EditDynamicContacts {

    interface IView extends IBaseView {
        /**
         * Interface constants are implicitly public static final; this is the picture-selection
         * limit shared by view and presenter code.
         */
        int MAX_SELECT_PICTURE_NUM = 9;

        void initActivityStub(List<RespActInfo> resp);

        void initChildStub(List<SubColumnData> alldata);

        /**
         * 获取商品关联主题
         */
        void getProductTopic(List<ChooseTopicBean> data);

        void startLoading(String data);

        void dismissLoading();

        void exit(RespSubmit data);

        String getDynamicContent();
    }

    interface IPresenter extends IBasePresenter<IView> {

        // 根据商品id查商品主题
        void reqProductTopic(String goodId);

        CacheEditDynamic getCache();

        //保存草稿
        void saveDraft(List<LocalMedia> data);

        //获取草稿
        String getCacheHint();

        //上传图片
        @SuppressWarnings("unused")
        @Deprecated
        void uploadImage(List<LocalMedia> data);

        //上传资源
        void uploadMedia(List<LocalMedia> data);

        void reqSubmit(int type);


        void reqTopicData(String topic_id);

        void setTopicChildData(SubColumnData data);

        void setRemindsData(List<RespPersonList.ListBean> data);

        /**
         * Single-user overload of the list setter above.
         */
        void setRemindsData(RespPersonList.ListBean data);

        void setLocation(String locationName, String address, String city);

        void setActivityData(String actTitle, String location);

        void setProductData(RespRankProducts r);

        /**
         * getTagMap and setTagList exchange the same shape, a map from a key to its list of
         * RespPos tag positions.
         */
        Map<String, List<RespPos>> getTagMap();

        void setTagList(Map<String, List<RespPos>> map);

        List<RespPersonList.ListBean> getRemindsList();

        String getActivityData();

        CircleAllData getCircleData();

        void setActInfoList(List<RespActInfo> resp);

        void setCircleData(CircleAllData data);

        /**
         * 商品关联主题
         */
        List<ChooseTopicBean> getProductTopicData();

        void setProductTopicData(List<ChooseTopicBean> productTopicData);

        void setFromType(int fromType);
    }
}
