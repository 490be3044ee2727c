/*
 * Presents a bottom sheet with a paged emoji grid and a toolbar of editor shortcut buttons. The
 * constructor loads the full code list, inflates the layout, builds every page through setupPages
 * and only then binds listeners, because bindListeners uses views found in initView. Page 0 holds
 * the first 27 codes and each later page holds one slice of the full list. Every page ends with a
 * marker cell: a tap on it reports onMoreClick, and any other cell reports its emoji string. The
 * history and all buttons jump to pages 0 and 1 and are highlighted as the pager moves.
 */
package com.norberex.edit.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.norberex.edit.R;
import com.norberex.edit.adapter.EmojiAdapter;

import app.ui.emoji.EmojiCodes;
import app.ui.emoji.EmojiUtils;

import java.util.ArrayList;
import java.util.List;
import skin.support.content.res.SkinCompatResources;

public class BottomEmojiDialog extends BottomSheetDialog {
    public Context context;

    public ViewPager viewPager;
    public ImageView addPictureButton;
    public ImageView addVideoButton;
    public ImageView switchKeyboardButton;
    public ImageView addAtButton;
    public ImageView keyboardDirButton;
    public ImageView shopButton;
    public ImageView voteButton;
    public ImageView historyButton;
    public ImageView allButton;

    /**
     * Full code list, loaded in the constructor; setupPages slices it into the pages after page 0.
     */
    public ArrayList<Integer> emojiList;

    /**
     * Filled by setupPages before the pager adapter is built; the adapter keeps this same list, so
     * index 0 is the first-27 page.
     */
    public List<View> pages = new ArrayList<>();

    /**
     * Null when the sheet is built through the theme constructor; every callback checks for null
     * before use.
     */
    public EmojiSelectListener listener;

    /**
     * BottomEmojiDialog
     *
     * @param context         context
     * @param emojiSelectListener listener
     */
    public BottomEmojiDialog(@NonNull Context context, EmojiSelectListener emojiSelectListener) {
        // The click handlers read this field when a click happens, so assigning it after the view
        // is built still takes effect.
        this(context, R.style.style_bottom_sheet);
        listener = emojiSelectListener;
    }

    public BottomEmojiDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        emojiList = new EmojiCodes().getAllEmojiList();
        setCancelable(false);
        setCanceledOnTouchOutside(true);
        initView(context);
        bindListeners();
    }

    /**
     * 初始化控件
     *
     * @param context context
     */
    public final void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.edit_dialog_bottom_emoji, null);
        setContentView(view);

        ((View) view.getParent()).setBackgroundColor(context.getResources().getColor(R.color.transparent));

        addPictureButton = view.findViewById(R.id.iv_bottom_emoji_add_picture);
        addVideoButton = view.findViewById(R.id.iv_bottom_emoji_add_video);
        switchKeyboardButton = view.findViewById(R.id.iv_bottom_emoji_switch_keyboard);
        addAtButton = view.findViewById(R.id.iv_bottom_emoji_add_at);
        keyboardDirButton = view.findViewById(R.id.iv_bottom_emoji_keyboard_dir);
        shopButton = view.findViewById(R.id.iv_edit_dynamic_shop);
        voteButton = view.findViewById(R.id.iv_edit_vote);

        viewPager = view.findViewById(R.id.vp_bottom_emoji_page);

        historyButton = view.findViewById(R.id.iv_bottom_emoji_history);
        allButton = view.findViewById(R.id.iv_bottom_emoji_all);

        // Pages must exist before the adapter is created, because getCount reads the size of the
        // same list.
        setupPages();
        viewPager.setAdapter(new EmojiPagerAdapter(pages));
    }

    /**
     * 初始化表情分页
     */
    public final void setupPages() {
        // 创建一个recyclerview
        RecyclerView rv = new RecyclerView(context);
        // Seven columns: the 27 codes plus the marker cell fill exactly four rows.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 7);
        rv.setLayoutManager(layoutManager);

        // 装载 item 表情数据
        EmojiAdapter emojiAdapter = new EmojiAdapter(R.layout.edit_item_emoji_layout);
        emojiAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The marker is appended as the last item of every page, so position size minus
                // one is always that cell.
                if (position == emojiAdapter.getData().size() - 1) {
                    if (listener != null) {
                        listener.onMoreClick();
                    }
                } else {
                    Integer integer = emojiAdapter.getData().get(position);
                    if (listener != null) {
                        // Stored values are code points; they are turned into a String before they
                        // reach the listener.
                        listener.onEmojiSelected(EmojiUtils.codePointToString(integer));
                    }
                }
            }
        });

        List<Integer> emojiList = new EmojiCodes().getAllEmojiList().subList(0, 27);
        appendDeleteIcon(emojiList);
        emojiAdapter.setList(emojiList);
        rv.setAdapter(emojiAdapter);

        pages.add(rv);

        int pageCount = EmojiUtils.getPageCount();
        for (int i = 0; i < pageCount; i++) {
            // 创建一个recyclerview
            RecyclerView recyclerView = new RecyclerView(context);
            GridLayoutManager manager = new GridLayoutManager(context, 7);
            recyclerView.setLayoutManager(manager);

            // 装载 item 表情数据
            EmojiAdapter emojiAdapter1 = new EmojiAdapter(R.layout.edit_item_emoji_layout);
            emojiAdapter1.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    if (position == emojiAdapter1.getData().size() - 1) {
                        if (listener != null) {
                            listener.onMoreClick();
                        }
                    } else {
                        Integer integer = emojiAdapter1.getData().get(position);
                        if (listener != null) {
                            listener.onEmojiSelected(EmojiUtils.codePointToString(integer));
                        }
                    }
                }
            });

            // Page i covers codes from i times the page size up to the next multiple, clipped to
            // the list end; with a page size of 20 and 45 codes, i = 2 gives 40 to 60, clipped to
            // 40 to 45, so five codes.
            int from = i * EmojiUtils.getPageSize();
            int to = (i + 1) * EmojiUtils.getPageSize();

            if (this.emojiList.size() < to) {
                to = this.emojiList.size();
            }

            // A copy is taken because adding to a subList view would insert into this.emojiList
            // itself and shift every later page.
            List<Integer> pageEmojis = new ArrayList<>(this.emojiList.subList(from, to));
            appendDeleteIcon(pageEmojis);
            emojiAdapter1.setList(pageEmojis);
            recyclerView.setAdapter(emojiAdapter1);

            pages.add(recyclerView);
        }
    }

    /**
     * 为表情分页最后一位添加删除标签
     *
     * @param emojiList list
     */
    public final void appendDeleteIcon(List<Integer> emojiList) {
        // Appends the value 28 as the last cell; the click handlers find this cell by its
        // position, not by its value.
        emojiList.add(28);
    }

    /**
     * 绑定事件
     */
    public final void bindListeners() {
        historyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Page 0 is the page built from the first 27 codes.
                viewPager.setCurrentItem(0);
            }
        });

        allButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Page 1 is the first slice of the full list, the first of the pages built in the
                // loop.
                viewPager.setCurrentItem(1);
            }
        });

        keyboardDirButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the soft keyboard and then closes the sheet.
                KeyboardUtils.toggleSoftInput();
                dismiss();
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // The selected tab gets color b1 and the other gets b4, resolved through the skin
                // library so they follow the current skin; any page past 0 counts as the all tab.
                if (i == 0) {
                    historyButton.setBackgroundColor(SkinCompatResources.getColor(context, R.color.b1));
                    allButton.setBackgroundColor(SkinCompatResources.getColor(context, R.color.b4));
                } else {
                    historyButton.setBackgroundColor(SkinCompatResources.getColor(context, R.color.b4));
                    allButton.setBackgroundColor(SkinCompatResources.getColor(context, R.color.b1));
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * The click setters return this so calls can be chained; the visibility setters return
     * nothing.
     */
    public BottomEmojiDialog setVoteClickListener(View.OnClickListener listener) {
        voteButton.setOnClickListener(listener);
        return this;
    }

    public void setVoteVisibility(int state) {
        voteButton.setVisibility(state);
    }

    public BottomEmojiDialog setShopClickListener(View.OnClickListener listener) {
        shopButton.setOnClickListener(listener);
        return this;
    }

    public void setShopVisibility(int state) {
        shopButton.setVisibility(state);
    }

    /**
     * Despite its name, this wires the add-at button.
     */
    public BottomEmojiDialog setOkClickListener(View.OnClickListener listener) {
        addAtButton.setOnClickListener(listener);
        return this;
    }

    public BottomEmojiDialog setAddPictureClickListener(View.OnClickListener listener) {
        addPictureButton.setOnClickListener(listener);
        return this;
    }

    public BottomEmojiDialog setAddVideoClickListener(View.OnClickListener listener) {
        addVideoButton.setOnClickListener(listener);
        return this;
    }

    public BottomEmojiDialog setSwitchKeyboardClickListener(View.OnClickListener listener) {
        switchKeyboardButton.setOnClickListener(listener);
        return this;
    }

    /**
     * ViewPager适配器
     */
    public class EmojiPagerAdapter extends PagerAdapter {
        public List<View> views;

        public EmojiPagerAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        /**
         * 是否是相同对象
         *
         * @param view   view
         * @param object object
         * @return true 是相同对象
         */
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Pages are built once and kept; each one is attached here and returned as its own
            // key, which isViewFromObject compares by identity.
            container.addView(views.get(position));
            return views.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the view; the page stays in the list for reuse.
            container.removeView(views.get(position));
        }
    }

    /**
     * 表情选择回调
     */
    public interface EmojiSelectListener {
        /**
         * 选择了表情
         *
         * @param emoji emoji
         */
        void onEmojiSelected(String emoji);

        /**
         * 点击了 更多
         */
        void onMoreClick();
    }
}
