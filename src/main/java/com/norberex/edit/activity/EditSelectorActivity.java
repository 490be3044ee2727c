/*
 * Dispatches new content creation. On start, the page either offers to resume a cached draft or
 * opens the image picker with request code 1009. It then routes the picked media to the picture,
 * dynamic, video-work or article editor, chosen by the bottom_type extra the picker returns.
 * resumeCount closes the page on its second resume. Because onActivityResult runs before that
 * onResume, the video branch can reset the count and keep the page alive for the editor's result.
 */
package com.norberex.edit.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.norberex.basecore.base.BaseCoreActivity;
import com.norberex.common.view.dialog.TwoOptionDialog;
import com.norberex.constant.edit.EditRequestCode;

import app.core.base.cache.CacheManager;
import com.app.common.picker.ImagePicker;
import app.common.util.JsonUtils;

import java.util.List;
import java.util.Map;

@Route(path = "/edit/EditSelectorActivity")
public class EditSelectorActivity extends BaseCoreActivity {

    @Autowired(name = "key_bottom_selector")
    public int bottomSelector;

    public TwoOptionDialog twoOptionDialog;

    @Override
    public void initView() {
        super.initView();
        // Must run before bottomSelector is read below, because the picker is opened with that
        // field.
        ARouter.getInstance().inject(activity);
        if (CacheManager.getInstance().get("key_dynamic_cache") != null) {
            // The dialog is created once and reused; onDestroy dismisses it and clears the
            // reference.
            if (twoOptionDialog == null) {
                twoOptionDialog = new TwoOptionDialog(activity);
            }
            twoOptionDialog.showInfoOnly("继续编辑上次的动态?",
                    view -> {
                        //删除缓存
                        CacheManager.getInstance().remove("key_dynamic_cache");
                        twoOptionDialog.dismiss();
                        // Declining discards the cached draft and starts a fresh pick, the same as
                        // when no cache exists.
                        ImagePicker.getInstance().openPicker(activity, null, 1009, bottomSelector);
                    }, "不继续",
                    view -> {
                        // Accepting skips the picker and goes straight to the dynamic editor with
                        // from-edit flag 1. The cache entry is left in place.
                        ARouter.getInstance().build("/edit/EditDynamicActivity").withInt("key_edit_picture_from_edit", 1).navigation(activity);
                        finish();
                    },
                    "继续", true
            );
        } else {
            ImagePicker.getInstance().openPicker(activity, null, 1009, bottomSelector);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data Intent is ignored here. The following onResume then sees resumeCount 1 and
        // closes the page.
        if (data != null) {
            if (requestCode == 1009) {
                List<LocalMedia> mediaList = PictureSelector.obtainMultipleResult(data);
                //根据底部选项类型跳转
                Bundle extras = data.getExtras();
                // bottom_type picks the target: 0 is a picture or video post, 1 is a video work
                // and 2 is an article. Any other value launches nothing.
                int bottom_type = extras.getInt("bottom_type");

                switch (bottom_type) {
                    case 0:
                        //图文/视频
                        LocalMedia localMedia = mediaList.get(0);
                        // A video opens the editor, which is expected to send a 1003 result back;
                        // pictures are edited first, and the picture editor goes on to the editor.
                        if (localMedia != null && PictureMimeType.isHasVideo(localMedia.getMimeType())) {
                            //视频
                            ARouter.getInstance().build("/edit/EditDynamicActivity")
                                    .withInt("key_edit_picture_from_edit", 1)
                                    .withObject("key_edit_picture_list", mediaList)
                                    .navigation(activity, EditRequestCode.CODE_EDIT_PICTURE);
                            // Stay open for the 1003 result; the next onResume must not close this page.
                            resumeCount = 0;
                        } else {
                            //图片
                            ARouter.getInstance().build("/edit/EditPictureActivity")
                                    .withObject("key_edit_picture_list", mediaList)
                                    .withInt("key_edit_picture_from_edit", 1)
                                    .navigation(activity);
                            finish();
                        }
                        break;
                    case 1:
                        //视频作品
                        ARouter.getInstance()
                                .build("/edit/EditVideoWorkActivity")
                                .withObject("key_edit_picture_list", mediaList)
                                .navigation();
                        // There is no finish() here. The onResume that follows this result closes
                        // the page because resumeCount is already 1.
                        break;
                    case 2:
                        //文章
                        ARouter.getInstance()
                                .build("/edit/EditArticleActivity")
                                .navigation();
                        finish();
                        break;
                }
            } else if (requestCode == EditRequestCode.CODE_EDIT_PICTURE) {

                // This is the result of the video branch above. The edited media and stamp
                // positions come back as JSON strings and are forwarded to the dynamic editor
                // without a request code, so no further result returns here.
                List<LocalMedia> mediaList1 = JsonUtils.parseList(data.getExtras().getString("key_edit_picture_data"), LocalMedia.class);
                Map positionMap = JsonUtils.toMap(data.getExtras().getString("key_edit_picture_stamp_position"));
                ARouter.getInstance().build("/edit/EditDynamicActivity")
                        .withObject("key_edit_picture_list", mediaList1)
                        .withObject("key_edit_picture_stamp_position", positionMap)
                        .navigation();

                finish();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    /**
     * Counts onResume calls: the first, right after creation, leaves the page open, and later ones
     * close it. Trace for a video: create, then resume (0 to 1). The picker returns,
     * onActivityResult resets the count to 0, and resume takes it from 0 to 1 while the page
     * stays. When the editor returns, onActivityResult finishes the page, and the resume after it
     * would close it anyway.
     */
    public int resumeCount;
    @Override
    public void onResume() {
        super.onResume();
        //从其他页面返回时关闭
        if (resumeCount > 0) {
            finish();
        }
        resumeCount++;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog's window from outliving the activity.
        if (twoOptionDialog != null) {
            twoOptionDialog.dismiss();
            twoOptionDialog = null;
        }
    }
}
