/*
 * Lets the user place draggable product tags over a picture passed in by the router, then returns
 * the tag positions to the caller as the activity result. Once the root view has been laid out,
 * initData sizes the image, picks which image variant to show and restores saved tags (or adds one
 * empty tag). The buttons add tags, cycle the corner icon, or save and leave. Tag callbacks keep
 * currentTagView pointing at the tag last touched, and onEvent writes the chosen product into that
 * tag. The keyboard listener lifts the bottom bar by changing its bottom margin, and saveAndFinish
 * gathers every tag that has text into respPosList.
 */
package com.norberex.edit.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import app.util.holder.ValueHolder;
import app.util.ScreenUtils;
import com.norberex.basebean.LocalMediaEntity;
import com.norberex.basebean.RespPos;
import com.norberex.basebean.RespRankProducts;
import com.norberex.common.view.dialog.LoadingDialog;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.common.base.ui.BaseUIActivity;
import com.norberex.common.bottomsheet.ProductBottomSheetDialog;
import com.norberex.common.widget.stamp.RandomDragTagView;
import com.norberex.common.observer.BaseObserver;
import app.common.util.ListUtils;
import com.norberex.edit.R;
import edit.binding.StampPictureBinding;

import com.jakewharton.rxbinding2.view.RxView;
import com.norberex.constant.app.EventType;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * @desc 插入商品图片页面
 */
@Route(path = "/edit/StampPictureActivity")
public class StampPictureActivity extends BaseUIActivity<StampPictureBinding> {

    /**
     * Filled by the router from the extra named here; initData finishes the activity at once when
     * it is null, before any layout work.
     */
    @Autowired(name = "key_edit_picture_data")
    public LocalMediaEntity pictureData;
    public LoadingDialog loadingDialog;
    /**
     * Filled only after the root is laid out: four entries are verticalPadding plus 100, 200, 300
     * or 400, and index 2 holds half the screen width. Random new tags draw their y only from
     * indices 0 to 3.
     */
    public List<Float> tagPositions;
    //插入商品图片框
    public RandomDragTagView currentTagView;
    /**
     * Created on the first tag add and reused after that; onEvent dismisses it once a product
     * arrives.
     */
    public ProductBottomSheetDialog productDialog;
    /**
     * Steps 1 → 2 → 4 → 3 → 1 through cycleCornerIcon, starting at 1; any other value leaves it
     * and the icon unchanged.
     */
    public int cornerIndex = 1;

    public int bottomOffset; // 键盘顶部偏移量
    /**
     * Height of the band above and below the image, (rootHeight - imageHeight) / 2; for example
     * root 2000 and image 1440 gives 280. It can be negative when the image is taller than the
     * root.
     */
    public int verticalPadding;
    public int rootWidth;
    public int rootHeight;
    /**
     * Image height scaled to the root width at the picture's aspect ratio; for example a 1080x1920
     * picture in a 720-wide root gives 1920 * 720 / 1080 = 1280.
     */
    public int imageHeight;

    public ArrayList<RespPos> respPosList;


    @Override
    public StampPictureBinding getViewBinding() {
        return StampPictureBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean isRouterEnable() {
        return true;
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setToolbarVisible(View.GONE);
    }

    @Override
    public void initData() {
        super.initData();
        if (pictureData == null) {
            finish();
            return;
        }
        ScreenUtils.initScreen();
        int screenWidth = ScreenUtils.getScreenWidth();
        // Posting defers the work until after layout, so the root width and height used below are
        // measured rather than zero.
        getRootView().post(() -> {
            rootWidth = getRootView().getWidth();
            rootHeight = getRootView().getHeight();
            // 获得宽高比例相等的图片View的高度
            imageHeight = pictureData.getHeight() * rootWidth / pictureData.getWidth();
            // 计算上下边距
            verticalPadding = (rootHeight - imageHeight) / 2;
            // 固定5个可选高度
            tagPositions = new ArrayList<>();
            // With verticalPadding 280 the list becomes 380, 480, screenWidth / 2, 580 and 680.
            tagPositions.add(verticalPadding + 100f);
            tagPositions.add(verticalPadding + 200f);
            tagPositions.add(screenWidth / 2f);
            tagPositions.add(verticalPadding + 300f);
            tagPositions.add(verticalPadding + 400f);
            // 显示图片（原图/滤镜图/裁切图）
            String imgPath;
            // Filtered variants take priority: with no filter path the cut path is used only when
            // the picture is cut and the path is set, else the original. Otherwise the filter-cut
            // path is used when cut and set, else the filter path.
            if (TextUtils.isEmpty(pictureData.getFilterPath()) && TextUtils.isEmpty(pictureData.getFilterCutPath())) {
                if (pictureData.isCut() && !TextUtils.isEmpty(pictureData.getCutPath())) {
                    imgPath = pictureData.getCutPath();
                } else {
                    imgPath = pictureData.getPath();
                }
            } else {
                if (pictureData.isCut() && !TextUtils.isEmpty(pictureData.getFilterCutPath())) {
                    imgPath = pictureData.getFilterCutPath();
                } else {
                    imgPath = pictureData.getFilterPath();
                }
            }
            ImageLoaderHelper.loadImageSimple(imgPath, viewBinding.ivStampPhoto);

            //重新显示标签
            if (pictureData != null && ListUtils.isNotEmpty(pictureData.getTagList())) {
                // Saved tags come back at their original coordinates with their line type, content
                // id and platform. With no saved tags, one empty tag of type 2 is placed at x =
                // tagPositions[0], y = tagPositions[2].
                for (RespPos pos : pictureData.getTagList()) {
                    addStampTag(pos.getContent(), pos.getOriginalX(), pos.getOriginalY(), pos.getLine_type(), pos.getContent_id(), pos.getPlatform());
                }
            } else {
                // 没有已有标签时，在预设位置添加一个空标签
                addStampTag("", tagPositions.get(0), tagPositions.get(2), 2, "", "");
            }

        });

    }

    @Override
    public void initView() {
        super.initView();
        // ADJUST_RESIZE makes the window shrink when the keyboard opens, which the layout listener
        // in observeKeyboardVisibility relies on to measure the keyboard height.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) viewBinding.ivStampPhoto.getLayoutParams();
        // The image view is given the height of the visible display frame, measured before the
        // keyboard opens.
        lp.height = rect.bottom - rect.top;

    }

    @Override
    public void initListener() {
        super.initListener();
        // 自动上移键盘上方内容
        observeKeyboardVisibility(getRootView(), viewBinding.rlBottomView);
        // 点击标签区域同样保存并返回
        RxView.clicks(viewBinding.rdtlStampLayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new BaseObserver<Object>() {
                    // Both this handler and the done button hide the keyboard, show the saving
                    // dialog and go through onBackPressed, which saves. throttleFirst drops repeat
                    // clicks that come within one second.
                    @Override
                    public void onSuccess(@NotNull Object o) {
                        KeyboardUtils.hideSoftInput(viewBinding.mDownBtn);
                        if (null == loadingDialog) {
                            loadingDialog = new LoadingDialog(activity);
                        }
                        loadingDialog.setLoadingMessage("保存中...");
                        loadingDialog.show();
                        onBackPressed();
                    }
                });

        //返回并保存
        RxView.clicks(viewBinding.mDownBtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(@NotNull Object o) {
                        KeyboardUtils.hideSoftInput(viewBinding.mDownBtn);
                        if (null == loadingDialog) {
                            loadingDialog = new LoadingDialog(activity);
                        }
                        loadingDialog.setLoadingMessage("保存中...");
                        loadingDialog.show();
                        onBackPressed();
                    }
                });
        // 添加标签
        RxView.clicks(viewBinding.mCreateBtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(@NotNull Object o) {
                        // Only the layout's current tag view is checked; an empty one is removed
                        // so empty placeholders do not pile up.
                        if (viewBinding.rdtlStampLayout == null) return;
                        // 如果有已有空的标签，先移除空标签
                        if (viewBinding.rdtlStampLayout.getTagView() != null &&
                                TextUtils.isEmpty(viewBinding.rdtlStampLayout.getTagView().getTagText())) {
                            viewBinding.rdtlStampLayout.getTagView().removeIfEmpty();
                        }

                        // 随机选择一个位置
                        // 随机创建新标签
                        addStampTag("",
                                new Random().nextInt(rootWidth),
                                tagPositions.get(new Random().nextInt(4)),
                                new Random().nextInt(4) + 1, "", "");
                    }
                });
        // 更改角标位置
        RxView.clicks(viewBinding.mOrientationBtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(@NotNull Object o) {
                        // The icon and cornerIndex change first, and then the tag applies its
                        // corner. When no callback has set currentTagView yet, the layout's own
                        // tag view is used.
                        cycleCornerIcon();
                        if (currentTagView == null) {
                            currentTagView = viewBinding.rdtlStampLayout.getTagView();
                        }
                        currentTagView.applyCorner();
                    }
                });
    }


    /**
     * The listener runs on every layout pass. A gap of more than 180 px between the root height
     * and the visible frame's bottom counts as an open keyboard. For example root 2340 and visible
     * bottom 1500 give 840. If the bar's bottom, margin included, is at 2300, the margin becomes
     * 800. Because the margin is part of that sum, the next pass works out the same offset.
     */
    public void observeKeyboardVisibility(final View rootView, final View bottomView) {
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            int screenHeight = rootView.getRootView().getHeight();
            int keypadHeight = screenHeight - r.bottom;
            if (keypadHeight > 180) {
                int[] location = new int[2];
                bottomView.getLocationInWindow(location);
                // 计算 bottomView 底部（含 bottomMargin）在窗口中的位置
                int bottomViewTop = location[1] + bottomView.getHeight() + ((RelativeLayout.LayoutParams) bottomView.getLayoutParams()).bottomMargin;

                bottomOffset = bottomViewTop - r.bottom;

                if (bottomOffset > 0) {
                    applyBottomMargin(bottomOffset);
                }


            } else {
                // When the keyboard closes, this undoes any scroll made in onEditFinished and puts
                // the bar back at margin 0.
                rootView.scrollTo(0, 0);
                applyBottomMargin(0);
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed and released here, since the save path finishes while it may
        // still be showing.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }


    @Override
    public void onBackPressed() {
        // Every back press saves, so leaving this way always returns RESULT_OK with the collected
        // positions.
        saveAndFinish();
    }

    @Override
    public boolean isEventBusEnable() {
        return true;
    }

    /**
     * Acts only on the product-list event type carrying a RespRankProducts. The title, id and
     * platform go into currentTagView, which the latest onTagAdd set before it opened the product
     * dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ValueHolder event) {
        // 类型 18：携带所选商品 RespRankProducts 的事件
        if (event.getType() == EventType.TYPE_SHOP_PRODUCT_LIST_FROM_EDIT && event.getValue() instanceof RespRankProducts) {
            if (productDialog != null && productDialog.isVisible()) {
                productDialog.dismiss();
            }
            RespRankProducts prod = (RespRankProducts) event.getValue();
            currentTagView.setProductInfo(prod.getTitle(), prod.getId(), prod.getPlatform());
        }

    }


    /**
     * @desc 添加插图标签
     */
    public final void addStampTag(String firstText, float x, float y, int type, String contentId, String platform) {
        // The layout receives view coordinates together with the picture's natural width and
        // height.
        viewBinding.rdtlStampLayout.addTag(firstText, x, y, type, pictureData.getWidth(), pictureData.getHeight(), contentId, platform);
        viewBinding.rdtlStampLayout.setTagListeners(new RandomDragTagView.TagActionListener() {

            @Override
            public void onTagAdd(RandomDragTagView tagView) {
                // Stamps on other pictures (counted by EditPictureActivity, excluding this
                // picture's path) plus selected tags here are capped. For example 3 + 2 = 5 shows
                // the toast and no dialog.
                currentTagView = tagView;
                EditPictureActivity editActivity = EditPictureActivity.CurrentActivityHolder.instance;
                if (editActivity != null && editActivity.countStampsExcluding(pictureData.getPath()) + countSelectedTags() >= 5) {
                    ToastUtils.showShort("最多插入5个产品图记");
                    return;
                }

                if (productDialog == null) {
                    productDialog = new ProductBottomSheetDialog(10);
                }
                productDialog.show(getSupportFragmentManager(), ProductBottomSheetDialog.class.getSimpleName());
            }

            @Override
            public void onTagTextChanged(RandomDragTagView tagView) {
                currentTagView = tagView;
                if (viewBinding.mCountTv != null) {
                    // The counter shows the current text length out of 14.
                    viewBinding.mCountTv.setText(String.format("%s/14", tagView.getTagText().length()));
                }
            }

            @Override
            public void onTagTextLengthChanged(RandomDragTagView tagView, int length) {
                currentTagView = tagView;
                if (viewBinding.mCountTv != null) {
                    viewBinding.mCountTv.setText(String.format("%s/14", length));
                }
            }

            @Override
            public void onTagRemoved(RandomDragTagView tagView) {
                if (viewBinding.rdtlStampLayout != null)
                    viewBinding.rdtlStampLayout.removeTag();
            }
        }, new RandomDragTagView.TagEditListener() {
            @Override
            public void onEditStarted(RandomDragTagView tagView) {
                // Starting an edit hides the keyboard and shows the delete icon, which
                // onEditFinished hides again.
                KeyboardUtils.hideSoftInput(viewBinding.ivStampDelete);
                viewBinding.ivStampDelete.setVisibility(View.VISIBLE);
            }

            @Override
            public void onEditFinished(RandomDragTagView tagView) {
                if (tagView == null) return;
                // After the keyboard toggles, the check waits 300 ms so the bottom bar's top
                // reflects the resized layout.
                KeyboardUtils.toggleSoftInput();
                viewBinding.ivStampDelete.setVisibility(View.GONE);
                // If the bar's top lies above the tag's original y, the tag snaps to an edge when
                // the root is taller than the image. Otherwise the root scrolls by y - barTop +
                // tagHeight; for example 1300 - 1200 + 80 = 180. A tag whose translationY is
                // within a positive top padding also snaps.
                viewBinding.ivStampDelete.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // 如果输入框被遮挡，上移页面
                        if (viewBinding.rlBottomView.getTop() < tagView.getOriginalY()) {
                            if (rootHeight > imageHeight) {
                                // 根布局高度大于图片高度，说明图片已经完全显示
                                tagView.snapToEdge();
                            } else {
                                int offset = (int) (tagView.getOriginalY() - viewBinding.rlBottomView.getTop() + tagView.getHeight());
                                getRootView().scrollTo(0, offset);
                            }
                        } else {
                            if (verticalPadding > 0 && verticalPadding > tagView.getTranslationY()) {
                                tagView.snapToEdge();
                            }
                        }

                    }
                }, 300);

            }
        });
    }


    /**
     * @desc 角标位置切换
     */
    public final void cycleCornerIcon() {
        // Each case sets the icon for the next corner: 2 shows right-bottom, 4 left-bottom, 3
        // left-top and 1 right-top.
        switch (cornerIndex) {
            case 1:
                viewBinding.mOrientationBtn.setImageResource(R.drawable.bt_edit_stamp_tag_rb_dark);
                cornerIndex = 2;
                break;
            case 2:
                viewBinding.mOrientationBtn.setImageResource(R.drawable.bt_edit_stamp_tag_lb_dark);
                cornerIndex = 4;
                break;
            case 3:
                viewBinding.mOrientationBtn.setImageResource(R.drawable.bt_edit_stamp_tag_rt_dark);
                cornerIndex = 1;
                break;
            case 4:
                viewBinding.mOrientationBtn.setImageResource(R.drawable.bt_edit_stamp_tag_lt_dark);
                cornerIndex = 3;
                break;
        }
    }

    /**
     * Counts only RandomDragTagView children marked as selected tags; returns 0 when the layout is
     * absent. Used for the five-stamp limit.
     */
    public final int countSelectedTags() {
        if (viewBinding.rdtlStampLayout == null) return 0;
        int count = 0;
        int childCount = viewBinding.rdtlStampLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = viewBinding.rdtlStampLayout.getChildAt(i);
            if (child instanceof RandomDragTagView) {
                if (((RandomDragTagView) child).isSelectedTag()) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Entries are appended to the existing list, which is created only on first use.
     */
    public final void collectTagPositions() {
        if (respPosList == null) {
            respPosList = new ArrayList<>();
        }
        //获取标签位置
        int childCount = viewBinding.rdtlStampLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = viewBinding.rdtlStampLayout.getChildAt(i);
            if (child instanceof RandomDragTagView) {
                RandomDragTagView pView = (RandomDragTagView) child;
                // Empty tags are skipped here, so placeholder tags never reach the result.
                if (pView.getTagText() == null || TextUtils.isEmpty(pView.getTagText())) {
                    // A tag with empty text is skipped; the tags after it are still collected.
                    continue;
                }
                RespPos respPos = new RespPos();
                respPos.setLine_type(pView.getLink_type());
                respPos.setContent(pView.getTagText());
                // Centre coordinates are truncated to int for the result; the float originals are
                // kept because initData restores tags from them.
                respPos.setX((int) pView.getCenterX());
                respPos.setY((int) pView.getCenterY());
                respPos.setOriginalX(pView.getOriginalX());
                respPos.setOriginalY(pView.getOriginalY());
                // Type is "1" for a selected tag and "0" otherwise.
                respPos.setType(pView.isSelectedTag() ? "1" : "0");
                respPos.setContent_id(pView.getShopId());
                respPos.setPlatform(pView.getPlatform());
                respPosList.add(respPos);
            }
        }

    }

    // 创建设置margin的方法
    public final void applyBottomMargin(int margin) {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) viewBinding.rlBottomView.getLayoutParams();
        lp.bottomMargin = margin;
        // Setting the params again makes the new margin take effect on the next layout, which also
        // fires the keyboard listener again.
        viewBinding.rlBottomView.setLayoutParams(lp);
    }

    public final void saveAndFinish() {
        // Collection must come before setResult so the list attached under the result key holds
        // this screen's tags.
        collectTagPositions();
        setResult(Activity.RESULT_OK, new Intent().putExtra("key_edit_picture_stamp_position", respPosList));
        finish();
    }

}
