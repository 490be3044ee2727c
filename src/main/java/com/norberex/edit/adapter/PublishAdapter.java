/*
 * Drives a post editor shown in a RecyclerView, where each PublishContentVo row in a shared list
 * is drawn by one of six holders chosen from its type field. Text rows record their index and view
 * in currentFocusListIndex and currentFocusView while focused. addItem(model) reads those through
 * beforeInsertItem to place a new picture at the cursor, splitting the focused text row if needed,
 * and may append an empty text row that the next bind focuses. Backspace at the start of a text
 * row merges it into the text row above. Structural changes call notifyDataSetChanged and then
 * OnDataListChangeListener, while ActivityCallback and OnFocusChangeInterface pass focus, scroll
 * and picture-pick requests to the host.
 */
package com.norberex.edit.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jakewharton.rxbinding2.view.RxView;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.basecore.log.LogHelper;
import com.norberex.basecore.util.SystemUtils;
import com.norberex.basecore.util.toast.ToastUtils;
import com.norberex.common.view.dialog.TwoOptionDialog;
import com.norberex.edit.R;
import com.norberex.edit.R2;
import com.norberex.edit.view.SelectionEditText;
import com.norberex.edit.vo.PublishContentVo;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * desc：设置 Adapter，处理 item 点击事件
 */
public class PublishAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final String TAG = PublishAdapter.class.getSimpleName();
    private Context mContext;
    /**
     * The list passed to the constructor, kept by reference, so every add, remove, split and merge
     * here changes the caller's list.
     */
    private List<PublishContentVo> mDataList;
    private OnItemClickListener clickListener;
    /**
     * Called after notifyDataSetChanged by both addItem overloads and removeItem, so the host sees
     * the list only after it is fully updated.
     */
    OnDataListChangeListener onDataListChangeListener;

    public void setOnDataListChangeListener(OnDataListChangeListener onDataListChangeListener) {
        this.onDataListChangeListener = onDataListChangeListener;
    }

    public interface OnDataListChangeListener {
        void onDataSetChanged();
    }

    /**
     * While true, the focus-loss branch in onBindViewHolder returns early, so the last focused
     * text row stays recorded as the insertion anchor and keeps its text watcher.
     */
    private boolean focusLock = false;
    /**
     * Index of the empty text row appended by addItem, waiting to be focused; -1 means none, and
     * onBindViewHolder resets it to -1 once used.
     */
    private int focusIndexWhenAddItem = -1;
    /**
     * Written by beforeInsertItem and read straight after by addItem; true means an empty text row
     * should follow the inserted item.
     */
    private boolean autoAppendWhenAddItem = false;
    /**
     * View of the focused text row, set on focus gain and set to null on focus loss unless
     * focusLock is on.
     */
    private final AtomicReference<View> currentFocusView = new AtomicReference<>();
    /**
     * List index of the focused text row; starts at 0 and is set to -1 on unlocked focus loss, and
     * beforeInsertItem treats any value of 1 or less as no focus.
     */
    private final AtomicInteger currentFocusListIndex = new AtomicInteger();

    /**
     * Pair with releaseFocus; while locked, focus changes can't erase the recorded anchor used by
     * addItem(model).
     */
    public void lockFocus() {
        focusLock = true;
    }

    public void releaseFocus() {
        focusLock = false;
    }

    /**
     * Clearing focus runs the focus-loss handler for that row, which resets tracking and detaches
     * its watcher unless focusLock is set.
     */
    public void clearFocus() {
        if (this.currentFocusView.get() != null) {
            this.currentFocusView.get().clearFocus();
        }
    }

    /**
     * Inserts at an exact index with no cursor logic or auto-appended row; position must be
     * between 0 and the list size, or List.add throws.
     */
    public void addItem(PublishContentVo model, int position) {
        mDataList.add(position, model);
        notifyDataSetChanged();
        if (onDataListChangeListener != null) {
            onDataListChangeListener.onDataSetChanged();
        }
    }

    /**
     * 添加插图
     */
    public int addItem(PublishContentVo model) {
        // beforeInsertItem may already have changed the list by splitting the focused text row, so
        // insert refers to the list after that split.
        int insert = beforeInsertItem();
        // Keeps the new item before the last row. For example, with 5 rows and no focused text,
        // beforeInsertItem returns 5, which drops to 4, so the item goes just before the former
        // last row; the same happens when the cursor is at the end of a text row that is itself
        // last.
        if (insert == getItemCount()) {
            insert--;
        }

        mDataList.add(insert, model);
        // Now points just past the new item, which is where the optional empty text row goes and
        // what the method returns.
        insert++;

        // The empty row gives the user a text field after a picture that was put at the end of the
        // content; focusIndexWhenAddItem makes the next bind focus it.
        if (this.autoAppendWhenAddItem) {
            PublishContentVo model2 = new PublishContentVo();
            model2.type = PublishContentVo.TYPE_EDIT_TEXT;
            model2.textareaPlaceHolder = "";
            model2.textarea = "";

            mDataList.add(insert, model2);

            this.focusIndexWhenAddItem = insert;
        }

        notifyDataSetChanged();
        if (onDataListChangeListener != null) {
            onDataListChangeListener.onDataSetChanged();
        }


        // Index right after the inserted item, which is the new empty text row when one was
        // appended.
        return insert;
    }

    /**
     * 删除 item
     */
    public void removeItem(int position) {
        // After the removal, the row that followed now sits at position, so the check below looks
        // at that neighbour.
        mDataList.remove(position);
        if (mDataList.size() > position) {
            PublishContentVo model = mDataList.get(position);
            // An empty text row that followed the removed item goes too, unless it is the first
            // text row. For example, [text "ab", picture, text ""] with removeItem(1) becomes
            // [text "ab"], undoing the picture and the empty row that addItem appended together.
            if (PublishContentVo.TYPE_EDIT_TEXT == model.type && !model.textareaInFirst && TextUtils.isEmpty(model.textarea)) {
                mDataList.remove(position);
            }
        }

        notifyDataSetChanged();

        if (onDataListChangeListener != null) {// 数据集变化回调
            onDataListChangeListener.onDataSetChanged();
        }
    }

    /**
     * Chooses where a new item goes, based on the focused text row and its cursor, and sets
     * autoAppendWhenAddItem to match; the middle-cursor case also rewrites the list.
     */
    private int beforeInsertItem() {
        int insert = 0;
        // 未获取到焦点
        if (this.currentFocusListIndex.get() <= 1 || this.currentFocusView.get() == null || !(this.currentFocusView.get() instanceof EditText)) {
            // No usable focus: aim at the end of the list (addItem moves this back one) and ask
            // for an empty text row after the item.
            insert = mDataList.size();
            autoAppendWhenAddItem = true;
        } else { // 有焦点
            // 获取焦点光标在edittext中文字前面，中间，后面
            EditText editText = ((EditText) this.currentFocusView.get());
            int cursorPos = editText.getSelectionStart();
            LogHelper.d(TAG, "光标位置：" + cursorPos);

            Editable editTableEditable = editText.getEditableText();
            // Cursor at the very start, or the row is empty: the item goes before the focused row
            // and no text row is appended, because the focused row already follows it.
            if (cursorPos == 0) {
                insert = this.currentFocusListIndex.get();
                autoAppendWhenAddItem = false;
            } else if (cursorPos >= editTableEditable.length()) {
                insert = this.currentFocusListIndex.get() + 1;
                autoAppendWhenAddItem = true;
            } else {
                // Cursor mid-text: the row is split in two at the cursor. For example, "hello" at
                // index 3 with the cursor at 2 becomes "he" at 3 and "llo" at 4, and the method
                // returns 4 so the item lands between them.
                String textareaBefore = editText.getText().toString().substring(0, cursorPos);
                String textareaAfter = editText.getText().toString().substring(cursorPos);
                PublishContentVo model2 = new PublishContentVo();
                model2.type = PublishContentVo.TYPE_EDIT_TEXT;
                model2.textareaPlaceHolder = "";
                model2.textarea = textareaBefore;
                PublishContentVo model3 = new PublishContentVo();
                model3.type = PublishContentVo.TYPE_EDIT_TEXT;
                model3.textareaPlaceHolder = "";
                model3.textarea = textareaAfter;

                // Only the first half keeps the first-row flag and its prompt hint, so the lead
                // text row stays the one that is never merged away.
                if (mDataList.get(this.currentFocusListIndex.get()).textareaInFirst) {
                    model2.textareaPlaceHolder = "说说你的真实看法，至少 5 个字哦";
                    model2.textareaInFirst = true;
                }

                mDataList.remove(this.currentFocusListIndex.get());

                mDataList.add(this.currentFocusListIndex.get(), model2);
                mDataList.add(this.currentFocusListIndex.get() + 1, model3);
                insert = this.currentFocusListIndex.get() + 1;
                autoAppendWhenAddItem = false;
            }
        }

        return insert;
    }

    // 正文 editText
    static class EditTextViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.m_editText)
        SelectionEditText mEditText;
        // 监听光标
        SelectionEditText.OnSelectionChangedListener onSelectionChangedListener;

        // 输入文字的监听器
        TextWatcher textWatcher;

        EditTextViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    // 图片
    static class PictureViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.m_remove_item_btn)
        ImageView mRemoveItemBtn;// 删除按钮

        @BindView(R2.id.m_picture_image)
        SubsamplingScaleImageView mPictureImage;

        PictureViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    // 封面
    static class CoverViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.m_bianji_fengmian)
        FrameLayout m_bianji_fengmian;
        @BindView(R2.id.m_xuanze_fengmian)
        LinearLayout m_xuanze_fengmian;
        @BindView(R2.id.m_fengmian_img)
        ImageView m_fengmian_img;

        CoverViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    // 您可能拥有的商品
    static class GoodsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.m_shangpin_img)
        ImageView m_shangpin_img;
        @BindView(R2.id.m_shangpin_name)
        TextView m_shangpin_name;
        @BindView(R2.id.m_shangpin_jiage_txt)
        TextView m_shangpin_jiage_txt;

        GoodsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    // 商品评分
    static class GoodsRatingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R2.id.m_rating_container)
        LinearLayout m_rating_container;
        @BindView(R2.id.m_rating_bar_zonghe)
        RatingBar m_rating_bar_zonghe;
        @BindView(R2.id.m_rating_bar_xingneng)
        RatingBar m_rating_bar_xingneng;
        @BindView(R2.id.m_rating_bar_yanzhi)
        RatingBar m_rating_bar_yanzhi;
        @BindView(R2.id.m_rating_bar_shougan)
        RatingBar m_rating_bar_shougan;
        @BindView(R2.id.m_rating_bar_xuhang)
        RatingBar m_rating_bar_xuhang;
        @BindView(R2.id.m_rating_zonghe_txt)
        TextView m_rating_zonghe_txt;

        GoodsRatingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    // 布局底部 2
    static class BottomViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.m_huati_txt)
        TextView m_huati_txt;

        @BindView(R2.id.m_yi_yongyou_check_box)
        CheckBox m_yi_yongyou_check_box;
        @BindView(R2.id.m_yi_yongyou_container)
        LinearLayout m_yi_yongyou_container;
        @BindView(R2.id.m_yi_yongyou_recycler_View)
        RecyclerView m_yi_yongyou_recycler_View;

        /**
         * The divider is added in the constructor, not in onBindViewHolder, because a holder is
         * built once but bound many times, and each addItemDecoration call adds another divider.
         */
        BottomViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // init m_yi_yongyou_recycler_View
            DividerItemDecoration bottomImgDividerItemDecoration = new DividerItemDecoration(itemView.getContext(), DividerItemDecoration.HORIZONTAL);
            bottomImgDividerItemDecoration.setDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.edit_bottom_img_divider));
            m_yi_yongyou_recycler_View.addItemDecoration(bottomImgDividerItemDecoration);
        }
    }

    /**
     * 接口回调，让调用界面获取焦点
     */
    public interface OnFocusChangeInterface {
        public void focus(EditText editText, int position);

        public void clear();
    }

    private OnFocusChangeInterface onFocusChangeInterface;

    public void setOnFocusChangeInterface(OnFocusChangeInterface onFocusChangeInterface) {
        this.onFocusChangeInterface = onFocusChangeInterface;
    }

    /**
     * selectBottomPic comes from the header tile in the bottom image strip, scroll2Bottom from
     * checking the owned box, and requestFocus after a backspace merge with the earlier row's
     * index and its text from before the merge.
     */
    public interface ActivityCallback {
        public void selectBottomPic();

        public void scroll2Bottom();

        public void requestFocus(int position, String textInEditText);
    }

    private ActivityCallback activityCallback;

    public void setActivityCallback(ActivityCallback activityCallback) {
        this.activityCallback = activityCallback;
    }

    private PublishAdapter() {
    }

    /**
     * mContext must be an Activity, because the bottom row's uncheck handler casts it to build its
     * confirmation dialog.
     */
    public PublishAdapter(Context context, List<PublishContentVo> data) {
        this.mContext = context;
        this.mDataList = data;
    }

    /**
     * Uses the row's own type constant as the view type, or 88 when the list is null or empty.
     */
    @Override
    public int getItemViewType(int position) {
        int type = 88;
        if (mDataList != null && !mDataList.isEmpty()) {
            PublishContentVo publishContentVo = mDataList.get(position);
            type = publishContentVo.type;
        }

        return type;
    }

    /**
     * Each PublishContentVo type constant has its own layout and holder class.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        LogHelper.d(TAG, "viewType: " + viewType);
        switch (viewType) {
            case PublishContentVo.TYPE_EDIT_TEXT:
                holder = new EditTextViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.edit_ceping_item_zhengwen, parent, false));
                break;
            case PublishContentVo.TYPE_PICTURE:
                holder = new PictureViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.edit_ceping_item_tupian, parent, false));
                break;
            case PublishContentVo.TYPE_COVER:// 封面
                holder = new CoverViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.edit_ceping_item_fengmian, parent, false));
                break;
            case PublishContentVo.TYPE_BOTTOM:// 布局底部
                holder = new BottomViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.edit_ceping_item_layout_bottom_2, parent, false));
                break;
            case PublishContentVo.TYPE_GOODS:// 你可能拥有的商品
                holder = new GoodsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.edit_ceping_item_goods, parent, false));
                break;
            case PublishContentVo.TYPE_GOODS_RATING:// 您评分
                holder = new GoodsRatingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.edit_ceping_item_goods_rating, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // A null or empty list binds nothing.
        if (mDataList == null || mDataList.isEmpty()) {
            return;
        }

        PublishContentVo model = mDataList.get(position);
        if (holder instanceof EditTextViewHolder) {
            EditTextViewHolder oHolder = (EditTextViewHolder) holder;

            // 文本编辑项目
            if (!TextUtils.isEmpty(model.textareaPlaceHolder)) {
                oHolder.mEditText.setHint(model.textareaPlaceHolder);
            } else {
                oHolder.mEditText.setHint("");
            }
            oHolder.mEditText.setText(model.textarea);
            // A new flag per bind, shared by the selection, click and key listeners below; it is
            // true only when the cursor sits at offset 0 with nothing selected, which allows the
            // backspace merge.
            final AtomicBoolean canRemove = new AtomicBoolean(false);

            oHolder.onSelectionChangedListener = (selStart, selEnd) -> {
                LogHelper.d(TAG, "OnSelectionChangedListener: selStart=" + selStart + ", selEnd=" + selEnd + " [" + oHolder.mEditText + "]");
                if (selStart == selEnd) {// 没有选中字符串
                    // 延迟 64 毫秒后检查光标位置
                    Observable.timer(64, TimeUnit.MILLISECONDS).subscribe(aLong -> {
                        if (oHolder.mEditText.getSelectionEnd() == 0) {// 最前边
                            canRemove.set(true);
                        } else {
                            canRemove.set(false);
                        }

                    });
                } else {// 选中字符串，不允许删除
                    canRemove.set(false);
                }
            };

            oHolder.mEditText.setOnSelectionChangedListener(oHolder.onSelectionChangedListener);
            // A click sets the flag from the current cursor at once, without the timer delay.
            oHolder.mEditText.setOnClickListener(view -> {
                LogHelper.d(TAG, "click text area: " + oHolder.mEditText);

                if (oHolder.mEditText.getSelectionEnd() == 0) {// 最前边
                    canRemove.set(true);
                } else {
                    canRemove.set(false);
                }
            });

            oHolder.mEditText.setOnKeyListener(new View.OnKeyListener() {

                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Only the key-up of DEL acts, so one press merges once even though the down
                    // event also reaches here; returning false lets the EditText still handle the
                    // key itself.
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        if (event.getAction() == KeyEvent.ACTION_UP) {
                            LogHelper.d(TAG, "KeyEvent.KEYCODE_DEL");
                            // The first text row never merges upward.
                            if (canRemove.get() && !model.textareaInFirst) {
                                //处理删除键后的操作
                                EditText editText = oHolder.mEditText;
                                int cursorPos = editText.getSelectionStart();
                                LogHelper.d(TAG, "光标位置：" + cursorPos);
                                // Merges only into a text row directly above; if the row above is
                                // a picture or other type, backspace does nothing here.
                                if (PublishContentVo.TYPE_EDIT_TEXT == mDataList.get(position - 1).type) {
                                    Editable editTableEditable = editText.getEditableText();
                                    if (cursorPos == 0) {

                                        // The earlier row's text is saved before appending. For
                                        // example, "abc" above and "de" here give "abcde" above,
                                        // and requestFocus gets position - 1 and "abc", whose
                                        // length 3 is where "de" starts.
                                        String originalTextareaBefore = mDataList.get(position - 1).textarea;
                                        if (editTableEditable.length() > 0) {
                                            mDataList.get(position - 1).textarea += editTableEditable.toString();
                                            // removeItem also drops the next row if it is an empty
                                            // non-first text row, and it notifies the adapter and
                                            // the list listener.
                                            PublishAdapter.this.removeItem(position);
                                        } else {
                                            PublishAdapter.this.removeItem(position);
                                        }

                                        if (PublishAdapter.this.activityCallback != null) {
                                            PublishAdapter.this.activityCallback.requestFocus(position - 1, originalTextareaBefore);
                                        }
                                    }
                                }
                            }

                        }
                    }
                    return false;
                }
            });

            // RxBinding's focusChanges emits the view's current focus state as soon as it is
            // subscribed, so binding an unfocused text row also runs the loss branch below.
            RxView.focusChanges(oHolder.mEditText).subscribe(hasFocus -> {
                if (hasFocus) {
                    LogHelper.d(TAG, "获取焦点：" + position);
                    LogHelper.d(TAG, "获取焦点：" + oHolder.mEditText);
                    // Makes this row the anchor that beforeInsertItem splits or inserts around.
                    PublishAdapter.this.currentFocusListIndex.set(position);
                    PublishAdapter.this.currentFocusView.set(oHolder.mEditText);
                    // A new watcher that writes edits into this row's model is attached only while
                    // focused and is removed on focus loss.
                    oHolder.textWatcher = new PublishAdapterTextWatcher(PublishAdapter.this, model, oHolder);
                    oHolder.mEditText.addTextChangedListener(oHolder.textWatcher);

                    if (PublishAdapter.this.onFocusChangeInterface != null) {
                        PublishAdapter.this.onFocusChangeInterface.focus(oHolder.mEditText, position);
                    }

                } else {
                    // With the lock on, tracking and the watcher stay in place, so the row remains
                    // the anchor after focus has moved elsewhere.
                    if (PublishAdapter.this.focusLock) {
                        LogHelper.d(TAG, "焦点已经锁定");
                        return;
                    }
                    LogHelper.d(TAG, "失去焦点：" + position);
                    LogHelper.d(TAG, "失去焦点：" + oHolder.mEditText);
                    // Returning to -1 and null makes beforeInsertItem use the end of the list.
                    PublishAdapter.this.currentFocusListIndex.getAndSet(-1);
                    PublishAdapter.this.currentFocusView.getAndSet(null);
                    oHolder.mEditText.removeTextChangedListener(oHolder.textWatcher);

                    if (PublishAdapter.this.onFocusChangeInterface != null) {
                        PublishAdapter.this.onFocusChangeInterface.clear();
                    }
                }

            });

            // Focuses the row appended by addItem once; the index is reset before requesting focus
            // so later binds of the same position don't grab focus again.
            if (PublishAdapter.this.focusIndexWhenAddItem != -1 && PublishAdapter.this.focusIndexWhenAddItem == position) {
                PublishAdapter.this.focusIndexWhenAddItem = -1;
                oHolder.mEditText.requestFocusFromTouch();
            }


        } else if (holder instanceof PictureViewHolder) {
            final PictureViewHolder oHolder = (PictureViewHolder) holder;
            // 删除单元格
            oHolder.mRemoveItemBtn.setOnClickListener(view -> {
                removeItem(position);
            });
            // 获取图片原始的长宽
            Glide.with(mContext).asBitmap().load(model.pictureLocalPath).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {

                }

                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    int width = resource.getWidth();
                    int height = resource.getHeight();
                    LogHelper.e(TAG, String.format("获取图片原始长宽: [width: %d, height: %d]", width, height));
                    // The original size is stored on the model, so it is kept with the row's other
                    // data.
                    model.pictureWidth = width;
                    model.pictureHeight = height;

                    oHolder.mPictureImage.setMinimumScaleType(1);
                    // With minimum and maximum scale both 1 and quick scale off, the image is
                    // shown at one fixed zoom.
                    oHolder.mPictureImage.setMinScale(1.0f);
                    oHolder.mPictureImage.setMaxScale(1);
                    oHolder.mPictureImage.setQuickScaleEnabled(false);

                    oHolder.mPictureImage.setImage(ImageSource.bitmap(resource));
                }
            });

        } else if (holder instanceof CoverViewHolder) {// 封面
            final CoverViewHolder oHolder = (CoverViewHolder) holder;

            // With no cover path, the cover frame is hidden; otherwise it is shown and the image
            // is loaded into it.
            if (TextUtils.isEmpty(model.coverLocalPath)) {
                oHolder.m_bianji_fengmian.setVisibility(View.GONE);
            } else {
                oHolder.m_bianji_fengmian.setVisibility(View.VISIBLE);
                ImageLoaderHelper.loadUrl(model.coverLocalPath, oHolder.m_fengmian_img);
            }

        } else if (holder instanceof BottomViewHolder) {// 布局底部 2
            BottomViewHolder oHolder = (BottomViewHolder) holder;
            oHolder.m_huati_txt.setText(model.bottomTopicName);
            // 已拥有
            oHolder.m_yi_yongyou_check_box.setChecked(model.bottomYiYongYou);
            // The image strip container is visible exactly when the model says the goods are
            // owned.
            if (model.bottomYiYongYou) {// 已选中
                oHolder.m_yi_yongyou_container.setVisibility(View.VISIBLE);
            } else {
                oHolder.m_yi_yongyou_container.setVisibility(View.GONE);
            }

            // ++++++++++大图列表++++++++++
            // layout manager
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            // The horizontal image strip gets a new layout manager and adapter on every bind,
            // backed by the row's bottomLocalMediaList.
            oHolder.m_yi_yongyou_recycler_View.setLayoutManager(layoutManager);
            // adapter
            final PublishBottomImageQuickAdapter imgAdapter = new PublishBottomImageQuickAdapter(model.bottomLocalMediaList);
            oHolder.m_yi_yongyou_recycler_View.setAdapter(imgAdapter);

            // 添加项目选择图片
            View headerView = View.inflate(mContext, R.layout.edit_ceping_item_bottom_img_sc, null);
            // The header tile is at least 68 dp square, sits at index 0 and opens the host's
            // picture selection.
            headerView.setMinimumWidth(SystemUtils.dpToPxWithContext(mContext,68));
            headerView.setMinimumHeight(SystemUtils.dpToPxWithContext(mContext,68));
            headerView.setOnClickListener(v -> {
                if (PublishAdapter.this.activityCallback != null) {
                    PublishAdapter.this.activityCallback.selectBottomPic();
                }
            });
            imgAdapter.setHeaderView(headerView, 0, LinearLayout.HORIZONTAL);
            // headerView margin-left
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) headerView.getLayoutParams();
            layoutParams.leftMargin = SystemUtils.dpToPx(16);

            imgAdapter.addChildClickViewIds(R.id.m_bottom_rv_img_del_btn);//需要响应点击事件的view
            imgAdapter.setOnItemChildClickListener((adapter, view, i) -> {
                if (R.id.m_bottom_rv_img_del_btn == view.getId()) {
                    // Tapping a tile's delete button removes that entry through the strip adapter.
                    imgAdapter.removeAt(i);
                }

            });
            imgAdapter.setOnItemClickListener((adapter, view, i) -> {
                LogHelper.d(TAG, "imgAdapter OnItemClick");
            });

            // 已拥有 #state change
            oHolder.m_yi_yongyou_check_box.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // Checking stores owned in the model, shows the strip and asks the host to scroll
                // to the bottom.
                if (isChecked) {
                    // 已选中
                    model.bottomYiYongYou = true;
                    oHolder.m_yi_yongyou_container.setVisibility(View.VISIBLE);
                    // 滚动到底部，停留在编辑区域
                    if (PublishAdapter.this.activityCallback != null) {
                        PublishAdapter.this.activityCallback.scroll2Bottom();
                    }
                } else {// 确认是否取消拥有
                    // Unchecking does not change the model at once; a two-button dialog asks
                    // first.
                    TwoOptionDialog twoOptionDialog = new TwoOptionDialog((Activity) mContext);
                    twoOptionDialog.showInfoOnly(
                            "确定取消拥有吗",
                            v -> {
                                twoOptionDialog.dismiss();
                                // The first button confirms: the model is cleared and the strip
                                // hidden.
                                model.bottomYiYongYou = false;
                                oHolder.m_yi_yongyou_container.setVisibility(View.GONE);
                            },
                            "取消拥有",
                            v -> {
                                twoOptionDialog.dismiss();
                                // The second button re-checks the box, which runs this listener
                                // again with isChecked true, so scroll2Bottom is called again.
                                oHolder.m_yi_yongyou_check_box.setChecked(true);
                            },
                            "再想想",
                            mContext.getResources().getColor(R.color.c15), mContext.getResources().getColor(R.color.c1));

                }
            });


        } else if (holder instanceof GoodsViewHolder) {// 您可能拥有的商品
            GoodsViewHolder oHolder = (GoodsViewHolder) holder;

            // The goods image is drawn with corner radius 2, and the name and price are shown as
            // plain text.
            ImageLoaderHelper.loadUrlWithRadius(model.goodsImg, oHolder.m_shangpin_img, 2f);
            oHolder.m_shangpin_name.setText(model.goodsName);
            oHolder.m_shangpin_jiage_txt.setText(model.goodsPrice);

        } else if (holder instanceof GoodsRatingViewHolder) {// 您评分
            GoodsRatingViewHolder oHolder = (GoodsRatingViewHolder) holder;

            oHolder.m_rating_bar_zonghe.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float goodsRatingZonghe, boolean b) {
                    LogHelper.e(TAG, "------------ 当前的评价等级（综合）：" + goodsRatingZonghe);
                    ToastUtils.show("综合评分：" + goodsRatingZonghe);
                    model.goodsRatingZonghe = goodsRatingZonghe;
                    // The overall rating is mapped to a label by whole-star band with the upper
                    // edge included. For example, 2.5 falls in (2, 3] and shows the third-band
                    // label, and 0 or less shows the prompt label.
                    if (goodsRatingZonghe <= 0) {
                        oHolder.m_rating_zonghe_txt.setText("点击评分");
                    } else if (0f < goodsRatingZonghe && goodsRatingZonghe <= 1f) {
                        oHolder.m_rating_zonghe_txt.setText("1星文案");
                    } else if (1f < goodsRatingZonghe && goodsRatingZonghe <= 2f) {
                        oHolder.m_rating_zonghe_txt.setText("2星文案");
                    } else if (2f < goodsRatingZonghe && goodsRatingZonghe <= 3.0f) {
                        oHolder.m_rating_zonghe_txt.setText("3星文案");
                    } else if (3f < goodsRatingZonghe && goodsRatingZonghe <= 4.0f) {
                        oHolder.m_rating_zonghe_txt.setText("4星文案");
                    } else if (4f < goodsRatingZonghe && goodsRatingZonghe <= 5.f) {
                        oHolder.m_rating_zonghe_txt.setText("5星文案");
                    }

                    // The detail bars appear once an overall rating above zero is given and hide
                    // again when it returns to zero or less; visibility is changed only when it
                    // differs.
                    if (goodsRatingZonghe > 0f && oHolder.m_rating_container.getVisibility() != View.VISIBLE) {
                        oHolder.m_rating_container.setVisibility(View.VISIBLE);
                    } else if (goodsRatingZonghe <= 0f && oHolder.m_rating_container.getVisibility() == View.VISIBLE) {
                        oHolder.m_rating_container.setVisibility(View.GONE);
                    }
                }
            });

            // Each of the four detail bars just writes its value into its own model field and
            // shows a toast.
            oHolder.m_rating_bar_xingneng.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float goodsRatingXingneng, boolean b) {
                    LogHelper.e(TAG, "------------ 当前的评价等级（性能）：" + goodsRatingXingneng);
                    ToastUtils.show("性能：" + goodsRatingXingneng);
                    model.goodsRatingXingneng = goodsRatingXingneng;
                }
            });

            oHolder.m_rating_bar_yanzhi.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float goodsRatingYanzhi, boolean b) {
                    LogHelper.e(TAG, "------------ 当前的评价等级（颜值）：" + goodsRatingYanzhi);
                    ToastUtils.show("颜值：" + goodsRatingYanzhi);
                    model.goodsRatingYanzhi = goodsRatingYanzhi;
                }
            });

            oHolder.m_rating_bar_shougan.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float goodsRatingShougan, boolean b) {
                    LogHelper.e(TAG, "------------ 当前的评价等级（手感）：" + goodsRatingShougan);
                    ToastUtils.show("手感：" + goodsRatingShougan);
                    model.goodsRatingShougan = goodsRatingShougan;
                }
            });

            oHolder.m_rating_bar_xuhang.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float goodsRatingXuhang, boolean b) {
                    LogHelper.e(TAG, "------------ 当前的评价等级（续航）：" + goodsRatingXuhang);
                    ToastUtils.show("续航：" + goodsRatingXuhang);
                    model.goodsRatingXuhang = goodsRatingXuhang;
                }
            });

        }

        // 列表回调
        if (null != clickListener) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A click on any non-text row first clears focus from the tracked text row, so
                    // its focus-loss work runs (unless locked) before the callback.
                    if (!(holder instanceof EditTextViewHolder)) {
                        if (PublishAdapter.this.currentFocusView.get() != null) {
                            PublishAdapter.this.currentFocusView.get().clearFocus();
                        }
                    }

                    // The position and model passed are those from this bind.
                    clickListener.onItemClick(v, position, mDataList.get(position));
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * 设置回调监听
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);

        // A text row leaving the window loses focus, so its watcher is detached and, unless focus
        // is locked, it stops being the insertion anchor.
        if (holder instanceof EditTextViewHolder) {
            ((EditTextViewHolder) holder).mEditText.clearFocus();
        }
    }

    /**
     * 声明点击回调接口
     */
    public interface OnItemClickListener {
        public void onItemClick(View view, int position, PublishContentVo model);
    }


}
