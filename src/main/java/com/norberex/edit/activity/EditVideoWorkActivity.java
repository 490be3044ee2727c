/*
 * Hosts the screen where a user writes a video work: a title, a rich-text body, a topic with
 * optional sub-column and activity, an original-content flag and at most one product card, while
 * the presenter uploads the chosen video. initData picks one of two entry paths. It either loads a
 * fresh video from pictureList or restores a saved draft at updatePosition. The presenter holds
 * all publish data and the publish state: state 2 lets saving and publishing go ahead, and states
 * 3 and 4 offer a resume dialog. Product and topic choices come back as EventBus events handled by
 * getEvent. The toolbar buttons either save a draft or validate and submit the work.
 */
package com.norberex.edit.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding3.view.RxView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalEditMediaEntity;
import com.luck.picture.lib.entity.LocalMedia;
import com.norberex.basebean.CircleAllData;
import com.norberex.basebean.RespActInfo;
import com.norberex.basebean.RespRankProducts;
import com.norberex.basebean.SubColumnData;
import com.norberex.basebean.WorksDraftBean;
import com.norberex.common.view.dialog.TwoOptionDialog;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.common.base.ui.BaseBindingActivity;
import com.norberex.common.bottomsheet.ProductBottomSheetDialog;
import com.norberex.constant.edit.EditRequestCode;
import com.norberex.edit.R;
import com.norberex.edit.adapter.ActivityInfoAdapter;
import com.norberex.edit.adapter.TopicChildAdapter;
import com.norberex.edit.bean.DraftRichEntity;
import com.norberex.edit.bean.RichEditorBlock;
import com.norberex.edit.dialogfragment.TopicSelectorBottomSheetDialog;
import com.norberex.edit.presenter.EditVideoWorkPresenter;

import app.context.AppContext;
import app.util.holder.ValueHolder;
import com.norberex.base.log.Logger;
import app.util.ScreenUtils;
import com.app.common.picker.ImagePicker;
import com.norberex.constant.app.EventType;
import app.common.util.ListUtils;
import app.common.util.WorksDraftManager;
import edit.binding.ItemProductCardBinding;
import edit.binding.ItemUploadProgressBinding;
import edit.binding.OriginalContentBinding;
import edit.binding.VideoWorkBinding;
import edit.contract.BlockView;
import edit.span.EditImageSpan;
import edit.textlink.SpanClickListener;
import app.common.util.JsonUtils;
import skin.support.content.res.SkinCompatResources;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/edit/EditVideoWorkActivity")
public class EditVideoWorkActivity extends BaseBindingActivity<VideoWorkBinding, BlockView, EditVideoWorkPresenter> implements BlockView, KeyboardUtils.OnSoftInputChangedListener {
    /**
     * Created lazily on the first showSubColumns call and reused for every later topic.
     */
    public TopicChildAdapter topicChildAdapter;
    /**
     * Created lazily on the first showActivityInfo call and reused for every later topic.
     */
    public ActivityInfoAdapter activityInfoAdapter;

    /**
     * When true, initData restores a draft instead of reading pictureList. Saving and publishing
     * then skip the wait for upload state 2. Saving moves the draft to the top instead of adding a
     * new one, and the back key does not return to the selector screen.
     */
    @Autowired(name = "key_edit_submit_from_draft")
    public boolean submitFromDraft;
    /**
     * Index into the WorksDraftManager draft list; loadDraft only reads it when it is below the
     * list size, and it is also passed to the presenter and to moveDraftToTop.
     */
    @Autowired(name = "key_update_position")
    public int updatePosition;
    /**
     * Only element 0 is used, and it must be a video. Cover editing returns early while this is
     * null or empty, which is the case when the screen was opened from a draft without a list.
     */
    @Autowired(name = "key_edit_picture_list")
    public List<LocalMedia> pictureList;

    /**
     * Binding for the original-content declaration card, inflated from its ViewStub on first use;
     * it stays null while the original flag is off.
     */
    public OriginalContentBinding productCardView;
    public TopicSelectorBottomSheetDialog topicDialog;
    public ProductBottomSheetDialog productDialog;
    /**
     * Set only by loadDraft; showActivityInfo and showSubColumns read it to restore the saved
     * selections.
     */
    public WorksDraftBean draftBean;
    /**
     * Assigned in initView from layoutVideo; loadDraft, loadMediaFromList and the upload handlers
     * dereference it, so they depend on initView having run.
     */
    public ItemUploadProgressBinding uploadView;
    /**
     * Kept current by the title focus listener; while the title has focus, the product button does
     * nothing, because the card can only go into the body editor.
     */
    public boolean titleFocused; // 标题文本是否获得了焦点
    public TwoOptionDialog twoOptionDialog;
    /**
     * Inflated fresh by each showProductCard call and never attached to the window; coverTarget
     * renders it offscreen into a bitmap.
     */
    public ItemProductCardBinding productItemBinding;

    //图片image span加载成功时 插入到编辑框中对应的位置
    public CustomTarget<Bitmap> coverTarget = new CustomTarget<Bitmap>() {

        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {

        }

        @Override
        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
            if (productItemBinding != null) {
                // The span is inserted only while the cover view is still empty, so a second
                // delivery for the same binding does not add the card twice; each showProductCard
                // call starts a new binding with an empty cover.
                if (productItemBinding.productCover.getDrawable() == null) {
                    productItemBinding.productCover.setImageBitmap(resource);
                    Bitmap bitmap = createViewBitmap(productItemBinding.getRoot());
                    viewBinding.etText.insertImageSpan("product_card", bitmap, new SpanClickListener() {
                        @Override
                        public void onSpanClick(EditImageSpan imageSpan) {
                            viewBinding.etText.handleImageSpanClick(imageSpan);
                        }
                    });
                }
            }
        }

        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {
            super.onLoadFailed(errorDrawable);
            ToastUtils.showShort("产品卡插入失败");
        }
    };


    /**
     * Looks up the draft at updatePosition; any exception while reading is logged and treated as a
     * missing draft, which shows a toast and closes the screen. It then fills the cover, title,
     * topic, cover-update flag and original flag. After that come the product/original card, the
     * media and the rich body. setIsOriginal must run before refreshProductCard, because that
     * method reads the flag back from the presenter.
     */
    public final void loadDraft() {
        try {
            List<WorksDraftBean> drafts = WorksDraftManager.getInstance().getDrafts();
            // Guards the upper bound, e.g. with 3 drafts, position 3 leaves draftBean null and the
            // screen closes.
            if (ListUtils.isNotEmpty(drafts) && updatePosition < drafts.size()) {
                draftBean = drafts.get(updatePosition);
            }
        } catch (Exception e) {
            Logger.e(e.getMessage() + "读取草稿箱数据错误");
        }
        if (draftBean == null) {
            ToastUtils.showShort("获取草稿失败");
            // finish() does not end the method, so the return is what stops the following lines
            // from dereferencing a null draftBean.
            finish();
            return;
        }
        //加载封面
        ImageLoaderHelper.loadUrlWithRadius(draftBean.getCover(), uploadView.videoCoverImage, 8.0F);
        //隐藏编辑文字
        uploadView.editCoverText.setVisibility(View.GONE);
        //隐藏进度条
        hideUploadProgress();
        //加载标题
        viewBinding.etTitle.setText(draftBean.getTitle());
        //设置话题
        if (draftBean.getCircleAllData() != null) {
            // This also restores the saved sub-column and activity selections, because draftBean
            // is already assigned at this point.
            showCircleData(draftBean.getCircleAllData());
        }
        //修改状态
        if (draftBean.isUpdateCover()) {
            // Only a draft with a user-changed cover passes its cover to the presenter as an
            // update; otherwise the presenter keeps the cover set by setupDraftMedia.
            getPresenter().setCoverUpdate(true, draftBean.getCover());
        }
        //设置原创标签
        getPresenter().setIsOriginal(draftBean.getIs_original());

        refreshProductCard();

        setupDraftMedia();

        restoreDraftContent();
    }


    /**
     * Rebuilds a minimal LocalMedia for the presenter with just the stored cover and id. file_ids
     * must hold a single decimal number: anything else makes Long.parseLong throw
     * NumberFormatException, which nothing here catches.
     */
    public final void setupDraftMedia() {
        LocalMedia media = new LocalMedia();
        media.setCover(draftBean.getCover());
        media.setId(Long.parseLong(draftBean.getFile_ids()));
        getPresenter().setMedia(media);
    }

    /**
     * Any flag other than null, "" or "0" counts as original; for example, "1" shows the checked
     * toggle and the declaration card. The declaration content list must hold at least one entry.
     * With two or more entries, only the first two are shown.
     */
    public final void refreshProductCard() {
        if (!TextUtils.equals("0", getPresenter().getIsOriginal()) && !TextUtils.isEmpty(getPresenter().getIsOriginal())) {
            setToggleDrawable(viewBinding.tvEditDynamicOriginal, R.drawable.bg_toggle_checked, SkinCompatResources.getColor(activity, R.color.c25_1));
            // A ViewStub has a parent only until it is inflated, so the card is inflated once and
            // later calls reuse productCardView.
            if (viewBinding.vsOriginalCardStub.getParent() != null) {
                View viewStub = viewBinding.vsOriginalCardStub.inflate();
                productCardView = OriginalContentBinding.bind(viewStub);
            }
            if (productCardView != null) {
                productCardView.getRoot().setVisibility(View.VISIBLE);
                productCardView.title.setText(getPresenter().getOriginalDeclareTitle());
                if (getPresenter().getOriginalDeclareContent().size() > 1) {
                    productCardView.content1.setText(getPresenter().getOriginalDeclareContent().get(0));
                    productCardView.content2.setText(getPresenter().getOriginalDeclareContent().get(1));
                } else {
                    productCardView.content1.setText(getPresenter().getOriginalDeclareContent().get(0));
                }
                // The close icon only hides the card; the presenter's original flag stays as it
                // is. Taps within one second of the last are dropped.
                RxView.clicks(productCardView.closeIcon)
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .as(bindLifecycle())
                        .subscribe(o -> {
                            productCardView.getRoot().setVisibility(View.GONE);
                        });
            }
        } else {
            setToggleDrawable(viewBinding.tvEditDynamicOriginal, R.drawable.bg_toggle, SkinCompatResources.getColor(activity, R.color.c25_1));
            if (productCardView != null) {
                productCardView.getRoot().setVisibility(View.GONE);
            }
        }
    }


    /**
     * setCompoundDrawables draws nothing unless the drawable has bounds, so they are set to the
     * drawable's minimum size before it is attached on the left.
     */
    public final void setToggleDrawable(TextView view, int resId, int color) {
        Drawable leftIcon = SkinCompatResources.getDrawable(activity, resId);
        leftIcon.setBounds(0, 0, leftIcon.getMinimumWidth(), leftIcon.getMinimumHeight());
        view.setCompoundDrawables(leftIcon, null, null, null);
        view.setTextColor(color);
    }

    /**
     * Returns quietly when no media was passed. If the first item's type code is not 2, the screen
     * closes with a toast. Otherwise the video path is shown as the cover, the item and its id go
     * to the presenter, and the presenter prepares the upload.
     */
    public final void loadMediaFromList() {
        if (pictureList == null || pictureList.size() <= 0) {
            return;
        }
        if (PictureMimeType.getMimeType(pictureList.get(0).getMimeType()) != 2) {
            ToastUtils.showShort("请选择视频资源");
            finish();
            return;
        }
        //加载封面
        ImageLoaderHelper.loadUrlWithRadius(pictureList.get(0).getPath(), uploadView.videoCoverImage, 8.0F);
        //设置发布视频数据
        getPresenter().setMedia(pictureList.get(0));
        //设置视频ID
        getPresenter().setMediaId(pictureList.get(0).getId());
        //设置预加载签名
        getPresenter().prepareUpload();
    }

    @Override
    public EditVideoWorkPresenter createPresenter() {
        return new EditVideoWorkPresenter();
    }

    @Override
    public VideoWorkBinding getViewBinding() {
        return VideoWorkBinding.inflate(getLayoutInflater());
    }


    /**
     * Joins the presenter's HTML for each editor block in editor order; an editor with no blocks
     * yields an empty string.
     */
    public final String getEditorContent() {
        StringBuilder contentHtml = new StringBuilder();
        List<RichEditorBlock> blockList = getBlocks();
        for (RichEditorBlock blockBean : blockList) {
            contentHtml.append(getPresenter().blockToHtml(blockBean));
        }
        return contentHtml.toString();
    }


    /**
     * Renders a detached view at a fixed size: the screen width minus dp_32, by dp_48 in height.
     * For example, on a 1080 px screen where dp_32 is 96 px and dp_48 is 144 px, the result is a
     * 984×144 ARGB_8888 bitmap of 566,784 bytes. The plain ints passed to measure carry no mode
     * bits, so they act as UNSPECIFIED specs; the explicit layout call fixes the final bounds.
     */
    public final Bitmap createViewBitmap(View addViewContent) {
        int screenWidth = ScreenUtils.getScreenWidth();
        int width = screenWidth - AppContext.getDimen(R.dimen.dp_32);
        int height = AppContext.getDimen(R.dimen.dp_48);
        addViewContent.measure(width, height);
        addViewContent.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.TRANSPARENT);
        addViewContent.draw(canvas);
        return bitmap;
    }


    /**
     * Checks keyboard visibility directly instead of using the height. While the keyboard is up,
     * the topic row gives way to the editing toolbar, and the toolbar hides again when the
     * keyboard closes.
     */
    @Override
    public void onSoftInputChanged(int keyboardHeight) {
        if (KeyboardUtils.isSoftInputVisible(activity)) {
            viewBinding.llChooseTopic.setVisibility(View.GONE);
            viewBinding.llBottomEditView.setVisibility(View.VISIBLE);
        } else {
            viewBinding.llChooseTopic.setVisibility(View.VISIBLE);
            viewBinding.llBottomEditView.setVisibility(View.GONE);
        }
    }

    /**
     * Handles two independent cases in one event. A product needs both the shop-product event type
     * and a RespRankProducts value; its dialog is closed before the card is built. A topic is
     * matched by value type alone: it closes the topic sheet and the keyboard, then shows the
     * topic.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(ValueHolder holder) {
        if (holder.getType() == EventType.TYPE_SHOP_PRODUCT_LIST_FROM_EDIT && holder.getValue() instanceof RespRankProducts) {
            RespRankProducts rankProducts = (RespRankProducts) holder.getValue();
            if (productDialog != null) {
                productDialog.dismiss();
            }
            showProductCard(rankProducts);
        }


        if (holder.getValue() instanceof CircleAllData) {
            CircleAllData topicData = (CircleAllData) holder.getValue();
            if (topicData != null) {
                if (topicDialog != null) topicDialog.hideSheet();
                hideKeyboard();
                showCircleData(topicData);
            }
        }
    }

    @Override
    public BlockView getView() {
        return this;
    }

    /**
     * Gives the presenter and getEditorContent the editor's current block list through the
     * BlockView contract.
     */
    @Override
    public List<RichEditorBlock> getBlocks() {
        return viewBinding.etText.getContentBlockList();
    }


    /**
     * Hides all three upload widgets together; the resume dialog in initToolbar treats all three
     * being GONE as a sign that no upload UI has been shown yet.
     */
    public final void hideUploadProgress() {
        uploadView.uploadProgressText.setVisibility(View.GONE);
        uploadView.uploadProgressBar.setVisibility(View.GONE);
        uploadView.uploadStatusImage.setVisibility(View.GONE);
    }


    /**
     * Shows the activity row and replaces its items. The click listener is set again on each call,
     * so it captures the current actInfos. After a toggle, a matching selected position means the
     * tap selected the item. For example, tapping item 2 stores "2" and that item, and tapping it
     * again clears both. A stored draft position must parse as an int inside the new list, or
     * parsing or get() throws.
     */
    public final void showActivityInfo(List<RespActInfo> actInfos) {
        viewBinding.clChooseAct.setVisibility(View.VISIBLE);
        if (activityInfoAdapter == null) {
            activityInfoAdapter = new ActivityInfoAdapter();
            viewBinding.rvActList.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
            viewBinding.rvActList.setAdapter(activityInfoAdapter);
        }
        activityInfoAdapter.setList(actInfos);
        activityInfoAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (activityInfoAdapter.getData().size() > 0) {
                activityInfoAdapter.toggleSelection(position);
                if (activityInfoAdapter.getSelectedPosition() == position) {
                    getPresenter().setActCheckPosition(String.valueOf(position));
                    getPresenter().setActInfo(actInfos.get(position));
                } else {
                    //取消选择
                    getPresenter().setActCheckPosition("");
                    getPresenter().setActInfo(null);
                }
            }
        });
        //重新编辑选中活动信息
        if (draftBean != null && !TextUtils.isEmpty(draftBean.getAct_check_position())) {
            activityInfoAdapter.toggleSelection(Integer.parseInt(draftBean.getAct_check_position()));
            getPresenter().setActInfo(actInfos.get(Integer.parseInt(draftBean.getAct_check_position())));
        }
    }


    /**
     * Works like showActivityInfo for sub-columns: it toggles the tapped item and stores or clears
     * its position string and data. It also restores the draft's saved position, which must be a
     * valid index into the new list.
     */
    public final void showSubColumns(List<SubColumnData> subColumnData) {
        viewBinding.llSubColumn.setVisibility(View.VISIBLE);
        if (topicChildAdapter == null) {
            topicChildAdapter = new TopicChildAdapter();
            viewBinding.rvSubColumn.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
            viewBinding.rvSubColumn.setAdapter(topicChildAdapter);
        }
        topicChildAdapter.setList(subColumnData);
        topicChildAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (topicChildAdapter.getData().size() > 0) {
                topicChildAdapter.toggleSelection(position);
                if (topicChildAdapter.getSelectedPosition() == position) {
                    getPresenter().setSubColumnCheckPosition(String.valueOf(position));
                    getPresenter().setSubColumnData(subColumnData.get(position));
                } else {
                    //取消选择
                    getPresenter().setSubColumnCheckPosition("");
                    getPresenter().setSubColumnData(null);
                }
            }
        });
        //重新编辑选中状态
        if (draftBean != null && !TextUtils.isEmpty(draftBean.getSub_column_check_position())) {
            topicChildAdapter.toggleSelection(Integer.parseInt(draftBean.getSub_column_check_position()));
            getPresenter().setSubColumnData(subColumnData.get(Integer.parseInt(draftBean.getSub_column_check_position())));
        }
    }


    /**
     * Shows the topic name and hands the topic to the presenter. The sub-column and activity rows
     * are shown only when the topic has entries and hidden otherwise, so a topic without them
     * leaves nothing from the previous one on screen.
     */
    public final void showCircleData(CircleAllData topicData) {
        viewBinding.vLine.setVisibility(View.VISIBLE);
        viewBinding.tvChooseTips.setVisibility(View.GONE);
        viewBinding.tvChooseTopicName.setText(topicData.getName());
        getPresenter().setCircleData(topicData);
        // 查看是否有子栏目
        if (ListUtils.isNotEmpty(topicData.getSubColumn())) {
            showSubColumns(topicData.getSubColumn());
        } else {
            viewBinding.llSubColumn.setVisibility(View.GONE);
        }
        // 查看是否有活动信息
        if (ListUtils.isNotEmpty(topicData.getAct_list())) {
            showActivityInfo(topicData.getAct_list());
        } else {
            viewBinding.clChooseAct.setVisibility(View.GONE);
        }
    }


    /**
     * Makes the window resize for the keyboard and, on Android 6.0 and later with a light theme,
     * uses a light status bar. It also registers the keyboard listener and wires uploadView. The
     * cover height is dp_178 × 9 / 16 in integer math; for example, 534 px gives 4806 / 16 = 300
     * px.
     */
    @Override
    public void initView() {
        super.initView();
        //软键盘顶起内容
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ScreenUtils.isLightTheme()) {
                window.setStatusBarColor(SkinCompatResources.getColor(activity, R.color.b2));
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }

        KeyboardUtils.registerSoftInputChangedListener(activity, this);

        uploadView = viewBinding.layoutVideo;
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) uploadView.videoCoverImage.getLayoutParams();
        layoutParams.height = (AppContext.getDimen(R.dimen.dp_178) * 9) / 16;
        uploadView.videoCoverImage.setLayoutParams(layoutParams);

        // cursor param
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // setTextCursorDrawable exists only from API 29, hence the version check.
            viewBinding.etText.setTextCursorDrawable(SkinCompatResources.getDrawable(getContext(), R.drawable.common_cursor_color));
            viewBinding.etTitle.setTextCursorDrawable(SkinCompatResources.getDrawable(getContext(), R.drawable.common_cursor_color));
        }
    }

    /**
     * Each click stream drops taps that come within one second of the last and is tied to the
     * activity lifecycle through bindLifecycle.
     */
    @Override
    public void initListener() {
        super.initListener();
        //拦截回车键
        viewBinding.etTitle.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Consumes editor actions that arrive with an Enter key event; IME actions
                // arriving with a null event return false and get default handling.
                return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
            }
        });
        //隐藏键盘
        RxView.clicks(viewBinding.imgHideKeyboard)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(o -> {
                    hideKeyboard();
                });

        //点击选择产品卡
        RxView.clicks(viewBinding.imgGoods)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(o -> {
                    // The product card goes into the body only, so taps are ignored while the
                    // title is focused.
                    if (titleFocused) {
                        return;
                    }
                    if (viewBinding.etText.getCurrentProductNum() > 0) {
                        ToastUtils.showShort("最多支持添加1个产品");
                        return;
                    }
                    // 判断长度，计算是否越界
                    if (viewBinding.etText.getEditableText().length() + 12 > 300) {
                        ToastUtils.showShort("内容限制300字，请删除部分字符再添加产品卡");
                        return;
                    }
                    if (productDialog == null) {
                        productDialog = new ProductBottomSheetDialog(10);
                    }
                    if (productDialog.isVisible()) {
                        return;
                    }
                    productDialog.show(getSupportFragmentManager(), "EditVideoWorkActivity");
                });
        //发布或者暂停
        RxView.clicks(uploadView.uploadStatusImage)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(o -> {
                    // State 1 means an upload is running, so the tap pauses it; in any other state
                    // the tap shows the start icon and publishes again.
                    if (getPresenter().getPublishState() == 1) {
                        //暂停发布
                        getPresenter().cancelPublish();
                    } else {
                        //设置暂停或失败继续发布
                        uploadView.uploadStatusImage.setImageDrawable(SkinCompatResources.getDrawable(activity, R.drawable.ic_upload_start));
                        getPresenter().publishVideo();
                    }
                });

        //封面编辑
        RxView.clicks(uploadView.editCoverText)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(o -> {
                    if (pictureList == null || pictureList.size() <= 0) {
                        return;
                    }
                    // Any upload not yet in state 2 is cancelled before the cover picker opens.
                    if (getPresenter().getPublishState() != 2) {
                        getPresenter().cancelPublish();
                    }
                    LocalMedia localMedia = pictureList.get(0);
                    LocalEditMediaEntity entity = new LocalEditMediaEntity();
                    entity.setAndroidQToPath(localMedia.getAndroidQToPath());
                    entity.setCompressPath(localMedia.getCompressPath());
                    entity.setCoverPath(localMedia.getCover());
                    entity.setCutPath(localMedia.getCutPath());
                    entity.setDuration(localMedia.getDuration());
                    entity.setFilterName(localMedia.getFilterName());
                    entity.setOriginalPath(localMedia.getOriginalPath());
                    entity.setPath(localMedia.getPath());
                    entity.setRealPath(localMedia.getRealPath());
                    entity.setCut(localMedia.isCut());
                    entity.setCompressed(localMedia.isCompressed());
                    entity.setMimeType(localMedia.getMimeType());

                    // The request code must match the check in onActivityResult, which applies the
                    // edited cover.
                    ImagePicker.getInstance().openPicker(activity, EditRequestCode.CODE_HOME_EDIT_VIDEO_COVER, entity, PictureMimeType.ofImage());
                });


        // Tapping again while the sheet is added closes it instead of showing it twice.
        RxView.clicks(viewBinding.fmChooseTopic)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(o -> {
                    if (topicDialog == null) {
                        topicDialog = new TopicSelectorBottomSheetDialog();
                    }
                    if (topicDialog.isAdded()) {
                        topicDialog.dismiss();
                    } else {
                        topicDialog.show(getSupportFragmentManager(), "EditVideoActivity");
                    }
                });

        RxView.clicks(viewBinding.tvEditDynamicOriginal)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(o -> {
                    // Only "1" switches off; any other value, including "0" and empty, becomes
                    // "1". refreshProductCard then redraws the toggle and the card.
                    if (TextUtils.equals("1", getPresenter().getIsOriginal())) {
                        getPresenter().setIsOriginal("0");
                    } else {
                        getPresenter().setIsOriginal("1");
                    }
                    refreshProductCard();
                });

        viewBinding.etTitle.setOnFocusChangeListener((v, hasFocus) -> titleFocused = hasFocus);

        viewBinding.etText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only warns once the body reaches 300 characters; it does not trim the text.
                if (s.length() >= 300) {
                    ToastUtils.showShort("内容限制300字");
                }
            }
        });


    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        // Saving is allowed for drafts or once the upload reaches state 2. A draft being edited is
        // moved to the top of the list by its index; a new work is saved as a new draft. The
        // screen closes either way.
        setSecTitle("存草稿", v -> {
            // 检查视频是否上传完毕
            if (submitFromDraft || getPresenter().getPublishState() == 2) {
                getPresenter().setTitle(viewBinding.etTitle.getText().toString());
                //存草稿 视频数据处理
                if (submitFromDraft) {
                    WorksDraftManager.getInstance().moveDraftToTop(updatePosition, getPresenter().buildDraft());
                } else {
                    WorksDraftManager.getInstance().saveDraft(activity, getPresenter().buildDraft());
                }
                finish();
            } else {
                ToastUtils.showShort("请等待视频上传完成");
            }
        });

        // Checks, in order: a non-empty title, a length of 5 to 34 UTF-16 chars inclusive (4 is
        // refused, 34 passes, 35 is refused), and a chosen topic. Only then are title and body
        // HTML set, which must happen before submitWork, followed by clearPublisher and finish.
        setSubTextItem("发布", AppContext.getColor(R.color.tv1), v -> {
            // 检查视频是否上传完毕
            if (submitFromDraft || getPresenter().getPublishState() == 2) {
                if (TextUtils.isEmpty(viewBinding.etTitle.getText().toString())) {
                    ToastUtils.showShort("请输入标题");
                    return;
                }

                if (viewBinding.etTitle.getText().length() < 5
                        || viewBinding.etTitle.getText().length() > 34) {
                    ToastUtils.showShort("标题长度应在5-34个字之间");
                    return;
                }
                if (getPresenter().getCircleData() == null) {
                    ToastUtils.showShort("请选择话题");
                    return;
                }

                //发布作品
                getPresenter().setTitle(viewBinding.etTitle.getText().toString());
                getPresenter().setContent(getEditorContent());
                getPresenter().submitWork();
                getPresenter().clearPublisher();
                finish();
            } else {
                //检查状态
                if (getPresenter().getPublishState() == 3 || getPresenter().getPublishState() == 4) {
                    // For states 3 and 4 the dialog offers to resume. Its confirm action runs the
                    // upload check only when no upload widget has been shown yet, and then always
                    // restarts publishing.
                    if (twoOptionDialog == null) {
                        twoOptionDialog = new TwoOptionDialog(activity);
                    }
                    twoOptionDialog.showInfo("视频上传已暂停\n是否开始上传", v1 -> {
                        twoOptionDialog.dismiss();
                    }, "取消", v12 -> {
                        // 判断是否已经loading过
                        if (uploadView.uploadProgressText.getVisibility() == View.GONE && uploadView.uploadProgressBar.getVisibility() == View.GONE
                                && uploadView.uploadStatusImage.getVisibility() == View.GONE) {
                            //检查上传视频
                            getPresenter().checkVideoUploaded();
                        }
                        twoOptionDialog.dismiss();
                        //开始发布
                        uploadView.uploadStatusImage.setImageDrawable(SkinCompatResources.getDrawable(activity, R.drawable.ic_upload_start));
                        getPresenter().publishVideo();
                    }, "上传");
                } else {
                    ToastUtils.showShort("请等待视频上传完成");
                }
            }
        });
    }

    /**
     * Rebuilds the body from the draft's JSON block list. The four text block types copy their
     * type, text and inline styles into a new block. Images are re-inserted from their stored
     * data, dividers and unknown types are skipped, and "view" restores the product card through
     * coverTarget when its cover loads. A null block type would throw NullPointerException from
     * the string switch.
     */
    public final void restoreDraftContent() {
        if (!TextUtils.isEmpty(draftBean.getJsonContent())) {
            List<DraftRichEntity> draftRichList = JsonUtils.fromJson(draftBean.getJsonContent(), new TypeToken<List<DraftRichEntity>>() {
            }.getType());
            for (DraftRichEntity draftRichEntity : draftRichList) {
                String blockType = draftRichEntity.getBlockType();

                RichEditorBlock richEditorBlock = new RichEditorBlock();
                switch (blockType) {
                    case "block_normal_text": {
                        richEditorBlock.setBlockType(blockType);
                        richEditorBlock.setText(draftRichEntity.getText());
                        richEditorBlock.setInlineStyleEntityList(draftRichEntity.getInlineStyleEntityList());
                        viewBinding.etText.insertBlock(richEditorBlock, null);
                    }
                    break;
                    case "block_headline": {
                        richEditorBlock.setBlockType(blockType);
                        richEditorBlock.setText(draftRichEntity.getText());
                        richEditorBlock.setInlineStyleEntityList(draftRichEntity.getInlineStyleEntityList());
                        viewBinding.etText.insertBlock(richEditorBlock, null);
                    }
                    break;
                    case "image": {
                        viewBinding.etText.insertImage(draftRichEntity.getImageVm(), null);
                    }
                    break;
                    case "block_bullet": {
                        richEditorBlock.setBlockType(blockType);
                        richEditorBlock.setText(draftRichEntity.getText());
                        richEditorBlock.setInlineStyleEntityList(draftRichEntity.getInlineStyleEntityList());
                        viewBinding.etText.insertBlock(richEditorBlock, null);
                    }
                    break;
                    case "block_quote": {
                        richEditorBlock.setBlockType(blockType);
                        richEditorBlock.setText(draftRichEntity.getText());
                        richEditorBlock.setInlineStyleEntityList(draftRichEntity.getInlineStyleEntityList());
                        viewBinding.etText.insertBlock(richEditorBlock, null);
                    }
                    break;
                    case "divider":
                        break;
                    //添加商品类型
                    case "view":
                        showProductCard(draftBean.getProductData());
                        break;
                }
            }
        }
    }


    /**
     * Makes the original toggle visible when the presenter calls it through BlockView; initData
     * starts that check first.
     */
    @Override
    public void showOriginalOption() {
        viewBinding.tvEditDynamicOriginal.setVisibility(View.VISIBLE);
    }

    /**
     * Starts the original-content check first. For a draft, the presenter learns the draft state
     * and index before loadDraft fills in the rest.
     */
    @Override
    public void initData() {
        super.initData();
        //检查原创
        getPresenter().checkOriginal();

        // 处理草稿或跳转进来的数据
        if (!submitFromDraft) {
            loadMediaFromList();
        } else {
            // 设置草稿状态
            getPresenter().setFromDraft(submitFromDraft, updatePosition);
            loadDraft();
        }
    }

    /**
     * Type 1 shows the percentage; for example, progress 42 gives "…42%", since %% prints a
     * literal percent sign. Type 2 hides the progress widgets, type 3 shows the paused text, and
     * any other type shows the failure text with the same pause icon.
     */
    @Override
    public void showUploadState(int type, int progress) {
        if (type == 1) {
            uploadView.uploadProgressText.setText(String.format("视频上传中...%s%%", progress));
            uploadView.uploadProgressBar.setProgress(progress);
        } else if (type == 2) {
            hideUploadProgress();
        } else if (type == 3) {
            uploadView.uploadProgressText.setText("上传暂停中~");
            uploadView.uploadStatusImage.setImageDrawable(SkinCompatResources.getDrawable(activity, R.drawable.ic_upload_pause));
        } else {
            uploadView.uploadProgressText.setText("上传失败,请重试");
            uploadView.uploadStatusImage.setImageDrawable(SkinCompatResources.getDrawable(activity, R.drawable.ic_upload_pause));
        }
    }

    /**
     * Ignores null. It records the product in the presenter before rendering. Platform "1" shows
     * the praise rate unless it is empty or "0.0", for example "98.5" becomes "98.5% …". Other
     * platforms show the average score and heat, or a no-score label for empty or "0.0". The card
     * reaches the body only when its cover loads into coverTarget.
     */
    public final void showProductCard(RespRankProducts rankProducts) {
        if (rankProducts == null) {
            return;
        }
        getPresenter().setRankProducts(rankProducts);
        productItemBinding = ItemProductCardBinding.inflate(getLayoutInflater());
        productItemBinding.productName.setText(rankProducts.getTitle());
        if (TextUtils.equals("1", rankProducts.getPlatform())) {
            if (!TextUtils.isEmpty(rankProducts.getPraise_rate()) && !TextUtils.equals("0.0", rankProducts.getPraise_rate())) {
                productItemBinding.productScore.setText(String.format("%s%% 好评率", rankProducts.getPraise_rate()));
                productItemBinding.productHot.setVisibility(View.GONE);
            } else {
                productItemBinding.productScore.setVisibility(View.GONE);
                productItemBinding.productHot.setVisibility(View.VISIBLE);
                productItemBinding.productHot.setText("暂无评分");
            }
        } else {
            productItemBinding.productScore.setText(String.format("%s分", rankProducts.getScore_avg()));
            if (TextUtils.isEmpty(rankProducts.getScore_avg()) || TextUtils.equals("0.0", rankProducts.getScore_avg())) {
                productItemBinding.productScore.setVisibility(View.GONE);
                productItemBinding.productHot.setVisibility(View.VISIBLE);
                productItemBinding.productHot.setText("暂无评分");
            } else {
                productItemBinding.productScore.setText(String.format("%s分", rankProducts.getScore_avg()));
                productItemBinding.productHot.setText(String.format("%s 热度", rankProducts.getHot()));
            }
        }
        ImageLoaderHelper.loadUrlIntoTarget(activity, rankProducts.getCover(), 4.0F, coverTarget);
    }


    /**
     * Hides the keyboard only when it is currently visible.
     */
    public final void hideKeyboard() {
        if (KeyboardUtils.isSoftInputVisible(activity)) {
            //软键盘显示，隐藏软键盘
            KeyboardUtils.hideSoftInput(activity);
        }
    }

    @Override
    public boolean isRouterEnable() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == EditRequestCode.CODE_HOME_EDIT_VIDEO_COVER && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }

            if (data.getExtras().getSerializable("key_home_edit_video_cover") instanceof LocalEditMediaEntity) {
                LocalEditMediaEntity entity = (LocalEditMediaEntity) data.getExtras().getSerializable("key_home_edit_video_cover");
                if (entity == null || TextUtils.isEmpty(entity.getCoverPath())) {
                    return;
                }
                if (ListUtils.isNotEmpty(pictureList) && TextUtils.equals(pictureList.get(0).getPath(), entity.getPath())) {
                    getPresenter().setCoverUpdate(true, entity.getCoverPath());
                    ImageLoaderHelper.loadUrlWithRadius(entity.getCoverPath(), uploadView.videoCoverImage, 8.0F);
                }
            } else if (PictureSelector.obtainMultipleResult(data).size() > 0) {
                LocalMedia media = PictureSelector.obtainMultipleResult(data).get(0);
                String path = "";
                if (media.isCut() && !media.isCompressed()) {
                    // 裁剪过
                    path = media.getCutPath();
                } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                    // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                    path = media.getCompressPath();
                } else {
                    // 原图地址
                    path = media.getPath();
                    if (path.contains("content://")) {
                        path = media.getAndroidQToPath();
                    }
                }
                if (!TextUtils.isEmpty(path)) {
                    getPresenter().setCoverUpdate(true, path);
                    ImageLoaderHelper.loadUrlWithRadius(path, uploadView.videoCoverImage, 8.0F);
                }
            }

        }
    }

    /**
     * Enables EventBus for this screen, which getEvent relies on to receive product and topic
     * choices.
     */
    @Override
    public boolean isEventBusEnable() {
        return true;
    }

    /**
     * Cancels any running upload before the activity closes. A fresh work, one not opened from a
     * draft, then navigates back to the selector screen with key_bottom_selector set to 1.
     */
    @Override
    public void onBackPressed() {
        // 停止上传状态
        getPresenter().cancelPublish();
        super.onBackPressed();
        if (!submitFromDraft) {
            //返回选类型界面
            ARouter.getInstance().build("/edit/EditSelectorActivity")
                    .withInt("key_bottom_selector", 1).navigation();
        }
    }

}
