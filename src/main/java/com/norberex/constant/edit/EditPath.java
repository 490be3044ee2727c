/*
 * Lists string paths for the editing module, each beginning with "/edit/" followed by a screen
 * name. The paths fall under fragment, activity and service headings, covering product lists,
 * watermarks, cropping, filters, stickers, publishing and video covers. The add-goods fragment
 * path remains declared but is marked deprecated.
 */
package com.norberex.constant.edit;

/**
 * Fields are implicitly public static final, so the values are inlined at compile time and any
 * change needs the callers rebuilt.
 */
public interface EditPath {

    /*Fragment*/
    // 发动态商品列表
    String FRAGMENT_PRODUCT_LIST = "/edit/EditProductListFragment";

    // 图片加水印
    String FRAGMENT_LOCATION = "/edit/LocationFragment";

    // 图片裁剪
    String FRAGMENT_CROP_PICTURE = "/edit/CropPictureFragment";

    // 图片加滤镜
    String FRAGMENT_FILTER_PICTURE = "/edit/FilterPictureFragment";

    // 点评或点赞添加内容
    String FRAGMENT_ADD_REMIND  = "/edit/AddRemindFragment";

    /*******************************************Activity********************************************/
    // 编辑
    String ACTIVITY_PUBLISH = "/edit/PublishActivity";
    // 发布点评
    String ACTIVITY_PUBLISH_COMMENTS = "/edit/PublishCommentsActivity";
    // 图片编辑
    String ACTIVITY_EDIT_PICTURE = "/edit/EditPictureActivity";

    // 视频封面编辑
    String ACTIVITY_EDIT_VIDEO_COVER = "/edit/EditVideoCoverActivity";

    // 图片编辑加贴纸
    String ACTIVITY_STAMP_PICTURE = "/edit/StampPictureActivity";

    // 图片编辑加滤镜
    String ACTIVITY_FILTER_PICTURE = "/edit/FilterPictureActivity";

    /*****************************************Service***********************************************/

    String SERVICE_EDIT = "/edit/EditServiceImpl";
    // 编辑动态
    String ACTIVITY_EDIT_DYNAMIC = "/edit/EditDynamicActivity";


    /**
     * 添加商品弹窗
     */
    @Deprecated
    String FRAGMENT_ADD_GOODS = "/edit/AddGoodsFragment";
}
