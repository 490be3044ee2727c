/*
 * Renders a comment-publishing editor as one RecyclerView whose rows are the
 * PublishCommentsContentVo entries in items, each row's type field choosing a view holder in
 * onCreateViewHolder that onBindViewHolder then fills and wires with listeners. Body text rows
 * report focus into focusedPosition and focusedView; addItem reads them through
 * resolveInsertPosition to split, extend or pad the focused text row at the cursor before
 * inserting a new row. removeItem and the delete-key handlers merge or drop rows. Every structural
 * change mutates items in place, calls notifyDataSetChanged and tells DataListChangeListener and
 * ItemActionListener. Mention users and product-effect labels come from static lists on
 * PublishCommentsActivity.
 */
package edit.comments.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.norberex.common.view.dialog.TwoOptionDialog;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.common.dialog.fragment.PriceInputDialogFragment;
import com.norberex.common.share.bean.RespPersonList;
import com.norberex.common.widget.rating.AndRatingBar;
import com.norberex.edit.R;
import com.norberex.edit.activity.PublishCommentsActivity;
import com.norberex.edit.adapter.PublishCommentsMediaQuickAdapter;
import com.norberex.edit.adapter.PublishCommentsProductEffectAdapter;
import com.norberex.edit.adapter.TopicHuodongQuickAdapter;
import com.norberex.edit.adapter.TopicSubColumnQuickAdapter;
import com.norberex.edit.view.SelectionEditText;
import com.norberex.edit.vo.HuodongVo;
import com.norberex.edit.vo.ProductLabelBean;
import com.norberex.edit.vo.PublishCommentsContentVo;
import com.norberex.edit.vo.SubColumnVo;

import app.context.AppContext;
import com.norberex.base.log.Logger;
import app.ui.decor.HorizontalEdgeAdapterDecoration;
import com.norberex.common.picture.GlideEngine;
import app.user.session.UserManager;
import com.app.common.widget.picker.MentionHelper;
import app.ui.widget.popup.view.MentionPopup;
import app.lib.common.widget.rating.StarRatingDrawable;
import app.util.ScreenUtils;
import com.norberex.basecore.util.SpUtils;

import edit.binding.ActTitleBinding;
import edit.binding.CommentsBodyBinding;
import edit.binding.CommentsBodyTipBinding;
import edit.binding.CommentsHuatiBottomBinding;
import edit.binding.CommentsImgsBinding;
import edit.binding.CommentsProductDescBinding;
import edit.binding.CommentsSubtitleBinding;
import edit.binding.CommentsXiaoguoBinding;
import edit.binding.EquipmentTipBinding;
import edit.binding.GoodsItemBinding;
import edit.binding.GoodsRatingBinding;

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

import org.jetbrains.annotations.NotNull;

/**
 * Holds the whole editor in one mutable list. Listeners created during a bind capture that bind's
 * position and item, and every structural change here calls notifyDataSetChanged so visible rows
 * are bound again with current indices.
 */
public class PublishCommentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Inflates several row types, resolves skin colours and is cast to Activity for dialogs and
     * PictureSelector and to AppCompatActivity for the price dialog, so it must be an
     * AppCompatActivity.
     */
    public Context context;
    /**
     * The caller's list itself, not a copy: addItem, insertItem, removeItem, resolveInsertPosition
     * and the key handlers change it in place. getItemCount reads it without a null check, so it
     * must be set before the adapter is attached.
     */
    public List<PublishCommentsContentVo> items;
    public final String                   logTag           = PublishCommentsAdapter.class.getSimpleName();
    /**
     * Told after each insert or removal, after an overall-rating change, after ownership changes
     * in the bottom row and after a media item is deleted.
     */
    public        PublishCommentsAdapter.DataListChangeListener dataListChangeListener;
    public        OnCommentItemClickListener                     itemClickListener;
    /**
     * While true, a text row losing focus leaves focusedPosition, focusedView and that row's text
     * watcher as they were, so a later addItem still targets the last focused row. Nothing in this
     * class sets it; callers set the field directly.
     */
    public        boolean                                        focusLocked           = false;
    /**
     * Result flag passed from resolveInsertPosition to addItem: true only when the cursor was at
     * the end of the focused text, meaning a blank text row must follow the inserted item.
     */
    public        boolean                                        appendTrailingTextArea = false;

    public final  AtomicReference<View> focusedView     = new AtomicReference<>();    // 当前获得焦点的EditText
    /**
     * -1 means no text row holds focus; resolveInsertPosition then returns -1 and addItem inserts
     * nothing. Only the focus-change subscriber in onBindViewHolder writes this and focusedView.
     */
    public final  AtomicInteger         focusedPosition = new AtomicInteger(-1);    // 当前获得焦点的位置
    /**
     * Most calls check for null, but the topic arrow and container clicks and the product-effect
     * delete and add paths call it directly, so it must be set before those rows are shown.
     */
    public        ItemActionListener    actionListener;
    public        FocusGainListener     focusListener;

    /**
     * Leaves context and items null; both have to be assigned before the adapter is attached,
     * because getItemCount and the inflation code use them directly.
     */
    public PublishCommentsAdapter() {
    }

    /**
     * Walks items in order: the first TYPE_EDIT_TEXT row gets the publish prompt and
     * textareaInFirst = true, every later text row gets an empty placeholder and false, and other
     * rows are untouched. Example: [goods, rating, text A, media, text B] marks A first and B not.
     * textareaInFirst is what stops the delete key merging the first text row upward and stops
     * removeItem dropping it when empty. Only addItem calls this, so insertItem and removeItem
     * leave the flags as they were.
     */
    public final void updateTextAreaPlaceholders() {
        // Becomes true once the first text row has been marked, so every later text row takes the
        // else branch.
        boolean first = false;
        for (PublishCommentsContentVo vo : items) {
            if (vo.type == PublishCommentsContentVo.TYPE_EDIT_TEXT) {
                if (!first) {
                    vo.textareaPlaceHolder = "发布点评，可获取更多积分哦~优质点评积分翻倍";
                    vo.textareaInFirst = true;
                    first = true;
                } else {
                    vo.textareaPlaceHolder = "";
                    vo.textareaInFirst = false;
                }
            }
        }
    }

    /**
     * Each holder keeps its generated view binding; the static getBinding helpers on the holders
     * only return that field.
     */
    public static class ProductDescViewHolder extends ViewHolder {
        public CommentsProductDescBinding binding;

        public ProductDescViewHolder(CommentsProductDescBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static CommentsProductDescBinding getBinding(ProductDescViewHolder holder) {
            return holder.binding;
        }

    }

    /**
     * Built for TYPE_EQUIPMENT_TIP rows; onBindViewHolder puts firstPublishDesc and
     * firstPublishEnergy into its two text views.
     */
    public static class FirstPublishViewHolder extends ViewHolder {
        public EquipmentTipBinding binding;

        public FirstPublishViewHolder(EquipmentTipBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static EquipmentTipBinding getBinding(FirstPublishViewHolder holder) {
            return holder.binding;
        }
    }

    /**
     * Built for TYPE_ACT_TITLE rows and shows actTitle.
     */
    public static class ActTitleViewHolder extends ViewHolder {
        public ActTitleBinding binding;

        public ActTitleViewHolder(ActTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static ActTitleBinding getBinding(ActTitleViewHolder holder) {
            return holder.binding;
        }
    }

    /**
     * Built for TYPE_EDIT_TEXT_TIP rows; onBindViewHolder colours the part of the tip before the
     * highlight and the highlight itself.
     */
    public static class TipViewHolder extends ViewHolder {
        public CommentsBodyTipBinding binding;

        public TipViewHolder(CommentsBodyTipBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static CommentsBodyTipBinding getBinding(TipViewHolder holder) {
            return holder.binding;
        }

    }

    /**
     * Has no getBinding helper; onBindViewHolder reads binding directly to set the title text, a
     * length filter and the key listener.
     */
    public static class SmallTitleViewHolder extends ViewHolder {
        public CommentsSubtitleBinding binding;

        public SmallTitleViewHolder(CommentsSubtitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holds the overall AndRatingBar, whose value is stored doubled on item, and four plain
     * RatingBars whose values are stored as reported.
     */
    public static class RatingViewHolder extends ViewHolder {
        public GoodsRatingBinding binding;

        public RatingViewHolder(GoodsRatingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static GoodsRatingBinding getBinding(RatingViewHolder holder) {
            return holder.binding;
        }
    }

    /**
     * Shows the product image, name, price and optional modify button of a TYPE_GOODS row.
     */
    public static class GoodsViewHolder extends ViewHolder {
        public GoodsViewHolder(GoodsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public GoodsItemBinding binding;

        public static GoodsItemBinding getBinding(GoodsViewHolder holder) {
            return holder.binding;
        }
    }

    /**
     * Shows the topic, sub-column, activity and ownership blocks of the bottom row. The picker is
     * built once per holder here and reused on every bind.
     */
    public static class BottomViewHolder extends ViewHolder {
        public CommentsHuatiBottomBinding binding;

        public BottomViewHolder(CommentsHuatiBottomBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            
            // Builds the picker once while itemView already has a context; binds only swap
            // topicListener, and the purchase-time field click shows this picker.
            initTopicPicker();
        }

        public static CommentsHuatiBottomBinding getBinding(BottomViewHolder holder) {
            return holder.binding;
        }

        /**
         * Receives the mention text chosen in the picker; the adapter installs a
         * BottomTimeListener here when the purchase-time field is tapped.
         */
        public interface TopicSelectListener {
            void onTopicSelected(String topic);
        }
        
        /**
         * Replaced on every tap of the purchase-time field; while still null, picker selections
         * are dropped.
         */
        public TopicSelectListener topicListener;
        public MentionPopup topicPicker;
        
        /**
         * Creates the picker through the MentionHelper singleton; its callback forwards only the
         * mention text to the current topicListener and ignores mentionId.
         */
        public final void initTopicPicker() {
            topicPicker = MentionHelper.getInstance().createPicker(itemView.getContext(), new MentionHelper.MentionCallback() {
                @Override
                public void onSelected(String mention, String mentionId) {
                    if (topicListener != null) {
                        topicListener.onTopicSelected(mention);
                    }
                }
            });
        }
        
        public void setTopicListener(TopicSelectListener listener) {
            this.topicListener = listener;
        }
    }

    /**
     * Holds one body text row whose editText is a SelectionEditText, which adds a selection
     * listener and mention registration used by onBindViewHolder.
     */
    public static class TextAreaViewHolder extends ViewHolder {
        public CommentsBodyBinding binding;
        /**
         * Created when the row gains focus and removed when it loses focus, so only the focused
         * row's edits reach a ContentTextWatcher.
         */
        public TextWatcher         textWatcher;

        /**
         * Replaced on every bind; it keeps the bind's cursor-at-start flag up to date.
         */
        public SelectionEditText.OnSelectionChangedListener selectionListener;

        public TextAreaViewHolder(CommentsBodyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Non-recyclable holders are not put back in the pool for another position after they
            // scroll away, so an EditText and the listeners attached to it stay with one text row.
            setIsRecyclable(false);// 不允许回收item
            // setTextCursorDrawable 需要 API 29
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                binding.editText.setTextCursorDrawable(SkinCompatResources.getDrawable(binding.editText.getContext(), R.drawable.common_cursor_color));
            }
        }

        public static CommentsBodyBinding getBinding(TextAreaViewHolder holder) {
            return holder.binding;
        }
        
        /**
         * 从编辑区移除区间
         */
        public final void deleteRange(int sStart, int sEnd) {
            binding.editText.getText().delete(sStart, sEnd);
        }
    
        /**
         * 获取EditText的全部内容
         */
        public final String getText() {
            return binding.editText.getText().toString();
        }
    
        /**
         * 删除选中的@成员
         *
         * @return true 删除成功，false 失败
         */
        public boolean deleteMention() {
            int sStart = binding.editText.getSelectionStart();
    
            // With no mentioned users, false is returned and the normal one-character delete happens.
            if (!PublishCommentsActivity.atUserList.isEmpty()) {
                for (RespPersonList.ListBean bean : PublishCommentsActivity.atUserList) {
                    // Pattern.quote makes regex characters in a nickname match literally instead
                    // of acting as pattern syntax.
                    Matcher matcher = Pattern.compile(Pattern.quote(String.format("@%s", bean.getNickname()))).matcher(getText());
    
                    // Scans every occurrence, not just the first, since the same user can be
                    // mentioned several times and only the one ending at the cursor is removed.
                    while (matcher.find()) {
                        // 仅当光标处于有效（有匹配）@对象之后时，才去执行按一下删除整个对象的功能
                        int start = matcher.start();// @对象开始位置
                        int end   = matcher.end();// @对象结束位置
    
                        // Only the cursor start is compared; the selection end is not consulted.
                        if (end == sStart) {
                            deleteRange(start, end);
                            return true;
                        }
                    }
                }
            }
    
            return false;
        }
    }

    /**
     * Dividers and background are set once here; onBindViewHolder gives the grid a new layout
     * manager and adapter on each bind, and decorations added there would pile up on the same
     * RecyclerView.
     */
    public static class MediaViewHolder extends ViewHolder {
        public CommentsImgsBinding binding;

        public MediaViewHolder(CommentsImgsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            DividerItemDecoration decorationHorizontal = new DividerItemDecoration(binding.getRoot().getContext(), DividerItemDecoration.HORIZONTAL);
            decorationHorizontal.setDrawable(ContextCompat.getDrawable(binding.getRoot().getContext(), R.drawable.edit_comments_media_divider_dark));
            DividerItemDecoration decorationVertical = new DividerItemDecoration(binding.getRoot().getContext(), DividerItemDecoration.VERTICAL);
            decorationVertical.setDrawable(ContextCompat.getDrawable(binding.getRoot().getContext(), R.drawable.edit_comments_media_divider_v_dark));
            this.binding.mediaRecyclerview.addItemDecoration(decorationHorizontal);
            this.binding.mediaRecyclerview.addItemDecoration(decorationVertical);
            this.binding.mediaRecyclerview.setBackgroundColor(SkinCompatResources.getColor(binding.getRoot().getContext(), R.color.b2));
        }

        public static CommentsImgsBinding getBinding(MediaViewHolder holder) {
            return holder.binding;
        }
    }

    /**
     * Sets up a horizontal label list with one adapter for the holder's lifetime; binds only
     * refill it through setLabels.
     */
    public static class ProductEffectViewHolder extends ViewHolder {
        public CommentsXiaoguoBinding binding;
        public PublishCommentsProductEffectAdapter effectAdapter;
        public RecyclerView.ItemDecoration decoration;


        public ProductEffectViewHolder(CommentsXiaoguoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            LinearLayoutManager manager = new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false);
            this.binding.recyclerView.setLayoutManager(manager);
            this.effectAdapter = new PublishCommentsProductEffectAdapter();
            this.binding.recyclerView.setAdapter(effectAdapter);
            initList();
        }

        public static CommentsXiaoguoBinding getBinding(ProductEffectViewHolder holder) {
            return holder.binding;
        }

        /**
         * Adds the spacing decoration once, in the constructor, so binds don't stack copies: dp_16
         * at the left and right edges and dp_1 between items.
         */
        public final void initList() {
            int left  = AppContext.getDimen(R.dimen.dp_16);
            int right = AppContext.getDimen(R.dimen.dp_16);
            int space = AppContext.getDimen(R.dimen.dp_1);
            decoration = new HorizontalEdgeAdapterDecoration(space, effectAdapter, left, right);
            binding.recyclerView.addItemDecoration(decoration);
        }

        /**
         * Replaces the effect adapter's data with the already ordered list built in
         * onBindViewHolder.
         */
        public void setLabels(List<ProductLabelBean> labels) {
            effectAdapter.setList(labels);
        }

    }
    
    /**
     * Set through setOnItemClickListener; receives the clicked row view, the position bound at
     * that time and the entry at that index when the click happens.
     */
    public interface OnCommentItemClickListener {
        void onCommentItemClick(View view, int position, PublishCommentsContentVo item);
    }
    


    /**
     * Implemented by the caller to hear that rows or their values changed; it gets no details, so
     * it has to read items again.
     */
    public interface DataListChangeListener {

        void onDataListChanged();
    }
    
    /**
     * Removes the row at position; if the row that moves up into position is an empty, non-first
     * text row, that row is removed as well so no blank text box is left behind. It then notifies
     * and hands actionListener the nearest text row, the one above first. Example: [.. text
     * "a"(3), title(4), text ""(5), media(6)], removeItem(4) drops the title and the empty text,
     * leaving media at 4, then reports onTextAreaChanged(3, "a").
     */
    public void removeItem(int position) {
        items.remove(position);
        
        // The neighbour check only runs when a row actually moved into position, that is when
        // something followed the removed row.
        if (items.size() > position) {
            // 下一项是空的、非首个的文本区域
            if (items.get(position).type == PublishCommentsContentVo.TYPE_EDIT_TEXT
                && !items.get(position).textareaInFirst
                && TextUtils.isEmpty(items.get(position).textarea)) {
                // 把空的也删除
                items.remove(position);
            }
        }
        
        // 刷新数据
        notifyDataSetChanged();
        
        if (dataListChangeListener != null) {
            dataListChangeListener.onDataListChanged();
        }
        
        // 检查当前position-1是否是 textarea
        if (actionListener != null) {
            // Needs position ≥ 1, and when the row above is not text a row must still exist at
            // position for the second check.
            if (items.get(position - 1).type == PublishCommentsContentVo.TYPE_EDIT_TEXT) {
                actionListener.onTextAreaChanged(position - 1, items.get(position - 1).textarea);
            } else if (items.get(position).type == PublishCommentsContentVo.TYPE_EDIT_TEXT) {// 检查当前position是否是 textarea
                actionListener.onTextAreaChanged(position, items.get(position).textarea);
            }
        }
    }
    
    public void setActionListener(ItemActionListener listener) {
        this.actionListener = listener;
    }
    
    public void setFocusListener(FocusGainListener listener) {
        this.focusListener = listener;
    }
    @Override
    public int getItemCount() {
        return items.size();
    }
    
    @Override
    public int getItemViewType(int position) {
        if (items == null || items.isEmpty()) {
            return 88;
        }
        return items.get(position).type;
    }
    
    /**
     * 新增一个元素，需要时在其后新增一个文本区域元素（便于继续编辑）
     */
    public synchronized int addItem(PublishCommentsContentVo item) {
        int position = resolveInsertPosition();
        
        Logger.d(logTag, "addItem position=" + position);
        // No focused text row: items is left as it was and -1 is passed back to the caller.
        if (position == -1) {
            return position;
        }
        items.add(position, item);
        
        // 光标在尾部时，需要在其后补一个文本区域
        if (appendTrailingTextArea) {
            PublishCommentsContentVo itemTextareaPro = new PublishCommentsContentVo();
            itemTextareaPro.type = PublishCommentsContentVo.TYPE_EDIT_TEXT;
            itemTextareaPro.textareaPlaceHolder = "";
            itemTextareaPro.textarea = "";
            items.add(position + 1, itemTextareaPro);
        }
        
        notifyDataSetChanged();
        
        if (dataListChangeListener != null) {
            dataListChangeListener.onDataListChanged();
        }
        if (actionListener != null) {
            // 新增文本区域后，下标要+1
            PublishCommentsContentVo textareaItem = items.get(position + 1);
            String                   text         = "";
            if (PublishCommentsContentVo.TYPE_EDIT_TEXT == textareaItem.type) {
                text = textareaItem.textarea;
            }
            actionListener.onTextAreaChanged(position + 1, text);
        }
    
        // 只有第一个文本区域显示 placeholder
        updateTextAreaPlaceholders();
        
        // The index of the row right after the new item, which is where editing continues.
        return position + 1;
    }
    
    /**
     * Plain insertion at the caller's index: no split, no trailing row and no placeholder refresh.
     * The subtitle Enter handler uses it to add a text row below a title.
     */
    public void insertItem(PublishCommentsContentVo item, int position) {
        items.add(position, item);
        
        // 刷新数据
        notifyDataSetChanged();
        
        if (dataListChangeListener != null) {
            dataListChangeListener.onDataListChanged();
        }
    }
    
    /**
     * 解决 数据插入位置
     *
     * @return -1 表示不安全直接返回
     */
    public final int resolveInsertPosition() {
        int position = -1;
        
        // All three must hold: a recorded index, a stored view, and that view being an EditText
        // whose cursor can be read.
        if (focusedPosition.get() > -1 && focusedView.get() != null && focusedView.get() instanceof EditText) {
            position = focusedPosition.get();
            
            EditText editText = (EditText) focusedView.get();
            int      index    = editText.getSelectionStart();
            Logger.d(logTag, "光标位置：" + index);
            
            Editable editableText = editText.getEditableText();
            if (index <= 0) {// 光标在头部插入
                // After a small title, an empty text row is put between the title and the new
                // item. Example: title at 2, focused text at 3: the empty row goes to 3, position
                // becomes 4, and addItem puts the item at 4, pushing the focused text to 5. Needs
                // the focused row to have a row above it.
                if (items.get(position - 1).type == PublishCommentsContentVo.TYPE_SMALL_TITLE) {
                    PublishCommentsContentVo tempItem = new PublishCommentsContentVo();
                    tempItem.type = PublishCommentsContentVo.TYPE_EDIT_TEXT;
                    tempItem.textarea = "";
                    tempItem.textareaPlaceHolder = "";
                    tempItem.textareaInFirst = false;
                    items.add(position, tempItem);
                    position++;
                    
                    appendTrailingTextArea = false;
                } else {
                    // Either branch gives the same result: no trailing row, and the item goes in
                    // at the focused row's index, pushing that text down one.
                    if (editableText.length() > 0) {
                        appendTrailingTextArea = false;
                    } else {
                        appendTrailingTextArea = false;
                    }
                }
            }
            else if (index < editableText.length()) {// 光标在中间，截断文本
                // Splits at the cursor: "abcdef" with index 2 gives "ab" above and "cdef" below.
                // The halves get their first-row flags again from updateTextAreaPlaceholders at
                // the end of addItem.
                String upper    = editText.getText().toString().substring(0, index);
                String non_upper = editText.getText().toString().substring(index);
                
                PublishCommentsContentVo tempItemTextUp = new PublishCommentsContentVo();
                tempItemTextUp.type = PublishCommentsContentVo.TYPE_EDIT_TEXT;
                tempItemTextUp.textareaPlaceHolder = "";
                tempItemTextUp.textarea = upper;
                
                PublishCommentsContentVo tempItemTextDown = new PublishCommentsContentVo();
                tempItemTextDown.type = PublishCommentsContentVo.TYPE_EDIT_TEXT;
                tempItemTextDown.textareaPlaceHolder = "";
                tempItemTextDown.textarea = non_upper;
                
                
                // 切断普通文本
                items.remove(position);
                // 重新添加上半部分、下半部分
                items.add(position, tempItemTextUp);
                
                // position now indexes the lower half, so addItem's insert there pushes the lower
                // half below the new item.
                position++;
                
                items.add(position, tempItemTextDown);
            
                // 已经有下半部分文本框，不需要再插入
                appendTrailingTextArea = false;
            } else {// 光标在尾部插入
                // The new item goes right after the focused row; the text above it stays whole.
                position++;
            
                // 插入后需要在其后补一个文本区域
                appendTrailingTextArea = true;
            }
        } else {
            Logger.d(logTag, "addItem 没有焦点不添加");
        }
        
        return position;
    }
    
    /**
     * Unlike resolveInsertPosition, this needs focusedPosition above 1, so a focused text row at
     * index 0 or 1 gives null. The media delete dialog uses it to hand the focused editor back to
     * actionListener.
     */
    public EditText getFocusedEditText() {
        if (focusedPosition.get() > 1 && focusedView.get() != null && focusedView.get() instanceof EditText) {
            return (EditText) focusedView.get();
        }
        return null;
    }
    
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (items == null || items.isEmpty()) {
            return;
        }
        
        // The entry captured by every listener below; they write back into this object, so the
        // values survive rebinding.
        PublishCommentsContentVo item = items.get(position);
        
        if (holder instanceof ProductDescViewHolder) {
            ProductDescViewHolder.getBinding((ProductDescViewHolder) holder).productDescTxt.setText(item.productDesc);
        } else if (holder instanceof ActTitleViewHolder) {
            ActTitleViewHolder.getBinding((ActTitleViewHolder) holder).titleText.setText(item.actTitle);
        } else if (holder instanceof TextAreaViewHolder) {
            // Text rows: set the hint and the text, track whether the cursor sits at offset 0,
            // handle the delete key, record focus, and colour the mentions.
            TextAreaViewHolder oHolder = (TextAreaViewHolder) holder;
            
            // 仅在需要时显示 placeholder
            if (!TextUtils.isEmpty(item.textareaPlaceHolder) && item.textareaPlaceHolderShow) {
                TextAreaViewHolder.getBinding(oHolder).editText.setHint(item.textareaPlaceHolder);
            } else {
                TextAreaViewHolder.getBinding(oHolder).editText.setHint("");
            }
            
            TextAreaViewHolder.getBinding(oHolder).editText.setText(item.textarea);

            // Per-bind flag read by the delete-key handler: true when the cursor is at offset 0.
            // The selection listener, clicks, and the check just below all update it.
            AtomicBoolean isStart = new AtomicBoolean(false);
            
            oHolder.selectionListener = (selStart, selEnd) -> {
                Logger.d(logTag, "OnSelectionChangedListener: selStart=" + selStart + ", selEnd=" + selEnd + " [" + TextAreaViewHolder.getBinding(
                        oHolder).editText + "]");
                
                // With a collapsed cursor, the selection end is read again 64 ms later on the
                // RxJava timer, so the flag follows wherever the cursor is by then. Any range
                // selection clears the flag, so deleting it never merges rows.
                if (selStart == selEnd) {
                    io.reactivex.Observable.timer(64, TimeUnit.MILLISECONDS)
                              .subscribe(aLong -> {
                                  if (TextAreaViewHolder.getBinding(oHolder).editText.getSelectionEnd() == 0) {
                                      isStart.set(true);
                                  } else {
                                      isStart.set(false);
                                  }
                              });
                } else {
                    isStart.set(false);
                }
            };
            
            TextAreaViewHolder.getBinding(oHolder).editText.setOnSelectionChangedListener(oHolder.selectionListener);
            
            // A tap updates the flag at once, without the timer delay.
            TextAreaViewHolder.getBinding(oHolder).editText.setOnClickListener(view -> {
                Logger.d(logTag, "click text area: " + TextAreaViewHolder.getBinding(oHolder).editText);
                if (TextAreaViewHolder.getBinding(oHolder).editText.getSelectionEnd() == 0) {
                    isStart.set(true);
                } else {
                    isStart.set(false);
                }
            });
            
            // Sets the starting value for this bind from the editor's current cursor.
            if (TextAreaViewHolder.getBinding(oHolder).editText.getSelectionEnd() == 0) {
                isStart.set(true);
            } else {
                isStart.set(false);
            }
            
            // Only DEL key-downs are handled, in order: remove a whole mention at the cursor;
            // else, with the cursor at the start, remove a small title directly above; else, for a
            // non-first row under a text row, merge this text into the row above. Returning false
            // lets the editor delete one character as usual.
            TextAreaViewHolder.getBinding(oHolder).editText.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                            Logger.d(logTag, "KeyEvent.KEYCODE_DEL");
    
                            // A whole-mention delete consumes the key, so neither the title
                            // removal nor the merge runs.
                            boolean success = oHolder.deleteMention();
    
                            Logger.d("oHolder.deleteChar()=" + success);
    
                            if(success){
                                return true;
                            }
    
    
                            // The row-level actions below only run when the cursor is at offset 0;
                            // anywhere else the key deletes text.
                            if (isStart.get()) {
                                // The title above is removed and this row stays; removeItem then
                                // reports the text row now at the title's old index.
                                if (items.get(position - 1).type == PublishCommentsContentVo.TYPE_SMALL_TITLE) {
                                    removeItem(position - 1);
                                    return true;
                                }
                                // 非首个文本区域才与上方文本区域合并
                                if (!item.textareaInFirst) {
                                    EditText editText = TextAreaViewHolder.getBinding(oHolder).editText;
    
                                    int           index         = editText.getSelectionStart();
                                    Logger.d(logTag, "光标位置：" + index);
                                    
                                    if (PublishCommentsContentVo.TYPE_EDIT_TEXT == items.get(position - 1).type) {
                                        Editable text = editText.getEditableText();
    
                                        // 光标位于段落头部时，与上方文本区域合并
                                        if (index == 0) {
    
                                            String oldStr = items.get(position - 1).textarea;
    
                                            // Example: above "abc", this "de" with the cursor at
                                            // 0: above becomes "abcde" and this row is removed.
                                            // For an empty row only the removal happens.
                                            // removeItem may also drop an empty, non-first text
                                            // row that moves up into this index.
                                            if (text.length() > 0) {
                                                // 合并内容
                                                items.get(position - 1).textarea = items.get(position - 1).textarea + text.toString();
                                                // 删除原文本区域
                                                removeItem(position);
                                            } else {
                                                // 删除原文本区域
                                                removeItem(position);
                                            }
    
                                            // removeItem has already reported (position - 1) with
                                            // the merged text; this second call passes the text
                                            // from before the merge ("abc" above), whose length is
                                            // the join point.
                                            if (actionListener != null) {
                                                // 注意这里回调的下标-1
                                                actionListener.onTextAreaChanged(position - 1, oldStr);
                                            }
    
                                            return true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    
                    // Any key or state not handled above falls through to the editor's normal
                    // handling.
                    return false;
                }
            });
            
            // On focus gain, stores this row's index and editor for addItem, attaches a new
            // ContentTextWatcher and tells focusListener. On loss, unless focusLocked, it clears
            // both and detaches the watcher.
            com.jakewharton.rxbinding2.view.RxView.focusChanges(TextAreaViewHolder.getBinding(oHolder).editText)
                  .subscribe(hasFocus -> {
                      if (hasFocus) {
                          Logger.d(logTag, "获取焦点：position=" + position);
                          Logger.d(logTag, "获取焦点：EditText=" + TextAreaViewHolder.getBinding(oHolder).editText);
                          focusedPosition.set(position);
                          focusedView.set(TextAreaViewHolder.getBinding(oHolder).editText);
                          
                          // A new watcher is built on each gain and detached on loss, so edits
                          // reach it only while this row has focus.
                          oHolder.textWatcher = new ContentTextWatcher(this, item, oHolder);
                          
                          TextAreaViewHolder.getBinding(oHolder).editText.addTextChangedListener(oHolder.textWatcher);
                        Logger.d(logTag, "selection: " + TextAreaViewHolder.getBinding(oHolder).editText.getSelectionStart() + "  " + TextAreaViewHolder.getBinding(oHolder).editText.getSelectionEnd());
                          // Called after focusedPosition, focusedView and the watcher are set, so
                          // the listener can rely on them.
                          if (focusListener != null) {
                              focusListener.onFocusGained(TextAreaViewHolder.getBinding(oHolder).editText, position);
                          }
                      } else {
                          // Locked focus returns before anything is cleared, keeping the last
                          // focused row as the insert target.
                          if (focusLocked) {
                              Logger.d(logTag, "焦点已经锁定");
                              return;
                          }
    
                          Logger.d(logTag, "失去焦点：position=" + position);
                          Logger.d(logTag, "失去焦点：EditText=" + TextAreaViewHolder.getBinding(oHolder).editText);
                          focusedPosition.set(-1);
                          focusedView.set(null);
                          TextAreaViewHolder.getBinding(oHolder).editText.removeTextChangedListener(oHolder.textWatcher);
                      }
                  });
            
            // 目前仅仅支持@（用户）
            if (!TextUtils.isEmpty(TextAreaViewHolder.getBinding(oHolder).editText.getText().toString())) {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                spannableStringBuilder.append(TextAreaViewHolder.getBinding(oHolder).editText.getText());
                TextAreaViewHolder.getBinding(oHolder).editText.clearSpans();
                if (PublishCommentsActivity.atUserList != null) {
                    for (RespPersonList.ListBean bean : PublishCommentsActivity.atUserList) {
                        Pattern pattern = Pattern.compile(Pattern.quote(String.format("@%s", bean.getNickname())));
                        Matcher matcher = pattern.matcher(spannableStringBuilder);
    
                        while (matcher.find()) {
                            int start = matcher.start();
                            int end   = matcher.end();
    
                            if (start == -1 || end == -1) {
                                return;
                            } else {
                                ForegroundColorSpan colorSpan = new ForegroundColorSpan(AppContext.getColor(R.color.c11));
                                // The match takes in the leading "@" with the nickname. Example:
                                // "hi @Tom" matches "@Tom" at 3–7, so the span covers 3–7.
                                spannableStringBuilder.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                TextAreaViewHolder.getBinding(oHolder).editText.setMention(start, String.format("@%s", bean.getNickname()));
                            }
                        }
                    }
                }
                TextAreaViewHolder.getBinding(oHolder).editText.setText(spannableStringBuilder);
                TextAreaViewHolder.getBinding(oHolder).editText.setMovementMethod(LinkMovementMethod.getInstance());
            }
            
        } else if (holder instanceof TipViewHolder) {
            TipViewHolder oHolder = (TipViewHolder) holder;
            
            // The highlight range is where textAreaTipLight first occurs in textAreaTip. Text
            // before it gets one colour, the highlight another, and any text after it gets no
            // span. A tip without the highlight gets no spans.
            int indexStart = item.textAreaTip.indexOf(item.textAreaTipLight);
            // Example: tip "Read the rules first" with highlight "rules" gives indexStart 9 and
            // indexEnd 14: 0–9 take comments_c16, 9–14 take comments_c15, and " first" stays
            // plain. Both strings must be non-null.
            int indexEnd   = indexStart + item.textAreaTipLight.length();
            
            SpannableString agreementText = new SpannableString(item.textAreaTip);
            if (indexStart != -1) {
                agreementText.setSpan(new ForegroundColorSpan(SkinCompatResources.getColor(context, R.color.comments_c16)), 0, indexStart, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                agreementText.setSpan(new ForegroundColorSpan(SkinCompatResources.getColor(context, R.color.comments_c15)), indexStart, indexEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            
            TipViewHolder.getBinding(oHolder).editTipTxt.setText(agreementText);
            
        } else if (holder instanceof SmallTitleViewHolder) {
            // Small title row. The length filter fixes the title at its current length so typing
            // can't grow it, and every hardware key event is consumed because the listener returns
            // true: DEL removes the whole title row, and Enter moves to or creates the text row
            // below.
            SmallTitleViewHolder oHolder = (SmallTitleViewHolder) holder;
            oHolder.binding.subtitleTxt.setText(item.smallTitleText);
            oHolder.binding.subtitleTxt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(item.smallTitleText.length())});
            oHolder.binding.subtitleTxt.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                            Logger.d(logTag, "KeyEvent.KEYCODE_DEL");
                            // removeItem may also drop an empty, non-first text row under the
                            // title and reports the nearest text row.
                            removeItem(position);
                            return true;
                        }
                    }
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                            Logger.d(logTag, "KeyEvent.KEYCODE_ENTER");
                            
                            // A row must follow the title. An existing text row is reported with
                            // "" whatever it holds; otherwise a blank text row is inserted below
                            // and reported.
                            PublishCommentsContentVo itemNext = items.get(position + 1);
                            if (itemNext.type == PublishCommentsContentVo.TYPE_EDIT_TEXT) {
                                if (actionListener != null) {
                                    actionListener.onTextAreaChanged(position + 1, "");// 返回下一行的下标
                                }
                            } else {
                                PublishCommentsContentVo textareaItem = new PublishCommentsContentVo();
                                textareaItem.type = PublishCommentsContentVo.TYPE_EDIT_TEXT;
                                textareaItem.textarea = "";
                                textareaItem.textareaInFirst = false;
                                textareaItem.textareaPlaceHolder = "";
                                
                                // insertItem doesn't refresh placeholders, so the new row keeps
                                // the empty placeholder and the false first-row flag set above.
                                insertItem(textareaItem, position + 1);
                                
                                if (actionListener != null) {
                                    actionListener.onTextAreaChanged(position + 1, "");// 返回下一行的下标
                                }
                            }
                            
                        }
                    }
                    return true;
                }
            });
        } else if (holder instanceof RatingViewHolder) {
            // Rating row: overall rating with labels, plus four sub-ratings written straight into
            // item.
            RatingViewHolder oHolder = (RatingViewHolder) holder;
            
            // Looks at the fixed index 2, not at this row's neighbours: the divider shows unless
            // row 2 is a product description or activity title. The list needs at least three
            // rows.
            if (items.get(2).type != PublishCommentsContentVo.TYPE_PRODUCT_DESC && items.get(2).type != PublishCommentsContentVo.TYPE_ACT_TITLE) {
                oHolder.binding.bottomLine.setVisibility(View.VISIBLE);
            } else {
                oHolder.binding.bottomLine.setVisibility(View.GONE);
            }
            
            // 评分
            oHolder.binding.overallRating.setRating(item.goodsRatingZonghe / 2.0f);
            // goodsRatingZonghe is stored on a 0–10 scale and the bar shows half of it (7 shows as
            // 3.5 stars). On change the star drawable is swapped by threshold and theme, the value
            // is doubled back and stored, a band label is chosen, and the list listener is told.
            oHolder.binding.overallRating.setOnRatingChangeListener(new AndRatingBar.OnRatingChangeListener() {
                @Override
                public void onRatingChange(AndRatingBar ratingBar, float rating) {
                    
    
                    // 2.5 stars is 5 on the stored scale: below it the black filled star is used,
                    // otherwise the red one, each in a variant picked by
                    // ScreenUtils.isLightTheme().
                    if (rating < 2.5f) {
                        StarRatingDrawable starRatingDrawable = new StarRatingDrawable(context,
                                                                                       !ScreenUtils.isLightTheme() ? R.drawable.ic_filled_star_black_24 :
                                                                                               R.drawable.ic_filled_star_black_24_dark,
                                                                                       !ScreenUtils.isLightTheme() ? R.drawable.ic_empty_star_24 :
                                                                                               R.drawable.ic_empty_star_24_dark,
                                                                                       true);
                        starRatingDrawable.setStarCount(5);
                        RatingViewHolder.getBinding(oHolder)
                                        .overallRating
                                        .setProgressDrawable(starRatingDrawable);
                    } else {
                        StarRatingDrawable starRatingDrawable = new StarRatingDrawable(context,
                                                                                       !ScreenUtils.isLightTheme() ? R.drawable.ic_filled_star_red_24 :
                                                                                               R.drawable.ic_filled_star_red_24_dark,
                                                                                       !ScreenUtils.isLightTheme() ? R.drawable.ic_empty_star_24 :
                                                                                               R.drawable.ic_empty_star_24_dark,
                                                                                       true);
                        starRatingDrawable.setStarCount(5);
                        RatingViewHolder.getBinding(oHolder)
                                        .overallRating
                                        .setProgressDrawable(starRatingDrawable);
                    }
                    // Converts back to the stored scale: 3.5 stars gives 7.0.
                    float goodsRatingZonghe = rating * 2;
                    
                    Logger.i(logTag, "------------ 当前的评价等级（综合）：" + goodsRatingZonghe);
                    item.goodsRatingZonghe = goodsRatingZonghe;
    
                    // Labels apply only when exactly five level descriptions exist. Bands: 0 or
                    // less shows the tap-to-rate prompt, (0,2] index 0, (2,4] 1, (4,6] 2, (6,8] 3,
                    // (8,10] 4. Example: 7.0 picks index 3. A value above 10 leaves the text
                    // unchanged.
                    if (item.goodsRatingLevelDesc != null && 5 == item.goodsRatingLevelDesc.length) {
                        if (goodsRatingZonghe <= 0) {
                            RatingViewHolder.getBinding(oHolder).overallText.setText("点击评分");
                        } else if (0 < goodsRatingZonghe && goodsRatingZonghe <= 2) {
                            RatingViewHolder.getBinding(oHolder).overallText.setText(item.goodsRatingLevelDesc[0].value);
                        } else if (2 < goodsRatingZonghe && goodsRatingZonghe <= 4) {
                            RatingViewHolder.getBinding(oHolder).overallText.setText(item.goodsRatingLevelDesc[1].value);
                        } else if (4 < goodsRatingZonghe && goodsRatingZonghe <= 6) {
                            RatingViewHolder.getBinding(oHolder).overallText.setText(item.goodsRatingLevelDesc[2].value);
                        } else if (6 < goodsRatingZonghe && goodsRatingZonghe <= 8) {
                            RatingViewHolder.getBinding(oHolder).overallText.setText(item.goodsRatingLevelDesc[3].value);
                        } else if (8 < goodsRatingZonghe && goodsRatingZonghe <= 10) {
                            RatingViewHolder.getBinding(oHolder).overallText.setText(item.goodsRatingLevelDesc[4].value);
                        }
                    }
                    
                    if (dataListChangeListener != null) {
                        dataListChangeListener.onDataListChanged();
                    }
                }
                
            });
            
            // The four sub-ratings store the bar's value as reported, with no doubling, and each
            // change shows a toast. These bars are not set from item during the bind.
            oHolder.binding.performanceRating.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                    Logger.i(logTag, "------------ 当前的评价等级（性能）：" + rating);
                    ToastUtils.showShort("性能：" + rating);
                    item.goodsRatingXingneng = rating;
                }
            });
            
            oHolder.binding.durabilityRating.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                    Logger.i(logTag, "------------ 当前的评价等级（颜值）：" + rating);
                    ToastUtils.showShort("颜值：" + rating);
                    item.goodsRatingYanzhi = rating;
                }
            });
            
            oHolder.binding.feelRating.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                    Logger.i(logTag, "------------ 当前的评价等级（手感）：" + rating);
                    ToastUtils.showShort("手感：" + rating);
                    item.goodsRatingShougan = rating;
                }
            });
            
            oHolder.binding.enduranceRating.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                    Logger.i(logTag, "------------ 当前的评价等级（续航）：" + rating);
                    ToastUtils.showShort("续航：" + rating);
                    item.goodsRatingXuhang = rating;
                }
            });
        } else if (holder instanceof GoodsViewHolder) {
            // Goods row: image with a 2f corner radius, name, price with a ¥ prefix, and a modify
            // button shown only when goodsModifyShow is true. The reference price is always
            // hidden.
            GoodsViewHolder oHolder = (GoodsViewHolder) holder;
            ImageLoaderHelper.loadUrlWithRadius(item.goodsImg, GoodsViewHolder.getBinding(oHolder)
                                                                               .productImage, 2f);
            GoodsViewHolder.getBinding(oHolder).productNameText.setText(item.goodsName);
            GoodsViewHolder.getBinding(oHolder).productPriceText.setText("￥" + item.goodsPrice);
            GoodsViewHolder.getBinding(oHolder)
                           .modifyButton
                           .setVisibility(item.goodsModifyShow ? View.VISIBLE : View.GONE);
            GoodsViewHolder.getBinding(oHolder).modifyButton.setOnClickListener(v -> {
                if (actionListener != null) {
                    actionListener.onGoodsModify();
                }
            });
            GoodsViewHolder.getBinding(oHolder).referencePriceText.setVisibility(View.GONE);
        }
        else if (holder instanceof BottomViewHolder) {
            // Bottom row: topic area, sub-column and activity lists, then the ownership checkbox
            // with purchase time and price.
            BottomViewHolder oHolder = (BottomViewHolder) holder;
            
            // bottomTopicUse hides or shows the whole topic area. When bottomTopicShow is false
            // the stored topic name is shown fixed, with controls disabled and no arrow or tip.
            // Otherwise bottomTopicId 0 shows the choose-topic prompt and the tip, and taps go to
            // actionListener.onTopicClick.
            if (item.bottomTopicUse) {
                // 有效则显示
                BottomViewHolder.getBinding(oHolder).huatiLayout.setVisibility(View.VISIBLE);
            
                if (!item.bottomTopicShow) {
                    BottomViewHolder.getBinding(oHolder).huatiTxt.setText(item.bottomTopicName);
                    BottomViewHolder.getBinding(oHolder).huatiContainer.setEnabled(false);
                    BottomViewHolder.getBinding(oHolder).huatiArrow.setEnabled(false);

                    BottomViewHolder.getBinding(oHolder).huatiArrow.setVisibility(View.GONE);
                    BottomViewHolder.getBinding(oHolder).huatiTip.setVisibility(View.GONE);
                } else {
                    BottomViewHolder.getBinding(oHolder).huatiTxt.setText(item.bottomTopicId == 0 ? "选择话题" : item.bottomTopicName);
                    BottomViewHolder.getBinding(oHolder).huatiContainer.setEnabled(true);
                    BottomViewHolder.getBinding(oHolder).huatiArrow.setEnabled(true);
                    BottomViewHolder.getBinding(oHolder).huatiArrow.setVisibility(View.VISIBLE);
                    if (item.bottomTopicId == 0) {
                        BottomViewHolder.getBinding(oHolder).huatiTip.setVisibility(View.VISIBLE);
                    } else {
                        BottomViewHolder.getBinding(oHolder).huatiTip.setVisibility(View.GONE);
                    }
                    
                    BottomViewHolder.getBinding(oHolder).huatiArrow.setOnClickListener(v -> actionListener.onTopicClick());
                    BottomViewHolder.getBinding(oHolder).huatiContainer.setOnClickListener(v -> actionListener.onTopicClick());
                }
    
                // A new adapter over item.bottomTopicSubColumn is built on each bind. A tap
                // toggles the tapped entry and clears the rest, giving one selection or none.
                // Example: [A✓, B, C] tap B gives [A, B✓, C]; tapping B again gives none. The flag
                // lives in each SubColumnVo, so it survives rebinding.
                if (item.bottomTopicSubColumn == null || item.bottomTopicSubColumn.isEmpty()) {
                    BottomViewHolder.getBinding(oHolder).bankuaiContainer.setVisibility(View.GONE);
                } else {
                    BottomViewHolder.getBinding(oHolder).bankuaiContainer.setVisibility(View.VISIBLE);
                
                    LinearLayoutManager subColumnLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                    BottomViewHolder.getBinding(oHolder).bankuaiList.setLayoutManager(subColumnLayoutManager);
                
                    TopicSubColumnQuickAdapter subColumnQuickAdapter = new TopicSubColumnQuickAdapter(item.bottomTopicSubColumn);
                    BottomViewHolder.getBinding(oHolder).bankuaiList.setAdapter(subColumnQuickAdapter);
                
                    // 单选切换板块
                    subColumnQuickAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                            for (int i = 0; i < adapter.getData().size(); i++) {
                                SubColumnVo vo = (SubColumnVo) adapter.getData().get(i);
                                if (i == position) {
                                    if (!vo.selected) {
                                        vo.selected = true;
                                    } else {
                                        vo.selected = false;
                                    }
                                } else {
                                    vo.selected = false;
                                }
                                subColumnQuickAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                }
            
                // 不显示活动时整体隐藏
                if (!item.bottomActTitleShow) {
                    BottomViewHolder.getBinding(oHolder).huodongContainer.setVisibility(View.GONE);
                } else {
                    BottomViewHolder.getBinding(oHolder).huodongContainer.setVisibility(View.VISIBLE);
                
                    LinearLayoutManager huodongLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                    BottomViewHolder.getBinding(oHolder).huodongList.setLayoutManager(huodongLayoutManager);
                
                    // The activity list always holds one entry built from bottomActTitle and
                    // already marked selected.
                    List<HuodongVo> huodongData = new LinkedList<>();
                    HuodongVo huodongVo = new HuodongVo();
                    huodongVo.name = item.bottomActTitle;
                    huodongVo.selected = true;
                    huodongData.add(huodongVo);
                
                    TopicHuodongQuickAdapter topicHuodongQuickAdapter = new TopicHuodongQuickAdapter(huodongData);
                    BottomViewHolder.getBinding(oHolder).huodongList.setAdapter(topicHuodongQuickAdapter);
                }
            } else {
                BottomViewHolder.getBinding(oHolder).huatiLayout.setVisibility(View.GONE);
            }
        
            // The box is checked for any is_have value other than HAVE_NONE. The
            // purchase time/price block uses the same rule. An earlier bind's listener is
            // taken off first, so setting the box doesn't run it.
            BottomViewHolder.getBinding(oHolder)
                            .yiYongyouCheckBox
                            .setOnCheckedChangeListener(null);
            // Checked for any is_have other than HAVE_NONE.
            BottomViewHolder.getBinding(oHolder)
                            .yiYongyouCheckBox
                            .setChecked(item.is_have == PublishCommentsActivity.HAVE_NONE ? false : true);
        
            // Time and price are written only when non-empty; otherwise the views keep whatever
            // text they already show. The price gets a ¥ prefix.
            if (!TextUtils.isEmpty(item.bottomYiYongYouTime)) {
                BottomViewHolder.getBinding(oHolder)
                                .rushouShijianTxt
                                .setText(item.bottomYiYongYouTime);
            }
            if (!TextUtils.isEmpty(item.bottomYiYongYouPrice)) {
                BottomViewHolder.getBinding(oHolder)
                                .rushouJiageTxt
                                .setText("￥" + item.bottomYiYongYouPrice);
            }
        
            if (item.is_have != PublishCommentsActivity.HAVE_NONE) {
                BottomViewHolder.getBinding(oHolder)
                                .yiYongyouLayout
                                .setVisibility(View.VISIBLE);
            } else {
                BottomViewHolder.getBinding(oHolder)
                                .yiYongyouLayout
                                .setVisibility(View.GONE);
            }
        
            // Set after setChecked so the bind itself doesn't run it. When a branch below calls
            // setChecked(true) again, this listener runs its checked branch: is_have stays
            // HAVE_BOUGHT or becomes HAVE_OWN, and the list listener is told.
            BottomViewHolder.getBinding(oHolder)
                            .yiYongyouCheckBox
                            .setOnCheckedChangeListener((buttonView, isChecked) -> {
                                if (isChecked) {
                                    // Checking keeps HAVE_BOUGHT if it is already set and otherwise
                                    // sets HAVE_OWN.
                                    item.is_have =
                                            item.is_have !=
                                            PublishCommentsActivity.HAVE_BOUGHT ?
                                            PublishCommentsActivity.HAVE_OWN :
                                            PublishCommentsActivity.HAVE_BOUGHT;
                                
                                    BottomViewHolder.getBinding(oHolder)
                                                    .yiYongyouLayout
                                                    .setVisibility(View.VISIBLE);
                                
                                    if (dataListChangeListener != null) {
                                        dataListChangeListener.onDataListChanged();
                                    }
                                } else {
                                    // A HAVE_BOUGHT state cannot be cleared. The box is forced back to
                                    // checked.
                                    if (PublishCommentsActivity.HAVE_BOUGHT == item.is_have) {// 已买的不能取消
                                        ToastUtils.showShort("无法取消已买过");
    
                                        BottomViewHolder.getBinding(oHolder)
                                                        .yiYongyouCheckBox
                                                        .setChecked(true);
                                        BottomViewHolder.getBinding(oHolder)
                                                        .yiYongyouLayout
                                                        .setVisibility(View.VISIBLE);
                                    } else {
                                        // The first button clears ownership (HAVE_NONE) and hides
                                        // the block. The second keeps ownership as HAVE_OWN and
                                        // re-checks the box.
                                        TwoOptionDialog twoOptionDialog = new TwoOptionDialog((Activity) context);
                                        // Until a button is pressed the box shows unchecked while
                                        // is_have still holds its earlier value.
                                        twoOptionDialog.showInfoOnly("确认取消买过吗", v -> {
                                            twoOptionDialog.dismiss();
    
                                            item.is_have = PublishCommentsActivity.HAVE_NONE;
                                            BottomViewHolder.getBinding(oHolder)
                                                            .yiYongyouLayout
                                                            .setVisibility(View.GONE);
    
                                            if (dataListChangeListener != null) {
                                                dataListChangeListener.onDataListChanged();
                                            }
                                        }, "取消拥有", v -> {
                                            twoOptionDialog.dismiss();
                                            item.is_have = PublishCommentsActivity.HAVE_OWN;
    
                                            BottomViewHolder.getBinding(oHolder)
                                                            .yiYongyouCheckBox
                                                            .setChecked(true);
                                            BottomViewHolder.getBinding(oHolder)
                                                            .yiYongyouLayout
                                                            .setVisibility(View.VISIBLE);
                                        }, "再想想", true);
                                    }
                                }
                            });
        
            // Each tap installs a fresh BottomTimeListener for this item and holder, then shows
            // the picker built in the holder's constructor.
            BottomViewHolder.getBinding(oHolder)
                            .rushouShijianTxt
                            .setOnClickListener(v -> {
                                oHolder.setTopicListener(new BottomTimeListener(this, item, oHolder));
                                oHolder.topicPicker.show();
                            });
        
            BottomViewHolder.getBinding(oHolder)
                            .rushouJiageTxt
                            .setOnClickListener(v -> {
                                // Opens the price dialog with the current price prefilled; the
                                // result goes to a BottomPriceListener for this item and holder.
                                // context must be an AppCompatActivity.
                                PriceInputDialogFragment priceInputDialogFragment = PriceInputDialogFragment.show((AppCompatActivity) context,
                                                                                                                "入手价格",
                                                                                                                item.bottomYiYongYouPrice);
                                priceInputDialogFragment.setListener(new BottomPriceListener(this, item, oHolder));
                            });

        } else if (holder instanceof ProductEffectViewHolder) {
            // Product-effect row: a count text, the select button, an ordered label list, delete
            // confirmation and check toggling.
            ProductEffectViewHolder oHolder = (ProductEffectViewHolder) holder;
            
            // Counts labels, minus one unless a label's uid equals the stored "user_uid". Example:
            // four labels, none owned, shows 3; with one owned, 4.
            if (item.bottomProductList != null && !item.bottomProductList.isEmpty()) {
    
                boolean own = false;
                for(ProductLabelBean bean : item.bottomProductList){
                    if (SpUtils.getInstance().getString("user_uid", "").equals(bean.uid)) {
                        own = true;
                        break;
                    }
                }
    
                int size = own ? item.bottomProductList.size() : item.bottomProductList.size() - 1;
                ProductEffectViewHolder.getBinding(oHolder).labelCountTxt.setText(size + "个产品效果");
            } else {
                ProductEffectViewHolder.getBinding(oHolder).labelCountTxt.setText("0个产品效果");
            }
            
            oHolder.binding.selectBtn.setOnClickListener(view -> {
                if (actionListener != null) {
                    actionListener.onProductEffectsClick();
                }
            });
            
            // 选中的或自己的排在前面，其余排在后面
            List<ProductLabelBean> temp = new ArrayList<>();

            // Checked or own labels are put at the front with add(0) and the rest appended, so the
            // front group comes out in reverse order. Example: [A, B✓, C, D✓] becomes [D, B, A,
            // C]. bottomProductList must not be null here, since the null check above covers only
            // the count.
            for (ProductLabelBean bean : item.bottomProductList){

                if (!bean.isChecked) {
                    if (SpUtils.getInstance().getString("user_uid", "").equals(bean.uid)) {
                        temp.add(0, bean);
                    } else {
                        temp.add(bean);
                    }
                } else {
                    temp.add(0, bean);
                }
            }
            
            oHolder.setLabels(temp);

            oHolder.effectAdapter.addChildClickViewIds(R.id.m_xiaoguo_del_btn);
            
            // The first dialog button only closes it. The second reads the tapped label's id and
            // product_id and passes them to onDeleteProductEffect; the list shown is not changed
            // here.
            oHolder.effectAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull @NotNull BaseQuickAdapter adapter, @NonNull @NotNull View view, int position) {
                    // 删除按钮
                    TwoOptionDialog twoOptionDialog = new TwoOptionDialog((Activity) context);
                    twoOptionDialog.setCanCancelable(true);
                    twoOptionDialog.showInfoOnly("确定要删除当前效果吗？", v -> {
                        twoOptionDialog.dismiss();
                    }, "取消", v -> {
                        twoOptionDialog.dismiss();
                        
                        ProductLabelBean bean = (ProductLabelBean) adapter.getData().get(position);
                        String label_id = bean.id;
                        String product_id = bean.product_id;
                        
                        actionListener.onDeleteProductEffect(label_id, product_id);
                    }, "确定", true);
                }
            });

            // A "+新增" title starts adding a label. Any other entry is toggled on the
            // PublishCommentsActivity.productLabels entry with the same id, and the shown bean
            // copies that result. If no id matches, nothing changes. The order built during the
            // bind stays until the next rebind.
            oHolder.effectAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {

                    ProductLabelBean bean = (ProductLabelBean) adapter.getData().get(position);
                    String id = bean.id;
                    String title = bean.title;
                    boolean isChecked = bean.isChecked;

                    if ("+新增".equals(title)) {
                        actionListener.onAddProductEffect();
                    } else {
                        // Checked state is kept in PublishCommentsActivity.productLabels, matched by id. At
                        // most 6 labels may be checked across them; a seventh shows a toast and stays
                        // unchecked.
                        for (ProductLabelBean _bean : PublishCommentsActivity.productLabels) {
                            if (_bean.id.equals(id)) {
                                // 选中
                                if (isChecked) {
                                    _bean.isChecked = false;
                                } else {
                                    int count = 0;
                                    for (ProductLabelBean __bean : PublishCommentsActivity.productLabels) {
                                        if (__bean.isChecked) {
                                            count++;
                                        }
                                    }

                                    // The count runs over all of productLabels, not just the
                                    // labels shown in this row.
                                    if (count >= 6) {
                                        ToastUtils.showShort("最多只能选择6个产品效果标签");
                                    } else {
                                        _bean.isChecked = true;
                                    }
                                }

                                bean.isChecked = _bean.isChecked;
                                adapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    }
                }
            });
        }
        else if (holder instanceof FirstPublishViewHolder) {
            // First-publish tip row: description and energy text.
            FirstPublishViewHolder oHolder = (FirstPublishViewHolder) holder;
            FirstPublishViewHolder.getBinding(oHolder).tipText.setText(item.firstPublishDesc);
            FirstPublishViewHolder.getBinding(oHolder).energyText.setText(item.firstPublishEnergy);
        } else if (holder instanceof MediaViewHolder) {
            // Media row: position and colour the upload tip, then rebuild the three-column grid
            // and its click handling over item.mediaLocalMediaList.
            MediaViewHolder oHolder = (MediaViewHolder) holder;
    
    
            // 设置提示的左边距和高亮文字
            try {
                // One grid cell's width: (screen − dp_32 − 8 dp) / 3, and the margin adds dp_16 +
                // dp_10. Example: with a 1080 px screen and those dimensions at 96, 24, 48 and 30
                // px, the cell is 320 and the margin 398. The try block logs any failure here,
                // such as the layout params not being a FrameLayout's or the highlight being
                // absent, and the grid below is still set up.
                int svWidth = (ScreenUtils.getScreenWidth() - AppContext.getDimen(R.dimen.dp_32) - ScreenUtils
                        .dpToPx(8.0F)) / 3;
    
                ViewGroup.LayoutParams layoutParams = MediaViewHolder.getBinding(oHolder).mediaTip.getLayoutParams();
                ((FrameLayout.LayoutParams) layoutParams).leftMargin = svWidth + AppContext.getDimen(R.dimen.dp_16) + AppContext
                        .getDimen(R.dimen.dp_10);
    
                String tips = UserManager.getInstance()
                                         .getAppInfo()
                                         .getTxt()
                                         .getComparison_upload_tips().txt;
                String highlight = UserManager.getInstance()
                                              .getAppInfo()
                                              .getTxt()
                                              .getComparison_upload_tips().highlight;
    
                // The whole tip takes comments_c12, then the first occurrence of highlight is
                // covered with comments_c13.
                SpannableString oSpannableString = new SpannableString(tips);
                oSpannableString.setSpan(new ForegroundColorSpan(SkinCompatResources.getColor(context,
                                                                                        R.color.comments_c12)),
                                         0,
                                         tips.length(),
                                         Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                oSpannableString.setSpan(new ForegroundColorSpan(SkinCompatResources.getColor(context,
                                                                                        R.color.comments_c13)),
                                         tips.indexOf(highlight),
                                         tips.indexOf(highlight) + highlight.length(),
                                         Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
    
                MediaViewHolder.getBinding(oHolder).mediaTip.setText(oSpannableString);
                // An entry with an empty mime type is the add slot kept at the end, so the tip
                // shows only when that slot is the only entry.
                if (item.mediaLocalMediaList.size() == 1 && TextUtils.isEmpty(item.mediaLocalMediaList.get(
                        0).getMimeType())) {
                    MediaViewHolder.getBinding(oHolder).mediaTip.setVisibility(View.VISIBLE);
                } else {
                    MediaViewHolder.getBinding(oHolder).mediaTip.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                Logger.e(e);
            }
            
            // A new three-column layout manager and adapter are made on each bind over item's
            // media list.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
            MediaViewHolder.getBinding(oHolder).mediaRecyclerview.setLayoutManager(gridLayoutManager);
    
            PublishCommentsMediaQuickAdapter mediaQuickAdapter = new PublishCommentsMediaQuickAdapter(item.mediaLocalMediaList);
    
            MediaViewHolder.getBinding(oHolder).mediaRecyclerview.setAdapter(mediaQuickAdapter);
    
            mediaQuickAdapter.addChildClickViewIds(R.id.m_rv_img_add_btn, R.id.m_rv_img_del_btn, R.id.m_rv_bianji_fengmian, R.id.m_rv_img);
    
            // Child clicks: add button, delete button, edit-cover button and the image itself,
            // told apart by view id.
            mediaQuickAdapter.setOnItemChildClickListener((adapter, view, _position) -> {
                if (view.getId() == R.id.m_rv_img_add_btn) {
                    if (actionListener != null) {
                        actionListener.onAddImage();
                    }
                } else if (view.getId() == R.id.m_rv_img_del_btn) {
                    TwoOptionDialog dialog = new TwoOptionDialog((Activity) context);
                    // The first button only closes the dialog and hands the focused editor back
                    // through refreshFocusedEditText. The second deletes the entry.
                    dialog.showInfoOnly("确定要删除吗？",
                                                  v -> {
                                                      dialog.dismiss();
    
                                                      // 重新通知当前聚焦的文本区域
                                                      EditText editText = getFocusedEditText();
                    
                                                      if (editText != null) {
                                                          if (actionListener != null) {
                                                              actionListener.refreshFocusedEditText(editText);
                                                          }
                                                      }
                                                  },
                                                  "取消",
                                                  v -> {
                                                      dialog.dismiss();
                    
                                                      // After removal the add slot is restored when the
                                                      // list is empty or its last entry has a mime type.
                                                      // Example: [img1, img2, add] deleting img1 leaves
                                                      // [img2, add] unchanged; a list of media with no add
                                                      // slot gets a new LocalMedia appended.
                                                      mediaQuickAdapter.removeAt(_position);
                    
                                                      // 确保末尾始终有一个添加占位
                                                      if (!item.mediaLocalMediaList.isEmpty()) {
                                                          if (!TextUtils.isEmpty(item.mediaLocalMediaList.get(
                                                                  item.mediaLocalMediaList.size() - 1)
                                                                                                         .getMimeType())) {
                                                              item.mediaLocalMediaList.add(new LocalMedia());
                                                              mediaQuickAdapter.notifyDataSetChanged();
                                                          }
                                                      } else {
                                                          item.mediaLocalMediaList.add(new LocalMedia());
                                                          mediaQuickAdapter.notifyDataSetChanged();
                                                      }
                    
                                                      if (item.mediaLocalMediaList.size() == 1 && TextUtils.isEmpty(item.mediaLocalMediaList
                                                              .get(0)
                                                              .getMimeType())) {
                                                          MediaViewHolder.getBinding(oHolder).mediaTip
                                                                         .setVisibility(View.VISIBLE);
                                                      } else {
                                                          MediaViewHolder.getBinding(oHolder).mediaTip
                                                                         .setVisibility(View.GONE);
                                                      }
                    
                                                      if (dataListChangeListener != null) {
                                                          dataListChangeListener.onDataListChanged();
                                                      }
                    
                                                      // 重新通知当前聚焦的文本区域
                                                      EditText editText = getFocusedEditText();
                    
                                                      if (editText != null) {
                                                          if (actionListener != null) {
                                                              actionListener.refreshFocusedEditText(editText);
                                                          }
                                                      }
                                                  },
                                                  "确定",
                                                  true);
                } else if (view.getId() == R.id.m_rv_bianji_fengmian) {
                    // The cover is always the first entry. A non-empty real path that isn't an
                    // absolute file path shows a toast saying cover editing isn't supported when
                    // editing a comment; otherwise onEditCover gets the entry.
                    LocalMedia localMedia = item.mediaLocalMediaList.get(0);// 封面取第一张
                    if (localMedia != null) {
                        if (!TextUtils.isEmpty(localMedia.getRealPath()) && !localMedia.getRealPath().startsWith("/")) {
                            ToastUtils.showShort("修改点评不支持编辑封面");
                        } else {
                            if (actionListener != null) {
                                actionListener.onEditCover(localMedia);
                            }
                        }
                    }
                 
    
                } else if (view.getId() == R.id.m_rv_img) {
                    // Images open in the external preview at the tapped index. Videos follow the
                    // same path rule as the cover and play the Android Q path when set, else the
                    // plain path. Other types are ignored.
                    LocalMedia localMedia = item.mediaLocalMediaList.get(_position);
                    int type = PictureMimeType.getMimeType(localMedia.getMimeType());
                    switch (type) {
                        case PictureConfig.TYPE_IMAGE:
                            // 预览图片
                            List<LocalMedia> images = new ArrayList<>();
                            List<LocalMedia> mediaLocalMediaList = item.mediaLocalMediaList;
                            // The trailing add slot is left out of the preview; the tapped index
                            // stays valid because the slot is always last.
                            if (TextUtils.isEmpty(mediaLocalMediaList.get(mediaLocalMediaList.size() - 1).getMimeType())) {
                                images.addAll(mediaLocalMediaList.subList(0, mediaLocalMediaList.size() - 1));
                            } else {
                                // With no add slot the preview receives item's own list.
                                images = mediaLocalMediaList;
                            }
                            PictureSelector.create((Activity) context)
                                           .themeStyle(R.style.picture_default_style)
                                           .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                           .isNotPreviewDownload(false)
                                           .imageEngine(GlideEngine.createGlideEngine())
                                           .openExternalPreview(_position, images);
                            break;
                        case PictureConfig.TYPE_VIDEO:
                            if (localMedia != null) {
                                if (!TextUtils.isEmpty(localMedia.getRealPath()) && !localMedia.getRealPath().startsWith("/")) {
                                    ToastUtils.showShort("修改点评不支持预览视频");
                                } else {
                                    PictureSelector.create((Activity) context)
                                                   .themeStyle(R.style.picture_default_style)
                                                   .externalPictureVideo(TextUtils.isEmpty(localMedia.getAndroidQToPath()) ? localMedia
                                                           .getPath() : localMedia.getAndroidQToPath());
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }
            });
        }
        
        
        // 绑定点击事件
        if (itemClickListener != null) {
            // Attached only when a listener was set before this bind, and it reads items at the
            // bound position when the click happens.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onCommentItemClick(v, position, items.get(position));
                }
            });
        }
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Logger.d(logTag, "viewType: " + viewType);
        ViewHolder viewHolder = null;
        switch (viewType) {
            case PublishCommentsContentVo.TYPE_GOODS:
                GoodsItemBinding goodsItemBinding = GoodsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                viewHolder = new PublishCommentsAdapter.GoodsViewHolder(goodsItemBinding);
                break;
            case PublishCommentsContentVo.TYPE_GOODS_RATING:
                GoodsRatingBinding goodsRatingBinding = GoodsRatingBinding.inflate(LayoutInflater.from(parent.getContext()),
                                                                                   parent,
                                                                                   false);
                viewHolder = new PublishCommentsAdapter.RatingViewHolder(goodsRatingBinding);
                break;
            case PublishCommentsContentVo.TYPE_EDIT_TEXT:
                CommentsBodyBinding itemTextAreaBinding = CommentsBodyBinding.inflate(LayoutInflater.from(context), parent, false);
                viewHolder = new PublishCommentsAdapter.TextAreaViewHolder(itemTextAreaBinding);
                break;
            case PublishCommentsContentVo.TYPE_SMALL_TITLE:
                CommentsSubtitleBinding itemTextSmallTitleBinding = CommentsSubtitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                viewHolder = new PublishCommentsAdapter.SmallTitleViewHolder(itemTextSmallTitleBinding);
                break;
            case PublishCommentsContentVo.TYPE_MEDIA:
                CommentsImgsBinding itemTextMediaBinding = CommentsImgsBinding.inflate(LayoutInflater.from(context), parent, false);
                viewHolder = new PublishCommentsAdapter.MediaViewHolder(itemTextMediaBinding);
                break;
            case PublishCommentsContentVo.TYPE_BOTTOM_TOPIC:
                CommentsHuatiBottomBinding itemTextBottomBinding = CommentsHuatiBottomBinding.inflate(LayoutInflater.from(
                        parent.getContext()), parent, false);
                viewHolder = new PublishCommentsAdapter.BottomViewHolder(itemTextBottomBinding);
                break;
            case PublishCommentsContentVo.TYPE_BOTTOM_PRODUCT:
                CommentsXiaoguoBinding effectBinding = CommentsXiaoguoBinding.inflate(LayoutInflater.from(context), parent, false);
                viewHolder = new PublishCommentsAdapter.ProductEffectViewHolder(effectBinding);
                break;
    
            case PublishCommentsContentVo.TYPE_PRODUCT_DESC: {
                CommentsProductDescBinding productDescBinding = CommentsProductDescBinding.inflate(LayoutInflater.from(context), parent, false);
                viewHolder = new PublishCommentsAdapter.ProductDescViewHolder(productDescBinding);
                break;
            }
    
            case PublishCommentsContentVo.TYPE_ACT_TITLE: {
                ActTitleBinding actTitleBinding = ActTitleBinding.inflate(LayoutInflater.from(context), parent, false);
                viewHolder = new PublishCommentsAdapter.ActTitleViewHolder(actTitleBinding);
                break;
            }
            case PublishCommentsContentVo.TYPE_EQUIPMENT_TIP: {
                EquipmentTipBinding equipmentBinding = EquipmentTipBinding.inflate(LayoutInflater.from(context), parent, false );
                viewHolder = new PublishCommentsAdapter.FirstPublishViewHolder(equipmentBinding);
                break;
            }

            case PublishCommentsContentVo.TYPE_EDIT_TEXT_TIP: {
                CommentsBodyTipBinding equipmentBinding = CommentsBodyTipBinding.inflate(LayoutInflater.from(context), parent, false );
                viewHolder = new TipViewHolder(equipmentBinding);
                break;
            }

        }
        return viewHolder;
    }
    
    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }
    
    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }
    
    public void setOnDataListChangeListener(PublishCommentsAdapter.DataListChangeListener dataListChangeListener) {
        this.dataListChangeListener = dataListChangeListener;
    }
    
    /**
     * Applies only to rows bound after it is set, because the click handler is attached during the
     * bind.
     */
    public void setOnItemClickListener(OnCommentItemClickListener listener) {
        itemClickListener = listener;
    }
    
    /**
     * Keeps the caller's list by reference, so outside edits must be followed by a notify call.
     * context must be an AppCompatActivity for the dialogs and pickers used in binding.
     */
    public PublishCommentsAdapter(Context context, List<PublishCommentsContentVo> items) {
        this.context = context;
        this.items = items;
    }
    
    /**
     * Callbacks for work outside the adapter. onTextAreaChanged gets the index of a text row in
     * items and usually its current text; after a merge it gets the upper row's text from before
     * the merge, and after a title Enter it gets "".
     */
    public interface ItemActionListener {
        public void onTopicClick();
        
        public void onTextAreaChanged(int position, String oldStr);
        
        public void onAddProductEffect();
        
        public void onDeleteProductEffect(String id, String product_id);
        
        public void onProductEffectsClick();
    
        @Deprecated
        public void onAddImage();
    
        public void onEditCover(LocalMedia localMedia);
    
        public void onGoodsModify();
    
        public void refreshFocusedEditText(EditText focusedEditText);
    }
    
    /**
     * Called when a text row gains focus, with its editor and bound index, after focusedPosition,
     * focusedView and the text watcher are set.
     */
    public interface FocusGainListener {
        void onFocusGained(EditText editText, int position);
    }
}
