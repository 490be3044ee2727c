/*
 * Drives the review editor's list: each entry of a shared list of content items is shown as one
 * row, and the item's type picks the row's layout and holder. Rows can be a goods header, ratings,
 * product description, activity title, small title, text paragraph, media grid, topic footer or
 * effect-label footer. When a paragraph gains focus, an Rx focus stream records its EditText and
 * list index. addItem reads that record and the cursor position to choose where a new block goes,
 * splitting the paragraph when the cursor is mid-text. Every structural edit changes the list,
 * calls notifyDataSetChanged, fires OnDataListChangeListener and then asks ActivityCallback to
 * move focus. Mentions and effect labels are read from static lists on PublishCommentsActivity,
 * which are shared by every bind.
 */
package com.norberex.edit.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding2.view.RxView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.yalantis.ucrop.util.SdkUtils;
import com.norberex.basecore.core.ApplicationContext;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.basecore.log.LogHelper;
import com.norberex.basecore.util.DataSaveUtils;
import com.norberex.basecore.util.SystemUtils;
import com.norberex.basecore.util.toast.ToastUtils;
import com.norberex.common.picture.GlideEngine;
import com.norberex.common.share.bean.RespPersonList;
import com.norberex.common.util.font.FontUtils;
import com.norberex.common.view.dialog.TwoOptionDialog;
import com.norberex.common.widget.WarpLinearLayout;
import com.norberex.edit.R;
import com.norberex.edit.R2;
import com.norberex.edit.activity.PublishCommentsActivity;
import com.norberex.edit.view.SelectionEditText;
import com.norberex.edit.vo.HuodongVo;
import com.norberex.edit.vo.ProductLabelBean;
import com.norberex.edit.vo.PublishCommentsContentVo;
import com.norberex.edit.vo.SubColumnVo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import skin.support.content.res.SkinCompatResources;

/**
 * desc : 发布点评adapter
 */
public class PublishCommentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Tag passed to every LogHelper call in this adapter.
     */
    private final String          TAG         = PublishCommentsAdapter.class.getSimpleName();
    /**
     * Row click callback; it is attached to a row's itemView only if it is set before that row is
     * bound.
     */
    private       OnItemClickListener       clickListener;
    /**
     * Host hooks for focus moves, pickers and scrolling; several click handlers call it without a
     * null check, so it must be set before the topic footer or effect labels are used.
     */
    private       ActivityCallback          activityCallback;
    /**
     * Told of each paragraph focus gain, along with the bind-time position.
     */
    private       OnFocusChangeInterface    onFocusChangeInterface;
    private       Context                   mContext;
    /**
     * The caller's list itself, not a copy: every insert, split and removal here changes the
     * host's data directly.
     */
    private       List<PublishCommentsContentVo> mDataList;
    /**
     * Fired after add and remove, after an overall rating change and after a media item is
     * deleted.
     */
    OnDataListChangeListener onDataListChangeListener;
    /**
     * While true, a blur leaves currentFocusListIndex, currentFocusView and the paragraph's text
     * watcher untouched, so a later addItem still targets the paragraph that had focus.
     */
    private       boolean                   focusLock              = false; // 锁定时失去焦点不清除焦点状态
    /**
     * Written only by beforeInsertItem, and only the cursor-at-end case sets it true; addItem
     * reads it to decide whether to add a blank paragraph after the new block.
     */
    private       boolean                   autoAppendWhenAddItem  = false; // 插入条目后是否在后面追加空白正文
    /**
     * Sentinel meaning no paragraph is focused; beforeInsertItem treats any index above it as
     * usable.
     */
    private final int                       INIT_FOCUS_INDEX       = -1;    // 焦点默认索引
    /**
     * The EditText recorded at the last focus gain. beforeInsertItem, getSelectionView and
     * clearFocus read it, and it is cleared on an unlocked blur.
     */
    private final AtomicReference<View>     currentFocusView       = new AtomicReference<>();
    /**
     * The stored value is the position captured at bind time, so it matches the list only until
     * the next structural edit and rebind.
     */
    private final AtomicInteger             currentFocusListIndex  = new AtomicInteger(INIT_FOCUS_INDEX); // 当前焦点View索引(统一以list数组下标索引为准)

    /**
     * Hidden so that an adapter always has a context and a list.
     */
    private PublishCommentsAdapter() {
    }

    /**
     * The context is cast to Activity for dialogs and the picture selector, so it must be an
     * Activity.
     */
    public PublishCommentsAdapter(Context context, List<PublishCommentsContentVo> itemSet) {
        this.mContext = context;
        this.mDataList = itemSet;
    }

    public void setOnDataListChangeListener(OnDataListChangeListener onDataListChangeListener) {
        this.onDataListChangeListener = onDataListChangeListener;
    }

    public interface OnDataListChangeListener {
        void onDataSetChanged();
    }

    /**
     * Call before an action that takes focus away if the recorded insertion point must survive the
     * blur; pair it with releaseFocus.
     */
    public void lockFocus() {
        focusLock = true;
    }

    /**
     * Only drops the lock: nothing is cleared here, and the recorded state is reset by the next
     * unlocked blur.
     */
    public void releaseFocus() {
        focusLock = false;
    }

    /**
     * Clears focus on the recorded view; the blur that follows resets the recorded index and view
     * through the focus subscription, unless focus is locked.
     */
    public void clearFocus() {
        if (currentFocusView.get() != null) {
            currentFocusView.get().clearFocus();
        }
    }

    /**
     * Inserts at exactly the given index, without the focus and cursor logic, placeholder
     * renumbering or focus request of the other addItem; the small-title Enter handler uses it.
     */
    public void addItem(PublishCommentsContentVo data, int position) {
        mDataList.add(position, data);
        this.notifyDataSetChanged();
        if (onDataListChangeListener != null) {
            onDataListChangeListener.onDataSetChanged();
        }
    }

    /**
     * Returns -1 and changes nothing when no paragraph holds recorded focus. Example: paragraph at
     * index 5 with the cursor at its end gives position 6 and turns auto-append on; the block goes
     * to 6, a blank paragraph to 7, focus is requested at 7 with "", and 7 is returned.
     */
    public synchronized int addItem(final PublishCommentsContentVo data) {
        int position = beforeInsertItem();
        LogHelper.d(TAG, "addItem position=" + position);
        if (position == -1) {
            return -1;
        }
        mDataList.add(position, data);
        if (autoAppendWhenAddItem) { // 光标在末尾时，在插入的条目后面自动追加一个空白正文
            PublishCommentsContentVo vo = new PublishCommentsContentVo();
            vo.type = PublishCommentsContentVo.TYPE_EDIT_TEXT;
            vo.textareaPlaceHolder = "";
            vo.textarea = "";
            mDataList.add(position + 1, vo);
        }
        notifyDataSetChanged();
        if (onDataListChangeListener != null) {
            onDataListChangeListener.onDataSetChanged();
        }
        // 刷新之后请求插入条目下一个条目的焦点
        if (activityCallback != null) {
            // Index position + 1 always exists here: it is the appended blank, the second half of
            // a split paragraph, or, in the cursor-at-start case, the paragraph that had focus.
            // Its text is passed to the host so it can restore that paragraph.
            String content;
            content = mDataList.get(position + 1).type == PublishCommentsContentVo.TYPE_EDIT_TEXT ?
                    mDataList.get(position + 1).textarea :
                    "";
            activityCallback.requestFocus(position + 1, content);
        }

        // notifyDataSetChanged only schedules the rebind for a later layout pass, so the
        // placeholder and first-paragraph flags set here still reach the views.
        afterInsertItem();

        // The index that focus was requested for, i.e. the item just after the inserted block.
        return position + 1;
    }

    /**
     * Removes the item at index, then an empty, non-first paragraph that slides into its place, so
     * deleting a block leaves no blank gap. Example: paragraph "abc" at 3, media at 4, empty
     * paragraph at 5; removeItem(4) removes the media and the empty paragraph, then asks for focus
     * at 3 with "abc".
     */
    public void removeItem(int index) {
        mDataList.remove(index);
        if (mDataList.size() > index) { // 删除后紧跟的非首行空正文一并移除
            PublishCommentsContentVo vo = mDataList.get(index);
            if (vo.type == PublishCommentsContentVo.TYPE_EDIT_TEXT && !vo.textareaInFirst && TextUtils.isEmpty(vo.textarea)) {
                mDataList.remove(index);
            }
        }
        notifyDataSetChanged();
        if (onDataListChangeListener != null) {
            onDataListChangeListener.onDataSetChanged();
        }
        // 删除条目后请求焦点
        if (activityCallback != null) {
            // previous check
            int prevIndex = index - 1;
            // Both focus checks read the list after the removals, so index now names whatever
            // followed the removed items.
            if (mDataList.get(prevIndex).type == PublishCommentsContentVo.TYPE_EDIT_TEXT) {
                String content = mDataList.get(prevIndex).textarea;
                activityCallback.requestFocus(prevIndex, content);
            }
            // next check
            else if (mDataList.get(index).type == PublishCommentsContentVo.TYPE_EDIT_TEXT) {
                String content = mDataList.get(index).textarea;
                activityCallback.requestFocus(index, content);
            }
        }
    }

    // 添加条目之前确定插入索引
    private int beforeInsertItem() {
        // Picks the insertion index from the cursor in the recorded paragraph, and may change the
        // list before addItem inserts. Cursor at start: insert before the paragraph. Cursor at
        // end: insert after it. Cursor mid-text: split the paragraph and insert between the
        // halves. With no recorded paragraph, -1 is returned.
        int position;
        if (currentFocusListIndex.get() > INIT_FOCUS_INDEX && currentFocusView.get() != null && currentFocusView.get() instanceof EditText) {
            position = currentFocusListIndex.get();
            // 当前焦点处于某个文本编辑框，根据光标位置确定插入位置
            EditText editText = (EditText) currentFocusView.get();
            int index = editText.getSelectionStart(); //获取光标所在位置
            LogHelper.d(TAG, "光标位置：" + index);
            Editable editable = editText.getEditableText(); //获取EditText的文字
            if (index <= 0) { // 光标在最前面，插入到当前条目之前
                // When a small title sits just above, an empty paragraph is first placed under the
                // title so the title stays followed by text. Example: title at 2, paragraph at 3 →
                // empty paragraph at 3, old paragraph moves to 4, and 4 is returned, so the block
                // lands between them.
                if (mDataList.get(position - 1).type == PublishCommentsContentVo.TYPE_SMALL_TITLE) {
                    PublishCommentsContentVo vo = new PublishCommentsContentVo();
                    vo.type = PublishCommentsContentVo.TYPE_EDIT_TEXT;
                    vo.textarea = "";
                    vo.textareaPlaceHolder = "";
                    vo.textareaInFirst = false;
                    mDataList.add(position, vo);
                    position += 1;
                    autoAppendWhenAddItem = false;
                } else if (editable.length() > 0) {
                    autoAppendWhenAddItem = false;
                } else {
                    autoAppendWhenAddItem = false;
                }
            } else if (index >= editable.length()) { // 光标在最后面，插入到当前条目之后
                // Example: text "abc" with the cursor at 3 means index ≥ length, so the block goes
                // just after this paragraph and a blank paragraph will follow it.
                position += 1;
                autoAppendWhenAddItem = true;
            } else { // 光标在中间位置，按光标拆分当前正文，在两段之间插入
                // Splits the live EditText text, not vo.textarea. Example: "hello world" with the
                // cursor at 5 gives "hello" and " world". The block lands between them, and
                // addItem then focuses the " world" paragraph.
                String before = editText.getText().toString().substring(0, index);
                String after = editText.getText().toString().substring(index);
                // The two halves are fresh items that only carry type, placeholder and text;
                // textareaInFirst is set again by afterInsertItem.
                PublishCommentsContentVo oldota = new PublishCommentsContentVo();
                oldota.type = PublishCommentsContentVo.TYPE_EDIT_TEXT;
                oldota.textareaPlaceHolder = "";
                oldota.textarea = before;
                PublishCommentsContentVo newone = new PublishCommentsContentVo();
                newone.type = PublishCommentsContentVo.TYPE_EDIT_TEXT;
                newone.textareaPlaceHolder = "";
                newone.textarea = after;
                mDataList.remove(position);
                mDataList.add(position, oldota);// 替换之前的
                mDataList.add(position + 1, newone);
                position += 1;
                autoAppendWhenAddItem = false;
            }
        } else {
            // 当前没有文字输入焦点，不添加
            position = -1;
            LogHelper.d(TAG, "addItem 没有焦点不添加");
        }
        return position;
    }

    // 添加条目之后调整正文占位文案，只有首个正文显示
    private void afterInsertItem() {
        // Walks the whole list. The first paragraph gets the prompt placeholder and
        // textareaInFirst = true; every later paragraph gets an empty placeholder and false.
        // Merge-on-delete and removeItem's blank cleanup depend on that flag.
        boolean flag = false; // 是否已经找到首个正文
        for (PublishCommentsContentVo vo : mDataList) {
            if (vo.type == PublishCommentsContentVo.TYPE_EDIT_TEXT) {
                if (!flag) {
                    flag = true;
                    vo.textareaPlaceHolder = "发布点评，可获取更多积分哦~优质点评积分翻倍";
                    vo.textareaInFirst = true;
                } else {
                    vo.textareaPlaceHolder = "";
                    vo.textareaInFirst = false;
                }
            }
        }
    }

    /**
     * Needs a recorded index above 1, which is stricter than beforeInsertItem's check; otherwise
     * it returns null. The media delete dialog uses it to give focus back to the paragraph.
     */
    public EditText getSelectionView() {
        EditText et = null;
        if (currentFocusListIndex.get() > 1 && currentFocusView.get() != null && currentFocusView.get() instanceof EditText) {
            et = (EditText) currentFocusView.get();
        }
        return et;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Gets the bind-time position and the item at that position, read when the click happens.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, PublishCommentsContentVo item);
    }

    public void setActivityCallback(PublishCommentsAdapter.ActivityCallback activityCallback) {
        this.activityCallback = activityCallback;
    }

    /**
     * Host operations. The adapter calls requestFocus(int, String) with a list index after
     * changing the list, passing the paragraph text or "", and calls requestFocus(EditText) with a
     * live view when closing the media delete dialog.
     */
    public interface ActivityCallback {
        // 请求焦点
        void requestFocus(int position, String content);

        void requestFocus(EditText view);

        // 选择话题
        void selTopic();

        // 选择多媒体
        void selectMedia();

        // 标签
        void selectProductLabels();

        // 新建产品标签
        void newProductLabel();

        // 选择媒体封面(编辑视频)
        void selectVideoCover(LocalMedia item);

        // 滚动到底部
        void scroll2Bottom();
    }


    public void setOnFocusChangeInterface(OnFocusChangeInterface onFocusChangeInterface) {
        this.onFocusChangeInterface = onFocusChangeInterface;
    }

    /**
     * The adapter calls focus on every paragraph focus gain.
     */
    public interface OnFocusChangeInterface {
        void clear();

        void focus(EditText editText, int position);
    }

    @Override
    public int getItemViewType(int position) {
        if (mDataList == null || mDataList.isEmpty()) {
            return 88;
        } else {
            return mDataList.get(position).type;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LogHelper.d(TAG, "viewType: " + viewType);
        View view = null;
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {

            case PublishCommentsContentVo.TYPE_GOODS: // 产品
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.edit_comments_item_goods, parent, false);
                holder = new GoodsViewHolder(view);
                break;

            case PublishCommentsContentVo.TYPE_GOODS_RATING: // 产品评分
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.edit_comments_item_goods_rating, parent, false);
                holder = new GoodsRatingViewHolder(view);
                break;

            case PublishCommentsContentVo.TYPE_PRODUCT_DESC: // 产品描述
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.edit_comments_item_product_desc, parent, false);
                holder = new ProductDescViewHolder(view);
                break;

            case PublishCommentsContentVo.TYPE_ACT_TITLE: // 活动
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.edit_comments_item_act_title, parent, false);
                holder = new ActTitleViewHolder(view);
                break;

            case PublishCommentsContentVo.TYPE_SMALL_TITLE: // 小标题
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.edit_comments_item_xiaobiaoti, parent, false);
                holder = new SmallTitleViewHolder(view);
                break;

            case PublishCommentsContentVo.TYPE_EDIT_TEXT: // 正文
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.edit_comments_item_zhengwen, parent, false);
                holder = new EditTextViewHolder(view);
                break;

            case PublishCommentsContentVo.TYPE_MEDIA: // 多媒体
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.edit_comments_item_recyclerview_imgs, parent, false);
                holder = new MediaViewHolder(view);
                break;

            case PublishCommentsContentVo.TYPE_BOTTOM_TOPIC: // 话题
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.edit_comments_item_layout_bottom_huati, parent, false);
                holder = new BottomTopicViewHolder(view);
                break;

            case PublishCommentsContentVo.TYPE_BOTTOM_PRODUCT: // 效果
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.edit_comments_item_layout_bottom_xiaoguo, parent, false);
                holder = new BottomProductViewHolder(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (mDataList == null || mDataList.isEmpty()) {
            return;
        }
        PublishCommentsContentVo vo = mDataList.get(position);
        // 初始化样式
        if (holder instanceof ProductDescViewHolder) {
            ProductDescViewHolder pdViewHolder = (ProductDescViewHolder) holder;
            pdViewHolder.mProductDescTxt.setText(vo.productDesc);
        } else if (holder instanceof ActTitleViewHolder) {
            ActTitleViewHolder atViewHolder = (ActTitleViewHolder) holder;
            atViewHolder.mActTitleTxt.setText(vo.actTitle);
        } else if (holder instanceof EditTextViewHolder) {
            EditTextViewHolder editTextViewHolder = (EditTextViewHolder) holder;
            // The hint is shown only when a placeholder exists and the item allows it;
            // afterInsertItem keeps a non-empty placeholder only on the first paragraph.
            if (!TextUtils.isEmpty(vo.textareaPlaceHolder) && vo.textareaPlaceHolderShow) {
                editTextViewHolder.mEditText.setHint(vo.textareaPlaceHolder);
            } else {
                editTextViewHolder.mEditText.setHint("");
            }
            editTextViewHolder.mEditText.setText(vo.textarea);

            // 光标位于开头时才允许删除键合并/删除条目
            final AtomicBoolean canRemove = new AtomicBoolean(false);
            // A range selection blocks block-deletion at once. For a collapsed cursor, the
            // selection end is read again 64 ms later on a timer, and that later value, not
            // selStart, decides whether the cursor is at 0.
            SelectionEditText.OnSelectionChangedListener onSelectionChangedListener = (selStart, selEnd) -> {
                LogHelper.d(TAG, "OnSelectionChangedListener: selStart=" + selStart + ", selEnd=" + selEnd + " [" + editTextViewHolder.mEditText + "]");
                if (selStart != selEnd) {
                    canRemove.set(false);
                } else {
                    Observable.timer(64, TimeUnit.MILLISECONDS).subscribe(aLong -> {
                        if (editTextViewHolder.mEditText.getSelectionEnd() == 0) {
                            canRemove.set(true);
                        } else {
                            canRemove.set(false);
                        }
                    });
                }
            };
            editTextViewHolder.onSelectionChangedListener = onSelectionChangedListener;
            editTextViewHolder.mEditText.setOnSelectionChangedListener(onSelectionChangedListener);
            // A tap also resets the flag from the current cursor, so tapping at the very start
            // arms block-deletion.
            editTextViewHolder.mEditText.setOnClickListener(v -> {
                LogHelper.d(TAG, "click text area: " + editTextViewHolder.mEditText);
                if (editTextViewHolder.mEditText.getSelectionEnd() == 0) {
                    canRemove.set(true);
                } else {
                    canRemove.set(false);
                }
            });
            // Starting value for this bind, taken before any selection or click events arrive.
            if (editTextViewHolder.mEditText.getSelectionEnd() == 0) {
                canRemove.set(true);
            } else {
                canRemove.set(false);
            }
            // 正文删除键处理
            editTextViewHolder.mEditText.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                        LogHelper.d(TAG, "KeyEvent.KEYCODE_DEL");
                        // 点击位置为富文本的[@某人]，需要整体删除
                        boolean delChar = editTextViewHolder.deleteChar();
                        LogHelper.d("oHolder.deleteChar()=" + delChar);
                        if (delChar) { // 富文本已拦截
                            return true;
                        }
                        if (canRemove.get()) {
                            // 光标在条目最前面时删除
                            if (mDataList.get(position - 1).type == PublishCommentsContentVo.TYPE_SMALL_TITLE) {
                                // 如果前面是小标题，直接删除小标题条目
                                removeItem(position - 1);
                                return true;
                            } else if (!vo.textareaInFirst) {
                                // 不是首行正文，可以与前一个正文合并
                                EditText editText = editTextViewHolder.mEditText;
                                int index = editText.getSelectionStart(); //获取光标所在位置
                                LogHelper.d(TAG, "光标位置：" + index);
                                // Merging needs the row above to be a paragraph and the cursor at
                                // 0; a first paragraph never merges.
                                if (PublishCommentsContentVo.TYPE_EDIT_TEXT == mDataList.get(position - 1).type) {
                                    Editable editable = editText.getEditableText(); //获取EditText的文字
                                    if (index == 0) { // 此时才需要合并文本
                                        // Captured before the append. Example: above "abc", this
                                        // "def" → above becomes "abcdef", this row is removed, and
                                        // focus is requested with "abc", whose length 3 marks the
                                        // join.
                                        String content = mDataList.get(position - 1).textarea;
                                        if (editable.length() > 0) {
                                            // 有输入内容
                                            mDataList.get(position - 1).textarea += editable.toString(); // 内容关联
                                            // removeItem also asks for focus itself, so the host
                                            // then gets a second request for position - 1.
                                            removeItem(position);
                                        } else {
                                            // 为空内容
                                            removeItem(position);
                                        }
                                        // 在操作完后在把焦点转移到前一个
                                        if (activityCallback != null) {
                                            activityCallback.requestFocus(position - 1, content);
                                        }
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                    // Returning false lets the EditText handle the key normally.
                    return false;
                }
            });

            // click focus observable
            RxView.focusChanges(editTextViewHolder.mEditText).subscribe(focused -> {
                if (focused) {
                    LogHelper.d(TAG, "获取焦点：position=" + position);
                    LogHelper.d(TAG, "获取焦点：EditText=" + editTextViewHolder.mEditText);
                    // 保存实际索引最终对应下标位置
                    currentFocusListIndex.set(position);
                    currentFocusView.set(editTextViewHolder.mEditText);
                    // The watcher is stored on the holder so that the blur branch removes the same
                    // instance it added.
                    editTextViewHolder.textWatcher = new PublishCommentsAdapterTextWatcher(this, vo, editTextViewHolder);
                    editTextViewHolder.mEditText.addTextChangedListener(editTextViewHolder.textWatcher);
                    LogHelper.d(TAG, "selection: " + editTextViewHolder.mEditText.getSelectionStart() + "  " + editTextViewHolder.mEditText.getSelectionEnd());
                    if (onFocusChangeInterface != null) {
                        onFocusChangeInterface.focus(editTextViewHolder.mEditText, position);
                    }
                } else {
                    if (focusLock) {
                        LogHelper.d(TAG, "焦点已经锁定");
                        // 焦点锁定时失去焦点不清除焦点状态
                    } else {
                        LogHelper.d(TAG, "失去焦点：position=" + position);
                        LogHelper.d(TAG, "失去焦点：EditText=" + editTextViewHolder.mEditText);
                        currentFocusListIndex.set(INIT_FOCUS_INDEX);
                        currentFocusView.set(null);
                        editTextViewHolder.mEditText.removeTextChangedListener(editTextViewHolder.textWatcher);
                    }
                }
            });

            // setSpan内容转化(@某人)
            if (!TextUtils.isEmpty(editTextViewHolder.mEditText.getText().toString())) {
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append(editTextViewHolder.mEditText.getText());
                // The rich map is emptied before the loop fills it again from the current text.
                editTextViewHolder.mEditText.setRichMapClear();
                //遍历拿到的数据，给文本设置高亮颜色
                if (null != PublishCommentsActivity.atUserList) {
                    for (RespPersonList.ListBean userBean : PublishCommentsActivity.atUserList) {
                        // Pattern.quote makes the nickname match literally, so characters such as
                        // '.' or '(' in it are not regex syntax.
                        Pattern pattern = Pattern.compile(Pattern.quote(userBean.getNickname()));
                        Matcher matcher = pattern.matcher(builder);
                        while (matcher.find()) {
                            int start = matcher.start();
                            int end = matcher.end();
                            if (start == -1 || end == -1) return;
                            if (start == 0 || builder.charAt(start - 1) != '@') continue;
                            ForegroundColorSpan changeColor = new ForegroundColorSpan(ApplicationContext.getColor(R.color.c11));
                            int actualStart = start - 1;
                            builder.setSpan(changeColor, actualStart, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            editTextViewHolder.mEditText.putRichMap(actualStart, String.format("@%s", userBean.getNickname()));
                        }
                    }
                }
                // Replaces the plain text with the spanned copy so the colour spans show.
                editTextViewHolder.mEditText.setText(builder);
                editTextViewHolder.mEditText.setMovementMethod(LinkMovementMethod.getInstance());
            }

        } else if (holder instanceof BottomTopicViewHolder) {
            BottomTopicViewHolder bfHolder = (BottomTopicViewHolder) holder;

            // 话题设置
            if (!vo.bottomTopicShow) {
                bfHolder.m_huati_txt.setText(vo.bottomTopicName);
                bfHolder.m_huati_container.setEnabled(false);
                bfHolder.m_huati_arrow.setEnabled(false);
                bfHolder.m_huati_arrow.setVisibility(View.GONE);
                bfHolder.m_huati_tip.setVisibility(View.GONE);
            } else {
                // A topic id of 0 means none is chosen yet: the prompt text and the tip are shown
                // until the host sets a topic.
                bfHolder.m_huati_txt.setText(vo.bottomTopicId == 0 ? "选择话题" : vo.bottomTopicName);
                bfHolder.m_huati_container.setEnabled(true);
                bfHolder.m_huati_arrow.setEnabled(true);
                bfHolder.m_huati_arrow.setVisibility(View.VISIBLE);
                if (vo.bottomTopicId == 0) {
                    bfHolder.m_huati_tip.setVisibility(View.VISIBLE);
                } else {
                    bfHolder.m_huati_tip.setVisibility(View.GONE);
                }
                bfHolder.m_huati_arrow.setOnClickListener(v -> {
                    activityCallback.selTopic();
                });
                bfHolder.m_huati_container.setOnClickListener(v -> {
                    activityCallback.selTopic();
                });
            }

            // 板块设置
            if (vo.bottomTopicSubColumn == null || vo.bottomTopicSubColumn.isEmpty()) {
                bfHolder.m_bankuai_container.setVisibility(View.GONE);
            } else {
                bfHolder.m_bankuai_container.setVisibility(View.VISIBLE);
                final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
                bfHolder.m_bankuai_list.setLayoutManager(layoutManager);
                final TopicSubColumnQuickAdapter adapter = new TopicSubColumnQuickAdapter(vo.bottomTopicSubColumn);
                bfHolder.m_bankuai_list.setAdapter(adapter);
                adapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                        for (int j = 0; j < baseQuickAdapter.getData().size(); j++) {
                            SubColumnVo colVo = (SubColumnVo) baseQuickAdapter.getData().get(j);
                            if (j == i) {
                                if (!colVo.selected) {
                                    colVo.selected = true;
                                } else {
                                    colVo.selected = false;
                                }
                            } else {
                                colVo.selected = false;
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
            }

            // 活动设置
            if (!vo.bottomActTitleShow) {
                bfHolder.m_huodong_container.setVisibility(View.GONE);
            } else {
                bfHolder.m_huodong_container.setVisibility(View.VISIBLE);
                final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
                bfHolder.m_huodong_list.setLayoutManager(layoutManager);
                List<HuodongVo> voList = new LinkedList<>();
                HuodongVo huodongVo = new HuodongVo();
                huodongVo.name = vo.bottomActTitle;
                huodongVo.selected = true;
                voList.add(huodongVo);
                final TopicHuodongQuickAdapter adapter = new TopicHuodongQuickAdapter(voList);
                bfHolder.m_huodong_list.setAdapter(adapter);
            }

            // 已拥有
            bfHolder.m_yi_yongyou_check_box.setChecked(vo.bottomYiYongYou);
            // The listener is set after setChecked, so the restored state does not fire it.
            // Unchecking is refused with a toast when is_have is 2. Otherwise a dialog opens and
            // vo keeps true until a button is pressed: "取消拥有" stores false, and "再想想" stores true
            // and re-checks the box.
            bfHolder.m_yi_yongyou_check_box.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    vo.bottomYiYongYou = true;
                } else {
                    if (2 == vo.is_have) {
                        ToastUtils.show("无法取消已买过");
                        vo.bottomYiYongYou = true;
                        bfHolder.m_yi_yongyou_check_box.setChecked(true);
                    } else {
                        TwoOptionDialog twoOptionDialog = new TwoOptionDialog((Activity) mContext);
                        twoOptionDialog.showInfoOnlySkinCompat("确认取消买过吗", vv -> {
                            twoOptionDialog.dismiss();
                            vo.bottomYiYongYou = false;
                        }, "取消拥有", vvv -> {
                            twoOptionDialog.dismiss();
                            vo.bottomYiYongYou = true;
                            bfHolder.m_yi_yongyou_check_box.setChecked(true);
                        }, "再想想", R.color.c15, R.color.c1);
                    }
                }
            });

        } else if (holder instanceof GoodsViewHolder) {
            GoodsViewHolder goodsViewHolder = (GoodsViewHolder) holder;
            // Loads the goods image with a 2.0 corner radius; the reference-price label shows only
            // when goodsSaleStatus is 1.
            ImageLoaderHelper.loadUrlWithRadius(vo.goodsImg, goodsViewHolder.m_shangpin_img, 2.0F);
            goodsViewHolder.m_shangpin_name.setText(vo.goodsName);
            goodsViewHolder.m_shangpin_jiage_txt.setText(vo.goodsPrice);
            if (vo.goodsSaleStatus == 1) {
                goodsViewHolder.m_cankaojia_txt.setVisibility(View.VISIBLE);
            } else {
                goodsViewHolder.m_cankaojia_txt.setVisibility(View.GONE);
            }
        } else if (holder instanceof GoodsRatingViewHolder) {
            final GoodsRatingViewHolder goodsRatingViewHolder = (GoodsRatingViewHolder) holder;
            // 如果第三个条目是产品描述或活动，隐藏评分下方的分隔线
            if (mDataList.get(2).type == PublishCommentsContentVo.TYPE_PRODUCT_DESC || mDataList.get(2).type == PublishCommentsContentVo.TYPE_ACT_TITLE) {
                goodsRatingViewHolder.m_goods_rating_bottom_line.setVisibility(View.GONE);
            } else {
                goodsRatingViewHolder.m_goods_rating_bottom_line.setVisibility(View.VISIBLE);
            }
            goodsRatingViewHolder.m_rating_bar_zonghe.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float curRating, boolean fromUser) {
                    // Stars are doubled onto a 0–10 scale. Example: 3.5 stars → 7, which falls in
                    // (6, 8] and shows goodsRatingLevelDesc[3]. The label changes only when
                    // exactly five level descriptions exist.
                    float value = curRating * 2;
                    LogHelper.e(TAG, "------------ 当前的评价等级（综合）：" + value);
                    vo.goodsRatingZonghe = value;
                    if (vo.goodsRatingLevelDesc != null && 5 == vo.goodsRatingLevelDesc.length) {
                        //综合(vo.goodsRatingLevelDesc)[0,10]
                        if (value <= 0) {
                            goodsRatingViewHolder.m_rating_zonghe_txt.setText("点击评分");
                        } else if (0 < value && value <= 2) {
                            goodsRatingViewHolder.m_rating_zonghe_txt.setText(vo.goodsRatingLevelDesc[0].value);
                        } else if (2 < value && value <= 4) {
                            goodsRatingViewHolder.m_rating_zonghe_txt.setText(vo.goodsRatingLevelDesc[1].value);
                        } else if (4 < value && value <= 6) {
                            goodsRatingViewHolder.m_rating_zonghe_txt.setText(vo.goodsRatingLevelDesc[2].value);
                        } else if (6 < value && value <= 8) {
                            goodsRatingViewHolder.m_rating_zonghe_txt.setText(vo.goodsRatingLevelDesc[3].value);
                        } else if (8 < value && value <= 10) {
                            goodsRatingViewHolder.m_rating_zonghe_txt.setText(vo.goodsRatingLevelDesc[4].value);
                        }
                    }
                    // Only the overall rating notifies the host; the four detail bars do not.
                    if (onDataListChangeListener != null) {
                        onDataListChangeListener.onDataSetChanged();
                    }
                }
            });
            // Detail bars store the raw star value, not doubled, and show a toast on each change.
            goodsRatingViewHolder.m_rating_bar_xingneng.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float curRating, boolean fromUser) {
                    LogHelper.e(TAG, "------------ 当前的评价等级（性能）：" + curRating);
                    ToastUtils.show("性能：" + curRating);
                    vo.goodsRatingXingneng = curRating;
                }
            });
            goodsRatingViewHolder.m_rating_bar_yanzhi.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float curRating, boolean fromUser) {
                    LogHelper.e(TAG, "------------ 当前的评价等级（颜值）：" + curRating);
                    ToastUtils.show("颜值：" + curRating);
                    vo.goodsRatingYanzhi = curRating;
                }
            });
            goodsRatingViewHolder.m_rating_bar_shougan.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float curRating, boolean fromUser) {
                    LogHelper.e(TAG, "------------ 当前的评价等级（手感）：" + curRating);
                    ToastUtils.show("手感：" + curRating);
                    vo.goodsRatingShougan = curRating;
                }
            });
            goodsRatingViewHolder.m_rating_bar_xuhang.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float curRating, boolean fromUser) {
                    LogHelper.e(TAG, "------------ 当前的评价等级（续航）：" + curRating);
                    ToastUtils.show("续航：" + curRating);
                    vo.goodsRatingXuhang = curRating;
                }
            });
            // 初始值
            goodsRatingViewHolder.m_rating_bar_zonghe.setRating(vo.goodsRatingZonghe / 2);

        } else if (holder instanceof SmallTitleViewHolder) {
            SmallTitleViewHolder stHolder = (SmallTitleViewHolder) holder;
            stHolder.mXiaobiaotiTxt.setText(vo.smallTitleText);
            // The length filter is the current text length, so the title cannot get longer than it
            // is. Example: "Tips" allows at most 4 chars.
            stHolder.mXiaobiaotiTxt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(vo.smallTitleText.length())});
            // 小标题删除键与回车键处理
            stHolder.mXiaobiaotiTxt.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                        LogHelper.d(TAG, "KeyEvent.KEYCODE_DEL");
                        // Delete removes the whole title row wherever the cursor is.
                        removeItem(position);// 直接删除
                        return true;
                    } else if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                        LogHelper.d(TAG, "KeyEvent.KEYCODE_ENTER");
                        // 下一个条目是正文 => 直接请求焦点
                        // 下一个条目不是正文 => 创建一个正文条目,在该条目请求焦点
                        if (mDataList.get(position + 1).type == PublishCommentsContentVo.TYPE_EDIT_TEXT) {
                            if (activityCallback != null) {
                                activityCallback.requestFocus(position + 1, "");
                            }
                        } else {
                            PublishCommentsContentVo vo = new PublishCommentsContentVo();
                            vo.type = PublishCommentsContentVo.TYPE_EDIT_TEXT; // 创建的条目类型
                            vo.textarea = "";
                            vo.textareaInFirst = false;
                            vo.textareaPlaceHolder = "";
                            // Inserts with the index-based addItem, so placeholders are not
                            // renumbered and no list-change focus logic runs; focus is requested
                            // right after.
                            addItem(vo, position + 1);
                            if (activityCallback != null) {
                                activityCallback.requestFocus(position + 1, "");
                            }
                        }
                    }
                    return true;
                }
            });
        } else if (holder instanceof BottomProductViewHolder) {
            BottomProductViewHolder bfHolder = (BottomProductViewHolder) holder;
            // If any label's uid equals the stored user id, all labels count; otherwise one is
            // left out. Example: 5 labels, none by the user → "4个产品效果".
            if (vo.bottomProductList != null && !vo.bottomProductList.isEmpty()) {
                // 有设置标签
                boolean ishascustom = false;
                for (ProductLabelBean label : vo.bottomProductList) {
                    String userid = DataSaveUtils.getInstance().decodeString("user_uid", "");
                    if (userid.equals(label.uid)) {
                        ishascustom = true;
                        break;
                    }
                }
                int count = 0;
                if (ishascustom) {
                    count = vo.bottomProductList.size();
                } else {
                    count = vo.bottomProductList.size() - 1;
                }
                bfHolder.mLabelCountTxt.setText(count + "个产品效果");
            } else {
                // 无设置标签
                bfHolder.mLabelCountTxt.setText("0个产品效果");
            }
            // 选择标签
            bfHolder.mSelectBtn.setOnClickListener(v -> {
                if (activityCallback != null) {
                    activityCallback.selectProductLabels();
                }
            });
            // The tag views are rebuilt from scratch on each bind. Checked labels come first,
            // without "+新增"; unchecked labels, including "+新增" when unchecked, follow.
            bfHolder.mTextViewList.clear();
            bfHolder.mWarpLayout.removeAllViews();
            for (ProductLabelBean label : vo.bottomProductList != null ? vo.bottomProductList : new ArrayList<ProductLabelBean>()) {
                if (label.isChecked) {
                    if (!"+新增".equals(label.title)) { // 已选择的标签
                        final TextView textView = new TextView(mContext);
                        textView.setSelected(true);
                        textView.setText(label.title);
                        textView.setTextSize(12);
                        textView.setTypeface(FontUtils.getInstance().createTypefaceFromAsset(mContext, "fonts/notosanssc_regular.otf"));
                        textView.setIncludeFontPadding(false);
                        textView.setBackgroundDrawable(SkinCompatResources.getDrawable(mContext, R.drawable.edit_shape_wrap_item2));
                        textView.setTextColor(SkinCompatResources.getColor(mContext, R.color.c2));
                        bfHolder.mWarpLayout.addView(textView);
                        bfHolder.mTextViewList.add(textView);
                    }
                }
            }
            for (ProductLabelBean label : vo.bottomProductList != null ? vo.bottomProductList : new ArrayList<ProductLabelBean>()) {
                if (!label.isChecked) { // 没有选择的标签
                    final TextView textView = new TextView(mContext);
                    textView.setSelected(false);
                    textView.setText(label.title);
                    textView.setTextSize(12);
                    textView.setTypeface(FontUtils.getInstance().createTypefaceFromAsset(mContext, "fonts/notosanssc_regular.otf"));
                    textView.setIncludeFontPadding(false);
                    textView.setBackgroundDrawable(SkinCompatResources.getDrawable(mContext, R.drawable.edit_shape_wrap_item));
                    textView.setTextColor(SkinCompatResources.getColor(mContext, R.color.c3));
                    bfHolder.mWarpLayout.addView(textView);
                    bfHolder.mTextViewList.add(textView);
                }
            }
            // 初始化点击标签
            for (final TextView textView : bfHolder.mTextViewList) {
                // "+新增" asks the host to create a label. Any other tap toggles the entry in
                // PublishCommentsActivity.productLabels whose title matches the text. The 6-label
                // cap counts checked entries in that same static list: with 6 checked, a toast
                // shows and nothing changes.
                textView.setOnClickListener(v -> {
                    String text = textView.getText().toString();
                    if ("+新增".equals(text)) {
                        // 新建自定义标签
                        activityCallback.newProductLabel();
                    } else {
                        boolean isSelected = textView.isSelected();
                        for (ProductLabelBean bean : PublishCommentsActivity.productLabels) {
                            if (bean.title.equals(text)) {
                                if (isSelected) {
                                    bean.isChecked = false;
                                } else {
                                    // 没有选择的进行 + 判断 (至多6个标签)
                                    int i = 0;
                                    for (ProductLabelBean bean1 : PublishCommentsActivity.productLabels) {
                                        if (bean1.isChecked) {
                                            i++;
                                        }
                                    }
                                    if (i >= 6) {
                                        // 至多能够选6个
                                        ToastUtils.show("最多只能选择6个产品效果标签");
                                        break;
                                    } else {
                                        bean.isChecked = true;
                                    }
                                }
                                // The view's look follows the bean's final state, so a refused
                                // selection keeps the unselected style.
                                if (bean.isChecked) {
                                    // 进行选中
                                    textView.setSelected(true);
                                    textView.setBackgroundDrawable(SkinCompatResources.getDrawable(mContext, R.drawable.edit_shape_wrap_item2));
                                    textView.setTextColor(SkinCompatResources.getColor(mContext, R.color.c2));
                                } else {
                                    // 没选中状态
                                    textView.setSelected(false);
                                    textView.setBackgroundDrawable(SkinCompatResources.getDrawable(mContext, R.drawable.edit_shape_wrap_item));
                                    textView.setTextColor(SkinCompatResources.getColor(mContext, R.color.c3));
                                }
                                break;
                            }
                        }
                    }
                });
            }
            // Fixes the tag area's height at 70 dp, converted to pixels.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bfHolder.mWarpLayout.getLayoutParams();
            layoutParams.height = SystemUtils.dpToPx(70.0F);
            bfHolder.mWarpLayout.setLayoutParams(layoutParams);

        } else if (holder instanceof MediaViewHolder) {
            MediaViewHolder rvHolder = (MediaViewHolder) holder;
            // Three-column grid, with a new adapter over vo.mediaLocalMediaList on each bind. The
            // list's last entry may be a blank LocalMedia with no mime type, used as the add slot.
            final GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
            rvHolder.mMediaRecyclerView.setLayoutManager(layoutManager);
            final PublishCommentsMediaQuickAdapter adapter = new PublishCommentsMediaQuickAdapter(vo.mediaLocalMediaList);
            rvHolder.mMediaRecyclerView.setAdapter(adapter);
            adapter.addChildClickViewIds(R.id.m_rv_img_add_btn, R.id.m_rv_img_del_btn, R.id.m_rv_bianji_fengmian, R.id.m_rv_img);
            adapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View childView, int adapterPosition) {
                    // 添加按钮
                    if (childView.getId() == R.id.m_rv_img_add_btn) { // 选择多媒体
                        if (activityCallback != null) {
                            activityCallback.selectMedia();
                        }
                    }
                    // 删除
                    else if (childView.getId() == R.id.m_rv_img_del_btn) {
                        TwoOptionDialog twoOptionDialog = new TwoOptionDialog((Activity) mContext);
                        // The first button ("取消") only closes the dialog and gives focus back. The
                        // second ("确定") removes the item, keeps a trailing blank slot, notifies
                        // the host and gives focus back.
                        twoOptionDialog.showInfoOnlySkinCompat("确定要删除吗？", v -> {
                            twoOptionDialog.dismiss();
                            // 恢复当前文本框的焦点
                            EditText selection = getSelectionView();
                            if (selection != null) {
                                if (activityCallback != null) {
                                    activityCallback.requestFocus(selection);
                                }
                            }
                        }, "取消", v -> {
                            twoOptionDialog.dismiss();
                            adapter.removeAt(adapterPosition);
                            // 保证末尾有一个添加按钮用的空素材
                            if (!vo.mediaLocalMediaList.isEmpty()) {
                                LocalMedia media = vo.mediaLocalMediaList.get(vo.mediaLocalMediaList.size() - 1);
                                if (!TextUtils.isEmpty(media.getMimeType())) {
                                    media = new LocalMedia();
                                    vo.mediaLocalMediaList.add(media);
                                    adapter.notifyDataSetChanged();
                                }
                            } else {
                                LocalMedia media = new LocalMedia();
                                vo.mediaLocalMediaList.add(media);
                                adapter.notifyDataSetChanged();
                            }
                            if (onDataListChangeListener != null) {
                                onDataListChangeListener.onDataSetChanged();
                            }
                            // 恢复当前文本框的焦点
                            EditText selection = getSelectionView();
                            if (selection != null) {
                                if (activityCallback != null) {
                                    activityCallback.requestFocus(selection);
                                }
                            }
                        }, "确定", R.color.c15, R.color.c1);
                    }
                    // 编辑封面点击
                    else if (childView.getId() == R.id.m_rv_bianji_fengmian) {
                        if (activityCallback != null) {
                            // Cover editing always uses the first media item.
                            activityCallback.selectVideoCover(vo.mediaLocalMediaList.get(0));
                        }
                    }
                    // 媒体素材点击
                    else if (childView.getId() == R.id.m_rv_img) {
                        LocalMedia media = vo.mediaLocalMediaList.get(adapterPosition);
                        // Per the branch comments, code 1 is an image to preview and 2 a video to
                        // play.
                        switch (PictureMimeType.getMimeType(media.getMimeType())) {
                            case 1:
                                // 预览图片(过滤末尾空素材)
                                List<LocalMedia> pictures = new ArrayList<>();
                                // The trailing blank slot is left out of the preview list;
                                // adapterPosition is passed as the starting index.
                                if (TextUtils.isEmpty(vo.mediaLocalMediaList.get(vo.mediaLocalMediaList.size() - 1).getMimeType())) {
                                    pictures.addAll(vo.mediaLocalMediaList.subList(0, vo.mediaLocalMediaList.size() - 1));
                                } else {
                                    pictures = vo.mediaLocalMediaList;
                                }
                                PictureSelector.create((Activity) mContext)
                                        .themeStyle(R.style.picture_default_style)
                                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                        .isNotPreviewDownload(false)
                                        .imageEngine(GlideEngine.createGlideEngine())
                                        .openExternalPreview(adapterPosition, pictures);
                                break;
                            case 2:
                                // 播放视频
                                PictureSelector
                                        .create((Activity) mContext)
                                        .themeStyle(R.style.picture_default_style)
                                        .externalPictureVideo(TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());

                            default:
                                break;
                        }
                    }
                }
            });
        }


        /*
         *设置条目的通用点击事件
         */
        if (clickListener != null) {
            // Passes the bind-time position and reads the item at click time.
            holder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(final View v) {
                    clickListener.onItemClick(v, position, mDataList.get(position));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Row count is the list size itself; no header or footer rows are added.
        return mDataList.size();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Only calls super; no subscriptions or listeners are released here.
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    /**
     * desc : 产品
     */
    static class GoodsViewHolder extends RecyclerView.ViewHolder {

        /**
         * Views are bound by ButterKnife from R2 ids in the constructor.
         */
        @BindView(R2.id.m_shangpin_img)
        ImageView m_shangpin_img;
        @BindView(R2.id.m_shangpin_name)
        TextView  m_shangpin_name;
        @BindView(R2.id.m_shangpin_jiage_txt)
        TextView  m_shangpin_jiage_txt;
        @BindView(R2.id.m_cankaojia_txt)
        TextView  m_cankaojia_txt;


        GoodsViewHolder(View item) {
            super(item);
            ButterKnife.bind(this, item);
        }
    }

    /**
     * desc : 产品评分
     */
    static class GoodsRatingViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.m_rating_container)
        LinearLayout m_rating_container;
        /**
         * The overall bar; its value is stored doubled in goodsRatingZonghe.
         */
        @BindView(R2.id.m_rating_bar_zonghe)
        RatingBar    m_rating_bar_zonghe;
        @BindView(R2.id.m_rating_zonghe_txt)
        TextView     m_rating_zonghe_txt;
        @BindView(R2.id.m_rating_zonghe_value_txt)
        TextView     m_rating_zonghe_value_txt;
        @BindView(R2.id.m_rating_bar_xingneng)
        RatingBar    m_rating_bar_xingneng;
        @BindView(R2.id.m_rating_bar_yanzhi)
        RatingBar    m_rating_bar_yanzhi;
        @BindView(R2.id.m_rating_bar_shougan)
        RatingBar    m_rating_bar_shougan;
        @BindView(R2.id.m_rating_bar_xuhang)
        RatingBar    m_rating_bar_xuhang;
        /**
         * Divider under the rating block, hidden depending on the row type at list index 2.
         */
        @BindView(R2.id.m_goods_rating_bottom_line)
        View         m_goods_rating_bottom_line;

        GoodsRatingViewHolder(View item) {
            super(item);
            ButterKnife.bind(this, item);
        }
    }

    /**
     * desc : 产品描述
     */
    static class ProductDescViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.m_product_desc_txt)
        TextView mProductDescTxt;

        ProductDescViewHolder(View item) {
            super(item);
            ButterKnife.bind(this, item);
        }
    }

    /**
     * desc : 活动标题
     */
    static class ActTitleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.m_act_title_txt)
        TextView mActTitleTxt;

        ActTitleViewHolder(View item) {
            super(item);
            ButterKnife.bind(this, item);
        }

    }

    /**
     * desc : 正文
     */
    static class EditTextViewHolder extends RecyclerView.ViewHolder {

        /**
         * SelectionEditText adds a selection-change listener and a rich map used for mention
         * tracking.
         */
        @BindView(R2.id.m_edit_text)
        SelectionEditText mEditText;

        /**
         * The watcher added at focus gain, kept so the blur handler removes that exact instance.
         */
        TextWatcher textWatcher;
        SelectionEditText.OnSelectionChangedListener onSelectionChangedListener;

        /*
         * 光标位于某个[@某人]末尾时整体删除
         */
        public boolean deleteChar() {
            // Deletes a whole @mention only when it ends exactly at the cursor. Example: "hi @Ann"
            // with the cursor at 7 matches 3..7, leaving "hi "; with the cursor at 5, inside the
            // name, nothing is deleted and false is returned.
            int selectionStart = mEditText.getSelectionStart();
            if (null != PublishCommentsActivity.atUserList && !PublishCommentsActivity.atUserList.isEmpty()) {
                for (RespPersonList.ListBean bean : PublishCommentsActivity.atUserList) {
                    String s = String.format("@%s", bean.getNickname());
                    Pattern pattern = Pattern.compile(Pattern.quote(s));
                    Matcher matcher = pattern.matcher(getContent());
                    while (matcher.find()) {
                        int start = matcher.start();
                        int end = matcher.end();
                        if (end == selectionStart) { // 光标必须在@某人末尾,不能在中间
                            deleteChar(start, end);
                            return true;
                        }
                    }
                }
            }

            return false;
        }

        /*
         * 删除字符
         */
        private void deleteChar(int start, int end) {
            // Edits the Editable in place, so any attached text watcher sees the deletion.
            mEditText.getText().delete(start, end);
        }

        /*
         * 正文内容
         */
        private String getContent() {
            return mEditText.getText().toString();
        }

        EditTextViewHolder(View item) {
            super(item);
            ButterKnife.bind(this, item);
            // Non-recyclable holders are not handed to other positions through the pool, so the
            // focus subscription and listeners set in bind stay with one item.
            this.setIsRecyclable(false);

            // Android Q 及以上设置光标与选择手柄样式
            if (SdkUtils.isQ()) {
                mEditText.setTextCursorDrawable(SkinCompatResources.getDrawable(item.getContext(), R.drawable.edit_cursor));
                mEditText.setTextSelectHandle(SkinCompatResources.getDrawable(item.getContext(), R.drawable.edit_cursor_handle));
            }
        }

    }

    /**
     * desc : 小标题
     */
    static class SmallTitleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.m_xiaobiaoti_txt)
        EditText  mXiaobiaotiTxt;
        @BindView(R2.id.m_xiaobiaoti_close_img)
        ImageView mXiaobiaotiImg;

        SmallTitleViewHolder(View item) {
            super(item);
            ButterKnife.bind(this, item);
            // Non-recyclable as well, so the key listener set in bind stays with one title row.
            this.setIsRecyclable(false);
        }

    }

    /**
     * desc : 多媒体
     */
    static class MediaViewHolder extends RecyclerView.ViewHolder {

        @BindView(4635)
        RecyclerView mMediaRecyclerView;

        MediaViewHolder(View item) {
            super(item);
            ButterKnife.bind(this, item);

            // One horizontal and one vertical divider give the grid gaps in both directions; the
            // background colour comes from the current skin.
            DividerItemDecoration mDividerItemDecoration0 = new DividerItemDecoration(item.getContext(), DividerItemDecoration.HORIZONTAL);
            mDividerItemDecoration0.setDrawable(ContextCompat.getDrawable(item.getContext(), R.drawable.edit_comments_media_divider));
            DividerItemDecoration mDividerItemDecoration1 = new DividerItemDecoration(item.getContext(), DividerItemDecoration.VERTICAL);
            mDividerItemDecoration1.setDrawable(ContextCompat.getDrawable(item.getContext(), R.drawable.edit_comments_media_divider_v));
            mMediaRecyclerView.addItemDecoration(mDividerItemDecoration0);
            mMediaRecyclerView.addItemDecoration(mDividerItemDecoration1);
            mMediaRecyclerView.setBackgroundColor(SkinCompatResources.getColor(item.getContext(), R.color.b2));
        }

    }

    /**
     * desc : 话题
     */
    static class BottomTopicViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.m_huati_container)
        LinearLayout    m_huati_container;
        @BindView(R2.id.m_huati_txt)
        TextView        m_huati_txt;
        @BindView(R2.id.m_huati_arrow)
        ImageButton     m_huati_arrow;
        @BindView(R2.id.m_huati_tip)
        TextView        m_huati_tip;
        @BindView(R2.id.m_bankuai_container)
        LinearLayout    m_bankuai_container;
        @BindView(R2.id.m_bankuai_list)
        RecyclerView    m_bankuai_list;
        @BindView(R2.id.m_huodong_list)
        RecyclerView    m_huodong_list;
        @BindView(R2.id.m_yi_yongyou_check_box)
        CheckBox        m_yi_yongyou_check_box;
        @BindView(R2.id.m_huodong_container)
        LinearLayout    m_huodong_container;

        BottomTopicViewHolder(View item) {
            super(item);
            ButterKnife.bind(this, item);
        }
    }


    /**
     * desc : 产品效果标签选择
     */
    static class BottomProductViewHolder extends RecyclerView.ViewHolder {

        @BindView(R2.id.m_label_count_txt)
        TextView           mLabelCountTxt;
        @BindView(R2.id.m_select_label_btn)
        LinearLayout       mSelectBtn;
        @BindView(4662)
        WarpLinearLayout   mWarpLayout;
        /**
         * Mirrors the tag views added to mWarpLayout, so click listeners can be attached after
         * both build passes; it is cleared on each bind.
         */
        final List<TextView> mTextViewList = new ArrayList<>();

        BottomProductViewHolder(View item) {
            super(item);
            ButterKnife.bind(this, item);

        }
    }
}
