/*
 * Runs a screen where the user composes a post as an ordered list of PublishContentVo items kept
 * in mDataList and drawn by PublishAdapter in a RecyclerView. Index 0 holds goods, 1 a rating, 2
 * the cover, 3 the first text input and the last item the bottom picture block, with body text and
 * pictures inserted between them. Adapter callbacks and picture-selector results change that list,
 * and after each change onDataListChanged decides whether the toolbar publish button is enabled.
 * Pressing the button shows a loading dialog and, after a one-second delay, starts a thread that
 * requests an upload key and hands the result to a PublishUploadObserver built with this activity.
 * uploadResource2Oss uploads each local picture through QCloudManager, passing mHandler so that
 * progress messages update the loading dialog, and lookups such as mDataList.get(2) or the last
 * index rely on the order initListData sets up.
 */
package com.norberex.edit.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding2.view.RxView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.norberex.basecore.log.LogHelper;
import com.norberex.basecore.util.toast.ToastUtils;
import com.norberex.common.base.ui.BaseActivity;
import com.norberex.common.permission.RxPermissions;
import com.norberex.common.picture.GlideEngine;
import com.norberex.common.qcloud.QCloudApiRepository;
import com.norberex.common.qcloud.QCloudManager;
import com.norberex.common.qcloud.RespGetSdkKey;
import com.norberex.common.response.BaseResponse;
import com.norberex.common.util.keyboard.KeyBoardUtils;
import com.norberex.common.view.dialog.LoadingDialog;
import com.norberex.common.view.dialog.TwoOptionDialog;
import com.norberex.edit.R;
import com.norberex.edit.adapter.PublishAdapter;
import com.norberex.edit.contact.PublishContract;
import com.norberex.edit.presenter.PublishPresenter;
import com.norberex.edit.vo.PublishContentVo;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

public class PublishActivity extends BaseActivity<PublishContract.IView, PublishPresenter> implements PublishContract.IView {
    @Override
    protected int getLayoutId() {
        return R.layout.edit_ceping_activity_main;
    }

    /**
     * Request codes passed to forResult and matched again in onActivityResult (body picture,
     * bottom pictures, cover); they must stay distinct so each result reaches its own branch.
     */
    private static final int REQUEST_CODE_CHOOSE_PIC = 0x16;
    private static final int REQUEST_CODE_CHOOSE_PIC_BOTTOM = 0x17;
    private static final int REQUEST_CODE_CHOOSE_PIC_COVER = 0x18;

    @Override
    public PublishPresenter createPresenter() {
        return new PublishPresenter();
    }

    @Override
    public PublishContract.IView createView() {
        return this;
    }

    public ImageView m_tupian_btn;
    public LinearLayout m_keyboard_dialog;
    public ImageView m_xia_btn;

    public TextView toolbarRightText;
    public RecyclerView mRecycleView;

    public PublishAdapter adapter;
    PublishContentVo bottomVo;
    PublishContentVo coverVo;
    PublishContentVo goodsRatingVo;
    PublishContentVo goodsVo;
    final List<PublishContentVo> mDataList = new ArrayList<>();
    /**
     * Written only by onDataListChanged; onBackPressed also reads it to decide whether leaving
     * needs a confirmation.
     */
    private boolean canPost = false;
    LoadingDialog loadingDialog;

    LinearLayoutManager linearLayoutManager;

    /**
     * Built with the no-argument Handler constructor, so it is bound to the looper of the thread
     * that creates the activity; it both receives upload progress and runs every delayed UI
     * runnable posted in this class.
     */
    MyHandler mHandler = new MyHandler();

    /**
     * Shows the upload progress in the loading dialog.
     */
    public class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msgA) {
            // Only upload progress messages are handled; arg1 == 1 marks completion, any other
            // arg1 carries an UploadProgress in obj.
            if (msgA != null && msgA.what == QCloudManager.MESSAGE_WHAT_PROGRESS) {
                // The completion branch only sets a fixed message; totalSize, uploadSize and
                // tempSize are not reset here.
                if (1 == msgA.arg1) {
                    LogHelper.e("\u8fdb\u5ea6", "percent=100%");
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.setLoadingMessage("\u53d1\u5e03\u5b8c\u6210 100%");
                    }
                } else {
                    // Without a total there is nothing to divide by, so the message is dropped
                    // instead of dividing by zero.
                    if (0 == totalSize) {
                        return;
                    }
                    QCloudManager.UploadProgress pg = (QCloudManager.UploadProgress) msgA.obj;
                    // The previous partial progress of the file in flight is replaced, not added
                    // again. Example with totalSize 1000 and a file of max 400: progress 100 gives
                    // uploadSize 100 and tempSize 100; progress 300 gives 300 and 300; progress
                    // 400 equals max, so uploadSize becomes 300 - 300 + 400 = 400 and tempSize
                    // drops to 0, keeping the finished file counted for the next one.
                    uploadSize -= tempSize;
                    if (pg.progress == pg.max) {
                        tempSize = 0;
                    } else {
                        tempSize = pg.progress;
                    }
                    uploadSize += pg.progress;

                    BigDecimal val1 = BigDecimal.valueOf(uploadSize);
                    BigDecimal val2 = BigDecimal.valueOf(totalSize);
                    // percentage with two decimals, rounded down
                    BigDecimal val3 = val1.multiply(BigDecimal.valueOf(100));
                    // Scale 2 with FLOOR: 400 of 1000 gives 40.00, and 1 of 3 gives 33.33 rather
                    // than rounding up.
                    BigDecimal val4 = val3.divide(val2, 2, RoundingMode.FLOOR);
                    String percent = val4.toString();
                    LogHelper.e("\u8fdb\u5ea6", "percent=" + percent + "%");

                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.setLoadingMessage("\u53d1\u5e03\u4e2d " + percent + "%");
                    }
                }
            }
        }
    }

    private void mockData() {
        {
            PublishContentVo vo = new PublishContentVo(PublishContentVo.TYPE_GOODS);
            vo.goodsImg = "https://cdn.example/short_pic/2020/10/15/IMG_CMP_209998940.jpeg";
            vo.goodsName = "\u9019\u662f\u5546\u54c1\u540d\u7a31";
            vo.goodsPrice = "\uffe52000 - 9000";
            mDataList.add(vo);
        }
        {
            PublishContentVo vo = new PublishContentVo(PublishContentVo.TYPE_GOODS_RATING);
            vo.goodsRatingZonghe = 0F;
            vo.goodsRatingYanzhi = 0F;
            vo.goodsRatingShougan = 0F;
            vo.goodsRatingXuhang = 0F;
            vo.goodsRatingXingneng = 0F;
            mDataList.add(vo);
        }
        {
            PublishContentVo vo = new PublishContentVo(PublishContentVo.TYPE_COVER);
            vo.coverNetUrl = "https://cdn.example/short_pic/2020/10/15/IMG_CMP_209998940.jpeg";
            mDataList.add(vo);
        }
        {
            PublishContentVo vo = new PublishContentVo(PublishContentVo.TYPE_EDIT_TEXT);
            vo.textareaPlaceHolder = "\u8bf4\u8bf4\u4f60\u7684\u771f\u5b9e\u770b\u6cd5\uff0c\u81f3\u5c11 5 \u4e2a\u5b57\u54e6";
            vo.textarea = "\u8fd9\u662f\u6211\u8f93\u5165\u7684\u6587\u672c\u5185\u5bb9~~~";
            vo.textareaInFirst = true;
            mDataList.add(vo);
        }
        {
            PublishContentVo vo = new PublishContentVo(PublishContentVo.TYPE_PICTURE);
            vo.pictureLocalPath = "https://cdn.example/short_pic/2020/10/15/IMG_CMP_209998940.jpeg";
            vo.pictureNetUrl = "https://cdn.example/short_pic/2020/10/15/IMG_CMP_209998940.jpeg";
            mDataList.add(vo);
        }
        {
            PublishContentVo vo = new PublishContentVo(PublishContentVo.TYPE_EDIT_TEXT);
            vo.textareaPlaceHolder = "";
            vo.textarea = "\u8fd9\u662f\u6211\u8f93\u5165\u7684\u6587\u672c\u5185\u5bb9~~~";
            mDataList.add(vo);
        }

        {
            PublishContentVo vo = new PublishContentVo(PublishContentVo.TYPE_PICTURE);
            vo.pictureLocalPath = "https://cdn.example/short_pic/2020/10/15/IMG_CMP_209998940.jpeg";
            vo.pictureNetUrl = "https://cdn.example/short_pic/2020/10/15/IMG_CMP_209998940.jpeg";
            mDataList.add(vo);
        }
        {
            PublishContentVo vo = new PublishContentVo(PublishContentVo.TYPE_EDIT_TEXT);
            vo.textareaPlaceHolder = "";
            vo.textarea = "\u8fd9\u662f\u6211\u8f93\u5165\u7684\u6587\u672c\u5185\u5bb9~~~";
            mDataList.add(vo);
        }
        {
            PublishContentVo vo = new PublishContentVo(PublishContentVo.TYPE_BOTTOM);
            vo.bottomTopicId = "";
            vo.bottomTopicName = "\u6570\u7801 3C";
            vo.bottomYiYongYou = false;
            vo.bottomLocal2NetMap = new TreeMap<>();
            vo.bottomLocalMediaList = new ArrayList<>();
            vo.bottomLocalMediaList.add(new LocalMedia("https://cdn.example/short_pic/2020/10/15/IMG_CMP_209998940.jpeg"));
            vo.bottomLocalMediaList.add(new LocalMedia("https://cdn.example/short_pic/2020/10/15/IMG_CMP_209998940.jpeg"));
            vo.bottomLocalMediaList.add(new LocalMedia("https://cdn.example/short_pic/2020/10/15/IMG_CMP_209998940.jpeg"));
            vo.bottomLocalMediaList.add(new LocalMedia("https://cdn.example/short_pic/2020/10/15/IMG_CMP_209998940.jpeg"));
            vo.bottomLocalMediaList.add(new LocalMedia("https://cdn.example/short_pic/2020/10/15/IMG_CMP_209998940.jpeg"));
            vo.bottomLocalMediaList.add(new LocalMedia("https://cdn.example/short_pic/2020/10/15/IMG_CMP_209998940.jpeg"));
            vo.bottomLocalMediaList.add(new LocalMedia("https://cdn.example/short_pic/2020/10/15/IMG_CMP_209998940.jpeg"));
            vo.bottomLocalMediaList.add(new LocalMedia("https://cdn.example/short_pic/2020/10/15/IMG_CMP_209998940.jpeg"));
            vo.bottomLocalMediaList.add(new LocalMedia("https://cdn.example/short_pic/2020/10/15/IMG_CMP_209998940.jpeg"));
            mDataList.add(vo);
        }
        adapter.notifyDataSetChanged();
        onDataListChanged();
    }

    /**
     * Builds the starting list whose positions the rest of the class relies on: goods at 0, rating
     * at 1, an empty cover at 2, the first text input at 3 and the bottom block last. adapter and
     * toolbarRightText must already exist, since notifyDataSetChanged and onDataListChanged run at
     * the end.
     */
    private void initListData() {
        {
            PublishContentVo vo = new PublishContentVo(PublishContentVo.TYPE_GOODS);
            vo.goodsImg = "https://cdn.example/short_pic/2020/10/15/IMG_CMP_209998940.jpeg";
            vo.goodsName = "\u9019\u662f\u5546\u54c1\u540d\u7a31";
            vo.goodsPrice = "\uffe52000 - 9000";
            mDataList.add(vo);
        }
        {
            PublishContentVo vo = new PublishContentVo(PublishContentVo.TYPE_GOODS_RATING);
            vo.goodsRatingZonghe = 0F;
            vo.goodsRatingYanzhi = 0F;
            vo.goodsRatingShougan = 0F;
            vo.goodsRatingXuhang = 0F;
            vo.goodsRatingXingneng = 0F;
            mDataList.add(vo);
        }
        {
            PublishContentVo vo = new PublishContentVo(PublishContentVo.TYPE_COVER);
            vo.coverLocalPath = "";
            vo.coverNetHalfUrl = "";
            vo.coverNetUrl = "";
            mDataList.add(vo);
        }
        {
            PublishContentVo vo = new PublishContentVo(PublishContentVo.TYPE_EDIT_TEXT);
            vo.textareaPlaceHolder = "\u8bf4\u8bf4\u4f60\u7684\u771f\u5b9e\u770b\u6cd5\uff0c\u81f3\u5c11 5 \u4e2a\u5b57\u54e6";
            vo.textarea = "";
            vo.textareaInFirst = true;
            mDataList.add(vo);
        }

        {
            PublishContentVo vo = new PublishContentVo(PublishContentVo.TYPE_BOTTOM);
            vo.bottomTopicId = "";
            vo.bottomTopicName = "\u6570\u7801 3C";
            vo.bottomYiYongYou = false;
            // Both containers are created empty here because uploadResource2Oss and
            // onActivityResult call methods on them without null checks.
            vo.bottomLocal2NetMap = new TreeMap<>();
            vo.bottomLocalMediaList = new ArrayList<>();
            mDataList.add(vo);
        }
        adapter.notifyDataSetChanged();
        onDataListChanged();
    }

    /**
     * Uploads the cover, body pictures and bottom pictures, each up to three times,
     * and repeats the whole pass up to three times while something failed.
     */
    final boolean uploadResource2Oss(RespGetSdkKey data) {
        boolean success = true;
        int count = 0;
        // success is reset at the start of each pass, so the returned value reflects only the last
        // pass. Items that already hold a net URL are skipped in later passes, so a repeat pass
        // re-attempts only what is still missing.
        do {
            count++;
            success = true;
            for (PublishContentVo itemData : mDataList) {
                switch (itemData.type) {
                    case PublishContentVo.TYPE_COVER: {
                        // This continue goes to the next list item; a cover with no local file
                        // makes no upload call.
                        if (TextUtils.isEmpty(itemData.coverLocalPath)) {
                            continue;
                        }
                        if (TextUtils.isEmpty(itemData.coverNetUrl)) {
                            // Each attempt first checks coverNetUrl, so after a success the next
                            // iteration breaks out; success is cleared only when the third attempt
                            // returns null. In the worst case one file is tried 3 attempts × 3
                            // passes = 9 times.
                            for (int i = 0; i < 3; i++) {
                                if (!TextUtils.isEmpty(itemData.coverNetUrl)) {
                                    break;
                                }
                                String coverNetUrl = QCloudManager.getInstance().uploadPathSync(data, itemData.coverLocalPath, mHandler);
                                String msgU = "\u5bf9\u8c61\u5b58\u50a8 \u56fe\u7247\u8def\u5f84 \u5c01\u9762\uff1a" + coverNetUrl;
                                LogHelper.e(TAG, msgU);
                                if (null != coverNetUrl) {
                                    itemData.coverNetUrl = coverNetUrl;
                                } else if (i == 3 - 1) {
                                    success = false;
                                }
                            }
                        }
                    }
                    break;
                    case PublishContentVo.TYPE_BOTTOM: {
                        // Bottom pictures are handled only while bottomYiYongYou is true;
                        // otherwise the map is left as it is.
                        if (!itemData.bottomYiYongYou) continue;

                        // drop mappings no longer in the selection
                        if (!itemData.bottomLocalMediaList.isEmpty()
                                && !itemData.bottomLocal2NetMap.isEmpty()) {
                            Iterator<String> mapKeyIt = itemData.bottomLocal2NetMap.keySet().iterator();
                            while (mapKeyIt.hasNext()) {
                                String mapItemKey = mapKeyIt.next();
                                if (itemData.bottomLocalMediaList.contains(mapItemKey)) continue;
                                mapKeyIt.remove();
                            }
                        }

                        // An empty selection empties the map, so nothing is uploaded for this
                        // block.
                        if (itemData.bottomLocalMediaList.isEmpty()) {
                            itemData.bottomLocal2NetMap.clear();
                        } else {
                            // add newly selected local files, not yet uploaded
                            for (LocalMedia localMedia : itemData.bottomLocalMediaList) {
                                String localRealPath = getLocalMediaPath(localMedia);
                                if (itemData.bottomLocal2NetMap.containsKey(localRealPath))
                                    continue;
                                // A null value marks a path still waiting for upload; entries that
                                // already hold a URL keep it, so a path is not uploaded again in
                                // later passes or later publish attempts while it stays selected.
                                itemData.bottomLocal2NetMap.put(localRealPath, null);
                            }
                        }

                        // setValue on the entry writes the URL straight back into
                        // bottomLocal2NetMap during iteration, which TreeMap entry iterators
                        // allow.
                        Iterator<Map.Entry<String, String>> mIterator = itemData.bottomLocal2NetMap.entrySet().iterator();
                        while (mIterator.hasNext()) {
                            Map.Entry<String, String> mItem = mIterator.next();
                            for (int i = 0; i < 3; i++) {
                                if (!TextUtils.isEmpty(mItem.getValue())) break;
                                String localPicturePath = mItem.getKey();
                                String netUrl = QCloudManager.getInstance().uploadPathSync(data, localPicturePath, mHandler);
                                LogHelper.e(TAG, "\u5bf9\u8c61\u5b58\u50a8 \u56fe\u7247\u8def\u5f84 \u5e95\u90e8\u56fe\u7247" + netUrl);
                                if (null != netUrl) {
                                    mItem.setValue(netUrl);
                                } else if (i == 3 - 1) {
                                    success = false;
                                }
                            }
                        }
                    }
                    break;
                    case PublishContentVo.TYPE_PICTURE: {
                        // Unlike the other cases this loop breaks right after a successful upload,
                        // and a picture whose pictureNetUrl is already set makes no call at all.
                        for (int i = 0; i < 3; i++) {
                            if (!TextUtils.isEmpty(itemData.pictureNetUrl)) break;
                            String localPicturePath = itemData.pictureLocalPath;
                            String netUrl = QCloudManager.getInstance().uploadPathSync(data, localPicturePath, mHandler);
                            LogHelper.e(TAG, "\u5bf9\u8c61\u5b58\u50a8 \u56fe\u7247\u8def\u5f84 \u6b63\u6587\u56fe\u7247\uff1a" + netUrl);
                            if (null != netUrl) {
                                itemData.pictureNetUrl = netUrl;
                                break;
                            } else if (i == 3 - 1) {
                                success = false;
                            }
                        }
                    }
                    break;
                }
            }
        } while (!success && count < 3);

        // true only when no item in the last pass had its third attempt return null.
        return success;
    }

    @Override
    protected void initView() {
        super.initView();
        // Created before any picker can be opened, because createPictureSelector calls request on
        // it.
        rxPermissions = new RxPermissions(this);
        rxPermissions.setLogging(true);

        ARouter.getInstance().inject(this);

        mRecycleView = (RecyclerView) findViewById(R.id.m_recycler_view);

        setToolbarVisible(View.VISIBLE);
        setTopTitle("\u5199\u6d4b\u8bc4");

        // toolbar publish button, disabled until there is content
        toolbarRightText = getTvToolbarRightText();
        setMenuTextVisibility(View.VISIBLE);
        toolbarRightText.setText("\u53d1\u5e03");
        toolbarRightText.setEnabled(false);
        toolbarRightText.setBackground(getDrawable(R.drawable.common_btn_yellow_dark_bg));
        toolbarRightText.setTextColor(getResources().getColor(R.color.tv3));

        // bar shown above the soft keyboard
        m_keyboard_dialog = (LinearLayout) findViewById(R.id.m_keyboard_dialog);
        m_tupian_btn = (ImageView) findViewById(R.id.m_tupian_btn);
        m_xia_btn = (ImageView) findViewById(R.id.m_xia_btn);

        // Hidden until a text field gains focus; the focus and clear callbacks set up in initList
        // toggle it.
        m_keyboard_dialog.setVisibility(View.GONE);

        Window window = getWindow();
        // ADJUST_RESIZE shrinks the window when the soft keyboard opens, so the list and the bar
        // above the keyboard stay visible.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

        // Runs after mRecycleView is looked up above, since initList attaches the adapter and
        // layout manager to it.
        initList();
    }

    private void initList() {
        // The adapter is created here once; initData later fills mDataList and notifies it.
        adapter = new PublishAdapter(this, mDataList);
        linearLayoutManager = new LinearLayoutManager(getBaseContext());
        mRecycleView.setLayoutManager(linearLayoutManager);
        mRecycleView.setAdapter(adapter);

        // Whenever the adapter reports a data change the publish button state is recomputed.
        adapter.setOnDataListChangeListener(new PublishAdapter.OnDataListChangeListener() {
            @Override
            public void onDataSetChanged() {
                onDataListChanged();
            }
        });
        adapter.setOnItemClickListener(new PublishAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position, PublishContentVo itemData) {
                LogHelper.d(TAG, "onItemClick(): postion=" + position + ", vo=" + itemData);
                // Only the cover row opens a picker, for one image with free-style cropping; both
                // position and type are checked, so any other item type at index 2 does nothing.
                if (2 == position && itemData.type == PublishContentVo.TYPE_COVER) {
                    createPictureSelector(REQUEST_CODE_CHOOSE_PIC_COVER, true, 1, null);
                }
            }
        });

        adapter.setActivityCallback(new PublishAdapter.ActivityCallback() {
            @Override
            public void scroll2Bottom() {
                // The 192 ms delay lets the list lay out changed rows before scrolling to the last
                // one.
                mHandler.postDelayed(() -> mRecycleView.smoothScrollToPosition(adapter.getItemCount() - 1), 192);
            }

            @Override
            public void selectBottomPic() {
                // The last item is taken as the bottom block; its current media list is passed as
                // selectionData so the picker opens with those images preselected, up to 9 in
                // total.
                PublishContentVo itemData = mDataList.get(mDataList.size() - 1);
                createPictureSelector(REQUEST_CODE_CHOOSE_PIC_BOTTOM, false, 9, itemData.bottomLocalMediaList);
            }

            @Override
            public void requestFocus(final int position, final String value) {
                // The delay gives the row time to be laid out; findViewByPosition returns null for
                // a row that is not attached, and then nothing is focused.
                mHandler.postDelayed(() -> {
                    View mItemView = linearLayoutManager.findViewByPosition(position);
                    if (mItemView == null) {
                        return;
                    }
                    EditText mEditText = mItemView.findViewById(R.id.m_edit_text);
                    mEditText.requestFocus();
                    // Puts the cursor after value's last character, so value must be non-null and
                    // no longer than the field's text.
                    mEditText.setSelection(value.length());
                }, 320);
            }
        });
        adapter.setOnFocusChangeInterface(new PublishAdapter.OnFocusChangeInterface() {
            @Override
            public void focus(EditText editText, int position) {
                // Shows the bar and the keyboard, then after 128 ms scrolls the focused row to the
                // top of the list with zero offset.
                m_keyboard_dialog.setVisibility(View.VISIBLE);
                KeyBoardUtils.showSoftInput(getBaseContext(), editText);
                mHandler.postDelayed(() -> linearLayoutManager.scrollToPositionWithOffset(position, 0), 128);
            }

            @Override
            public void clear() {
                m_keyboard_dialog.setVisibility(View.GONE);
                KeyBoardUtils.hideSoftInput(getBaseContext(), m_keyboard_dialog);
            }
        });
    }

    private void onDataListChanged() {
        // any non-text item after the first input allows posting, otherwise at least 5 characters of text
        canPost = false;
        StringBuilder bld = new StringBuilder();
        // The range 3..size-2 skips goods, rating and cover at the front and the bottom block at
        // the end. With the five starting items only index 3 is checked: " abcd " trims to 4
        // characters and keeps posting off, while "abcde" turns it on. Once a picture sits at
        // index 4 (six items) the loop reaches it and allows posting at once.
        for (int i = 3; i <= mDataList.size() - 1 - 1; i++) {
            PublishContentVo vo = mDataList.get(i);
            if (vo.type != PublishContentVo.TYPE_EDIT_TEXT) {
                canPost = true;
                break;
            }
            if (!TextUtils.isEmpty(vo.textarea)) {
                // Trimmed pieces are concatenated, so "ab " in one field and " cde" in another
                // give "abcde", length 5.
                bld.append(vo.textarea.trim());
            }
        }
        if (!canPost) {
            canPost = bld.toString().length() >= 5;
        }
        // Both branches set enabled state, background and text color together; the disabled set
        // matches the one applied in initView.
        if (canPost) {
            toolbarRightText.setEnabled(true);
            toolbarRightText.setBackground(getDrawable(R.drawable.common_btn_yellow_bg));
            toolbarRightText.setTextColor(getResources().getColor(R.color.tv1));
        } else {
            toolbarRightText.setEnabled(false);
            toolbarRightText.setBackground(getDrawable(R.drawable.common_btn_yellow_dark_bg));
            toolbarRightText.setTextColor(getResources().getColor(R.color.tv3));
        }
    }

    @Override
    protected void initListener() {
        // throttleFirst keeps only the first click in each two-second window so a double tap does
        // not start two publishes; the lifecycle binding disposes the subscription when the
        // activity is destroyed.
        RxView.clicks(toolbarRightText)
                .compose(RxLifecycle.bindUntilEvent(getLifeCycleSubject(), ActivityEvent.DESTROY))
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(o -> {
                    postAction();
                });

        RxView.clicks(m_xia_btn)
                .compose(RxLifecycle.bindUntilEvent(getLifeCycleSubject(), ActivityEvent.DESTROY))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    adapter.clearFocus();
                });

        RxView.clicks(m_tupian_btn)
                .compose(RxLifecycle.bindUntilEvent(getLifeCycleSubject(), ActivityEvent.DESTROY))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    // Focus is locked before the picker opens; onActivityResult releases it for
                    // every result, including a cancelled one.
                    adapter.lockFocus();
                    createPictureSelector(REQUEST_CODE_CHOOSE_PIC, false, 1, null);
                });
    }

    @Override
    protected void initData() {
        // Relies on initView having created the adapter and the publish button.
        initListData();
    }

    @Override
    public void onBackPressed() {
        // With postable content the user must confirm before the screen closes: the first callback
        // dismisses and finishes, the second only dismisses. Without content the screen finishes
        // at once.
        if (canPost) {
            TwoOptionDialog twoOptionDialog = new TwoOptionDialog(PublishActivity.this);
            twoOptionDialog.setCancelable(true);
            twoOptionDialog.setCanceledOnTouchOutside(true);
            twoOptionDialog.showInfoOnly("\u786e\u5b9a\u653e\u5f03\u672c\u6b21\u7f16\u8f91\u5417", v -> {
                twoOptionDialog.dismiss();
                supportFinishAfterTransition();
            }, "\u653e\u5f03\u7f16\u8f91", v -> {
                twoOptionDialog.dismiss();
            }, "\u518d\u60f3\u60f3", getResources().getColor(R.color.c15), getResources().getColor(R.color.c1));
        } else {
            supportFinishAfterTransition();
        }
    }

    @Override
    public void showError(String msg, String code) {
        super.showError(msg, code);
    }

    private RxPermissions rxPermissions;

    /**
     * Requests storage and camera permissions, then opens the image picker for requestCode, whose
     * result arrives in onActivityResult. needFreeStyleCrop switches cropping, its free-style
     * mode, the frame and the grid together; maxSelectNum caps the selection while minSelectNum
     * keeps at least one; selectionData may be null. When the permission request emits false a
     * toast is shown and no picker opens.
     */
    private void createPictureSelector(int requestCode, boolean needFreeStyleCrop, int maxSelectNum, List<LocalMedia> selectionData) {
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA)
                .compose(RxLifecycle.bindUntilEvent(getLifeCycleSubject(), ActivityEvent.DESTROY))
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        // activity is inherited from BaseActivity; compression is enabled in this
                        // chain, which is why getLocalMediaPath checks the compress path first.
                        PictureSelector.create(activity)
                                .openGallery(PictureMimeType.ofImage())
                                .imageEngine(GlideEngine.createGlideEngine())
                                .theme(com.luck.picture.lib.R.style.picture_default_style)
                                .isPageStrategy(false)
                                .isWithVideoImage(false)
                                .isMaxSelectEnabledMask(true)
                                .maxSelectNum(maxSelectNum)
                                .minSelectNum(1)
                                .imageSpanCount(4)
                                .isReturnEmpty(false)
                                .closeAndroidQChangeWH(true)
                                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .isOriginalImageControl(false)
                                .selectionMode(PictureConfig.MULTIPLE)
                                .isPreviewImage(true)
                                .isPreviewVideo(true)
                                .isCamera(true)
                                .isZoomAnim(false)
                                .isCompress(true)
                                .synOrAsy(true)
                                .withAspectRatio(0, 0)
                                .hideBottomControls(false)
                                .isGif(true)
                                .circleDimmedLayer(false)
                                .minimumCompressSize(100)
                                .videoMaxSecond(180)
                                .isOpenClickSound(false)
                                .selectionData(selectionData)
                                .isEnableCrop(needFreeStyleCrop)
                                .freeStyleCropEnabled(needFreeStyleCrop)
                                .showCropFrame(needFreeStyleCrop)
                                .showCropGrid(needFreeStyleCrop)
                                .forResult(requestCode);
                    } else {
                        ToastUtils.show("\u83b7\u53d6\u5b58\u50a8\u6743\u9650\u5931\u8d25");
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancel, change no data.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_CHOOSE_PIC) {
                // body picture picked: insert a picture item
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // Only a selection of exactly one is used, matching the maximum of one the picker
                // was opened with.
                if (selectList.size() == 1) {
                    LocalMedia localMedia = selectList.get(0);
                    if (localMedia != null) {
                        String realPath = getLocalMediaPath(localMedia);
                        PublishContentVo vo = new PublishContentVo();
                        vo.type = PublishContentVo.TYPE_PICTURE;
                        vo.pictureLocalPath = realPath;
                        // addItem returns the inserted position, which the 320 ms delayed scroll
                        // targets once the new row has been laid out.
                        int position = adapter.addItem(vo);
                        mHandler.postDelayed(() -> {
                            mRecycleView.smoothScrollToPosition(position);
                        }, 320);
                    }
                }
            } else if (requestCode == REQUEST_CODE_CHOOSE_PIC_BOTTOM) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // The last item is the bottom block; its list is cleared and refilled, so the new
                // selection replaces the old one and an empty result leaves it empty.
                // uploadResource2Oss later brings bottomLocal2NetMap in line with this list.
                PublishContentVo prePicturePosition = mDataList.get(mDataList.size() - 1);
                prePicturePosition.bottomLocalMediaList.clear();
                if (null != selectList && !selectList.isEmpty()) {
                    prePicturePosition.bottomLocalMediaList.addAll(selectList);
                }
                adapter.notifyItemChanged(adapter.getItemCount() - 1);
            } else if (requestCode == REQUEST_CODE_CHOOSE_PIC_COVER) {
                // cover picked
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList.size() == 1) {
                    LocalMedia localMedia = selectList.get(0);
                    if (localMedia != null) {
                        String realPath = getLocalMediaPath(localMedia);

                        // Index 2 is the cover; only coverLocalPath changes here, and
                        // uploadResource2Oss uploads it while coverNetUrl is empty.
                        final PublishContentVo mPublishCoverVo = mDataList.get(2);
                        mPublishCoverVo.coverLocalPath = realPath;
                        adapter.notifyItemChanged(2);
                    }
                }
            }
        }
        // Runs for every request and result code, pairing with the lockFocus call in initListener.
        adapter.releaseFocus();
    }

    /**
     * Prefers the compressed path, then the cropped one, then the real path.
     */
    public static String getLocalMediaPath(LocalMedia localMedia) {
        if (localMedia == null) return null;
        String photoPath = null;
        String cutPath = localMedia.getCutPath();
        String compressPath = localMedia.getCompressPath();
        String realPath = localMedia.getRealPath();
        // Example: compress empty, cut "/c.jpg", real "/r.jpg" gives "/c.jpg"; with compress and
        // cut both empty the real path is returned even if it is itself empty or null.
        if (!TextUtils.isEmpty(compressPath)) {
            photoPath = compressPath;
        } else if (TextUtils.isEmpty(cutPath)) {
            photoPath = realPath;
        } else {
            photoPath = cutPath;
        }
        return photoPath;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops every pending delayed runnable, such as scrolls, focus requests and a delayed
        // thread start, so none of them touches views after destroy.
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
    }

    public void showLoading() {
        // The dialog is created once and reused; each call resets its message before showing it.
        if ((loadingDialog == null)) {
            loadingDialog = new LoadingDialog(this.activity);
        }
        loadingDialog.setLoadingMessage("\u53d1\u5e03\u4e2d").show();
    }

    public void dismissLoading() {
        if ((loadingDialog != null && loadingDialog.isShowing())) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Progress counters read by MyHandler: totalSize is the denominator, uploadSize the finished
     * files plus the current file's latest progress, and tempSize that latest progress so it can
     * be subtracted when the next message for the same file arrives.
     */
    long totalSize = 0;
    long uploadSize = 0;
    long tempSize = 0;

    /**
     * Fetches the upload key on a background thread, started after a short delay.
     */
    private void postAction() {
        // The loading dialog is shown right away, so the user sees it during the one-second delay.
        showLoading();
        // The key request is built and subscribed on this new thread rather than the handler's
        // thread; its result goes to a PublishUploadObserver holding this activity.
        Thread thread = new Thread(() -> {
            QCloudApiRepository repository = QCloudApiRepository.getInstance();
            repository.reqSDKKeySync("11")
                    .map(BaseResponse::getData)
                    .subscribe(new PublishUploadObserver(this));
        });
        // Starting through the handler means a start still pending when the activity is destroyed
        // is cancelled by onDestroy's removeCallbacksAndMessages.
        mHandler.postDelayed(thread::start, 1000);
    }

    /**
     * Returns the file's size in bytes, or 0 if the path is null, missing or not a regular file.
     */
    public static long getFileLength(final String path) {
        if (null == path) {
            return 0;
        }
        final File file = new File(path);
        // Example: a 2048-byte file returns 2048, while a directory path or a missing file returns
        // 0.
        return (!file.exists() || !file.isFile() ? 0 : file.length());
    }

}
