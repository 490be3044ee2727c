/*
 * Bottom-anchored comment composer: an input box with the soft keyboard, a paged emoji panel, a
 * strip of picked photos or videos, and @mentions of users, all handed to an OnClickBoardListener
 * when the user sends. The base constructor inflates the layout, sets up the window and wires
 * every listener, so the other constructors only adjust hint, listener or button visibility
 * afterwards. Each mention lives twice, as "@nickname" text in the input and as an entry in
 * respPersonLists, and setSpannableString, updateRichMap and deleteEditText keep the two in step.
 * Sending dismisses the dialog first, so onTextChange and onDismiss reach the host before send
 * does.
 */
package com.norberex.common.view.customkeyboard;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.norberex.basebean.LocalMediaEntity;
import com.norberex.basecore.log.LogHelper;
import com.norberex.basecore.util.toast.ToastUtils;
import com.norberex.common.R;
import com.norberex.common.picture.GlideEngine;
import com.norberex.common.picture.PictureSelectManager;
import com.norberex.common.service.ILoginService;
import com.norberex.common.share.bean.RespPersonList;
import app.user.session.UserManager;
import com.norberex.common.util.keyboard.KeyBoardUtils;
import com.norberex.common.widget.edit.CodeInputEditText;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import skin.support.content.res.SkinCompatResources;

/**
 * Acts as the one click listener for its own buttons; onClick tells them apart by view id or by
 * reference.
 */
public class CustomKeyBoardDialog extends Dialog implements View.OnClickListener {
    /**
     * The host activity; it is handed to the keyboard helpers, the picture selector, the login
     * route and the emoji adapters.
     */
    private FragmentActivity context;
    //设置@好基用
    TextView search_tv;
    ImageView iv_at;
    ScrollView parent_scroll;
    LinearLayout last_layout;


    //表情用
    LinearLayout ll_indicator;
    LinearLayout ll_emj;

    LinearLayout ll_input;
    ViewPager vp;
    Indicator indicator;
    UpEmjAdapter mUpEmjAdapter;
    RandomCommentUtil randomCommentUtil;
    /**
     * Emoji code points from EmjUnicodeBean; EmjPageAdapter cuts this list into pages of
     * EmjUtil.getOnePageSize() entries.
     */
    ArrayList<Integer> emjBeans;
    //表情用
    ImageView iv_bottom_change;
    TextView tv_bottom_emo;//底部切换表情键盘按钮
    TextView tv_bottom_send;//底部发送按钮
    TextView tv_awesome;//那就这样吧文字
    ImageView iv_input_emj;//键盘下方笑脸按钮
    ImageView iv_keyboard;//键盘展开后的回退按钮
    CodeInputEditText et_input;//输入框
    ImageView iv_input_video;//视频入口
    ImageView iv_input_photo;//图片入口

    private ItemTouchHelper helper;

    RecyclerView photo_rv;
    private MediaAdapter mediaAdapter;



    private OnVisibilityListener onVisibilityListener;
    /**
     * -1 means the indicator uses the bundled checked and unchecked dot drawables; any other value
     * is used as a drawable resource id instead.
     */
    private int emojiIndicatorHover = -1;
    private int emojiIndicator = -1;
    /**
     * People mentioned in the current text, in the order they were added; it is passed to send as
     * the same list object, not a copy.
     */
    List<RespPersonList.ListBean> respPersonLists ;
    private OnClickBoardListener onClicKBoardListener;
    /**
     * Media picked for this comment; the media adapter is built over this list, and send converts
     * it with mediaToEntity.
     */
    List<LocalMedia> mediaList;

    private boolean hideAtUser;

    /**
     * Name from the reply constructor; an empty value leaves the layout's own hint in place.
     */
    String hintStr;
    public EditText getEditText() {
        return et_input;
    }

    /**
     * The delegated constructor has already inflated the views, so et_input is set by the time the
     * hint check runs.
     */
    public CustomKeyBoardDialog(String hint, FragmentActivity context, OnClickBoardListener onClicKBoardListener) {
        this(context, R.style.style_dialog_bottom);
        this.hintStr =hint;
        if (et_input!=null&&!TextUtils.isEmpty(hintStr)){
            et_input.setHint("回复 "+hintStr+":");
        }
        this.onClicKBoardListener = onClicKBoardListener;
    }

    /**
     * Passes an empty hint, so no reply prefix is shown.
     */
    public CustomKeyBoardDialog(FragmentActivity context, OnClickBoardListener onClicKBoardListener) {
        this("",context, onClicKBoardListener);

    }
    /**
     * When hideAtUser is true the @ button and the photo button are hidden; the video button
     * stays. No hint is set on this path.
     */
    public CustomKeyBoardDialog(FragmentActivity context, OnClickBoardListener onClicKBoardListener,boolean hideAtUser) {
        this(context, R.style.style_dialog_bottom);
        this.onClicKBoardListener = onClicKBoardListener;
        this.hideAtUser = hideAtUser;
        if (hideAtUser){
            iv_at.setVisibility(View.GONE);
            iv_input_photo.setVisibility(View.GONE);
        }

    }


    /**
     * @param context 传入Activity
     * @param themeId a style resource that will be used for the dialog.
     */
    public CustomKeyBoardDialog(FragmentActivity context, int themeId) {
        // The lists are created before initView because the media adapter is built over mediaList
        // and the emoji pager slices emjBeans while the view is set up.
        super(context, themeId);
        this.context = context;
        emjBeans = new EmjUnicodeBean(

                ).getImjArrayList();
        mediaList = new ArrayList<>();
        respPersonLists = new ArrayList<>();
        // A touch outside the window cancels the dialog, which goes through dismiss and so still
        // fires onTextChange and onDismiss.
        setCanceledOnTouchOutside(true);
        initView(context);
        initListener();
    }

    @Override
    public void show() {
        // For a logged-out user the dialog never opens: the login service is looked up by its
        // ARouter path and asked to open login, and onShow is not called.
        if (!UserManager.getInstance().isLogin()) {
            ILoginService loginService = (ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation();
            loginService.openLogin(context);
            return;
        }
        super.show();
        if (onVisibilityListener != null) {
            onVisibilityListener.onShow();
        }
    }

    public void setRemindsData (RespPersonList.ListBean listBean) {
        respPersonLists.add(listBean);
        setSpannableString(et_input, listBean.getNickname());
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs once, when the dialog is first shown, so the keyboard comes up together with the
        // dialog.
        if (et_input != null) {
            KeyBoardUtils.showSoftInputFromWindow(context, et_input);
        }
    }


    private void initView(Context context) {
        // The layout is inflated without a parent and becomes the whole content of the dialog
        // window.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_custom_keyboard, null);
        setContentView(view);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        //输入法
        layoutParams.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE;
        // Plain assignment replaces every existing window flag with FLAG_DIM_BEHIND alone;
        // setWindowLayoutParam later sets the dim amount to zero.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(layoutParams);
        // Anchors the window to the bottom edge at full width, with height following the content.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);




        tv_awesome = view.findViewById(R.id.tv_awesome);
        et_input = view.findViewById(R.id.et_input);
        search_tv = view.findViewById(R.id.search_tv);
        iv_at = view.findViewById(R.id.iv_at);
        ll_emj = view.findViewById(R.id.ll_emj);
        parent_scroll = view.findViewById(R.id.parent_scroll);
        last_layout = view.findViewById(R.id.last_layout);

        vp = view.findViewById(R.id.vp);
        ll_indicator = view.findViewById(R.id.indicator);
        iv_bottom_change = view.findViewById(R.id.iv_bottom_change);
        tv_bottom_emo = view.findViewById(R.id.tv_bottom_emo);
        tv_bottom_send = view.findViewById(R.id.tv_bottom_send);
        iv_input_emj = view.findViewById(R.id.iv_input_emj);
        iv_keyboard = view.findViewById(R.id.iv_keyboard);
        iv_input_video = view.findViewById(R.id.iv_input_video);
        iv_input_photo = view.findViewById(R.id.iv_input_photo);

        photo_rv = view.findViewById(R.id.photo_rv);








        // The emoji tab button is labelled with the first emoji of the set.
        tv_bottom_emo.setText(EmjUtil.getEmjByUnicode(new EmjUnicodeBean().getImjArray()[0]));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            et_input.setTextCursorDrawable(SkinCompatResources.getDrawable(getContext(), R.drawable.common_cursor_color));
        }
        // Starts with the emoji tab selected to match page 0 of the pager; onClick reads these
        // selected states to skip a switch to the tab that is already shown.
        iv_bottom_change.setSelected(false);
        tv_bottom_emo.setSelected(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        // The adapter shares mediaList, so items picked or removed through it are visible to the
        // rest of the dialog.
        mediaAdapter = new MediaAdapter(R.layout.common_item_comments_media, mediaList);
        photo_rv.setLayoutManager(linearLayoutManager);
        photo_rv.setAdapter(mediaAdapter);
        SimpleItemTouchHelperCallback simpleItemTouchHelperCallback = new SimpleItemTouchHelperCallback(mediaAdapter);
        // Touch gestures on the media strip are handled by SimpleItemTouchHelperCallback, which
        // works on the same adapter.
        helper = new ItemTouchHelper(simpleItemTouchHelperCallback);
        helper.attachToRecyclerView(photo_rv);


        // Emoji from this adapter are always appended at the end of the text, whatever the cursor
        // position, and the cursor then moves to the end.
        mUpEmjAdapter = new UpEmjAdapter(context, new UpEmjAdapter.OnTabClickListener() {
            @Override
            public void onTabClickListener(String emj) {
                et_input.setText(et_input.getText().append(emj));
                et_input.setSelection(et_input.getText().length());
            }
        });

        vp.setAdapter(new EmjPageAdapter());
        indicator = new Indicator(ll_indicator);
        // Only page selection matters: it moves the highlighted dot of the indicator to the new
        // page.
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                indicator.setSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        vp.setBackgroundColor(SkinCompatResources.getInstance().getColor(R.color.work_c11));


        et_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the latest full text so that dismiss can report it through onTextChange.
                inputContent = s.toString();


            }


            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Sends the same payload as the bottom send button, but without checking for empty text.
        search_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClicKBoardListener != null) {
                    KeyBoardUtils.hideSoftInput(context, tv_bottom_send);
                    CustomKeyBoardDialog.this.dismiss();
                    onClicKBoardListener.send(et_input.getText().toString(),mediaToEntity(mediaList),respPersonLists);
                }
            }
        });

    }
    /**
     * Null until the text first changes, so a dialog closed without typing reports null to
     * onTextChange.
     */
    String inputContent;
    public void initListener(){
        tv_awesome.setOnClickListener(this);
        iv_input_emj.setOnClickListener(this);
        iv_at.setOnClickListener(this);
        iv_bottom_change.setOnClickListener(this);
        tv_bottom_emo.setOnClickListener(this);
        tv_bottom_send.setOnClickListener(this);
        et_input.setOnClickListener(this);
        iv_keyboard.setOnClickListener(this);
        iv_input_photo.setOnClickListener(this);
        iv_input_video.setOnClickListener(this);
        // A tap on a picked item previews it: images open the external preview at that position
        // over the whole list, videos open the video player.
        mediaAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LocalMedia localMedia = (LocalMedia)adapter.getItem(position);
                // Anything whose mime type is not video is treated as an image.
                if (PictureMimeType.getMimeType(localMedia.getMimeType()) != PictureMimeType.ofVideo()) {//图片预览
                    PictureSelector
                            .create(context)
                            .themeStyle(R.style.picture_default_style)
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .isNotPreviewDownload(false)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(position, adapter.getData());//单独预览图片
                } else {//视频播放
                    // The Android Q path is used when it is set, otherwise the plain path.
                    PictureSelector.create(context)
                            .themeStyle(R.style.picture_default_style)
                            .externalPictureVideo(TextUtils.isEmpty(localMedia.getAndroidQToPath()) ? localMedia.getPath() : localMedia.getAndroidQToPath());
                }
            }
        });
        // Removes the item from the adapter's data and hides the strip once nothing is left.
        mediaAdapter.setListener(new MediaAdapter.OnItemRemoveListener() {
            @Override
            public void onRemove(int position) {
                StringBuilder stringBuilder2 = new StringBuilder();
                for (LocalMedia key : mediaAdapter.getData()) {
                    stringBuilder2.append("  【"+key.position+"】"+key.getPath());
                }

                mediaAdapter.removeAt(position);
                LogHelper.e("remove: "+mediaAdapter.getData());
                if (mediaAdapter.getData() ==null||mediaAdapter.getData().size() == 0){
                    photo_rv.setVisibility(View.GONE);
                }

            }
        });

        et_input.setDelKeyEventListener(new CodeInputEditText.OnDelKeyEventListener() {
            @Override
            public boolean onDeleteClick(CodeInputEditText editText) {
                deleteEditText();
                // Returning true consumes the delete key, since deleteEditText() has already
                // removed the character or mention.
                return true;
            }
        });
    }

    //删除当前at名字
    private void deleteEditText() {
        // Backspace handling shared by the key listener and the emoji grid's delete button. When
        // the cursor sits right after a whole "@nickname", that mention is removed in one step
        // along with its entry in respPersonLists; otherwise one character is deleted. Example:
        // text "hi @Bo" with the cursor at 6 matches "@Bo" at 3..6, so "hi " is left and Bo is
        // dropped from the list.
        int selectionEnd = et_input.getSelectionEnd();

        if (respPersonLists != null && respPersonLists.size() > 0) {
            Iterator<RespPersonList.ListBean> iterator = respPersonLists.iterator();
            int start;
            int end;
            while (iterator.hasNext()){
                // Pattern.quote makes the nickname match literally, so dots or brackets in a name
                // are not read as regex syntax.
                String regex = Pattern.quote(String.format("@%s",iterator.next().getNickname()));
                Pattern pattern = Pattern.compile(regex);
                String s = et_input.getText().toString().trim();
                Matcher matcher = pattern.matcher(s);
                while (matcher.find()) {
                    start = matcher.start();
                    end = matcher.end();
                    // Only a match ending exactly at the cursor counts; a mention further back in
                    // the text stays untouched.
                    if (end == selectionEnd) {
                        et_input.getText().delete(start, end);
                        iterator.remove();
                        return;
                    }
                }
            }
        }

        // Nothing is sent for an empty input, so deleting in an empty box does nothing.
        if (!TextUtils.isEmpty(et_input.getText().toString())) {
            deleteLastChar(et_input);
        }
    }

    /**
     * The keyboard is hidden when a dismiss listener is registered, not when the dialog is
     * dismissed.
     */
    @Override
    public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
        // 收缩键盘
        KeyBoardUtils.hideSoftInput(context, ll_input);
        super.setOnDismissListener(listener);
    }

    @Override
    public void onClick(View v) {
        // The quick-reply text replaces whatever was typed, and the cursor moves to its end.
        if (v.getId() == R.id.tv_awesome) {//给定随机评论
            if (randomCommentUtil == null) {
                randomCommentUtil = new RandomCommentUtil();
            }
            et_input.setText(randomCommentUtil.getOneRandomComment());
            et_input.setSelection(et_input.getText().length());
        } else if (v.getId() == R.id.et_input) {//切换到键盘
            // showEmoj records which panel is shown and is read back through isShowEmoj; the @,
            // photo and video buttons close the emoji panel without changing it.
            showEmoj = false;
            KeyBoardUtils.showSoftInputFromWindow(context, et_input);
            ll_emj.setVisibility(View.GONE);
            iv_input_emj.setVisibility(View.VISIBLE);
            iv_keyboard.setVisibility(View.GONE);

        } else if (v.getId() == R.id.iv_input_emj) {//切换到表情
            // Opening the emoji panel swaps the smiley button for the keyboard button and hides
            // the soft keyboard.
            showEmoj = true;
            ll_emj.setVisibility(View.VISIBLE);
            iv_keyboard.setVisibility(View.VISIBLE);
            iv_input_emj.setVisibility(View.GONE);
            KeyBoardUtils.hideSoftInput(context, iv_input_emj);

        } else if (v.getId() == R.id.iv_keyboard) {//关闭表情展开键盘
            showEmoj = false;
            ll_emj.setVisibility(View.GONE);
            iv_input_emj.setVisibility(View.VISIBLE);
            iv_keyboard.setVisibility(View.GONE);
            KeyBoardUtils.setInputMethod(context);

        } else if (v.getId() == R.id.iv_at) {//@用户按钮
            // The @ button asks the host to pick a user; the choice comes back through
            // setRemindsData.
            ll_emj.setVisibility(View.GONE);
            iv_input_emj.setVisibility(View.VISIBLE);
            iv_keyboard.setVisibility(View.GONE);
            if (onClicKBoardListener != null) {
                onClicKBoardListener.at();
            }

        } else if (v.getId() == R.id.iv_bottom_change) {//底部左滑动画按钮按钮
            // Switches the pager only when this tab is not already selected, and flips both tab
            // states so that exactly one stays selected.
            if (!iv_bottom_change.isSelected()) {
                iv_bottom_change.setSelected(true);
                tv_bottom_emo.setSelected(false);
                vp.setCurrentItem(2);
            }
        } else if (v.getId() == R.id.tv_bottom_emo) {//底部表情按钮
            if (!tv_bottom_emo.isSelected()) {
                iv_bottom_change.setSelected(false);
                tv_bottom_emo.setSelected(true);
                vp.setCurrentItem(0);
            }
        } else if (v.getId() == R.id.tv_bottom_send) {//底部发送按钮
            // The dialog is dismissed before send, so the host gets onTextChange and onDismiss
            // before the send callback. The debug toast below runs whether or not anything was
            // sent.
            if (!TextUtils.isEmpty(et_input.getText().toString())) {
                if (onClicKBoardListener != null) {
                    KeyBoardUtils.hideSoftInput(context, tv_bottom_send);
                        this.dismiss();
                        onClicKBoardListener.send(et_input.getText().toString(),mediaToEntity(mediaList),respPersonLists);
                }
            }
            ToastUtils.showDebug("发送");

        } else if (v == iv_input_photo) {
            ll_emj.setVisibility(View.GONE);
            iv_input_emj.setVisibility(View.VISIBLE);
            iv_keyboard.setVisibility(View.GONE);

            // Media already picked are passed in so the picker opens with them selected; otherwise
            // a fresh picker opens. The result comes back through allMediaCallBack.
            if (mediaList.size() > 0) {
                PictureSelectManager.getInstance().showPicture(context, mediaList, allMediaCallBack);
            } else {
                PictureSelectManager.getInstance().showPicture(context, allMediaCallBack);
            }

        } else if (v == iv_input_video) {
            ll_emj.setVisibility(View.GONE);
            iv_input_emj.setVisibility(View.VISIBLE);
            iv_keyboard.setVisibility(View.GONE);

            if (mediaList.size() > 0) {
                PictureSelectManager.getInstance().showVideo(context, mediaList, allMediaCallBack);
            } else {
                PictureSelectManager.getInstance().showVideo(context, allMediaCallBack);
            }

        }

    }

    @Override
    public void dismiss() {
        // The listeners are told only after the window is gone; onTextChange gets the last text
        // seen by the text watcher.
        super.dismiss();
        if (onClicKBoardListener!=null) {

            onClicKBoardListener.onTextChange(inputContent);
        }
        if (onVisibilityListener != null) {
            onVisibilityListener.onDismiss();
        }

    }


    /**
     * 表情内置 page
     */
    private class EmjPageAdapter extends PagerAdapter {


        /**
         * Every page is built up front in the constructor, and the same views are added to and
         * removed from the pager as it scrolls.
         */
        private List<View> viewContainer = new ArrayList<>();

        public EmjPageAdapter() {
            // One grid page per chunk of emoji; the Indicator builds one dot per page from the
            // same count, so dots and pages line up.
            int pageSize = EmjUtil.getPageSize();
            for (int i = 0; i < pageSize; ++i) {
                RecyclerView recyclerView = new RecyclerView(context);
                // Each page is a grid seven emoji wide.
                recyclerView.setLayoutManager(new GridLayoutManager(context, 7));

                EmjGridAdapter emjGridAdapter = new EmjGridAdapter(context, new EmjGridAdapter.EmjClick() {
                    @Override
                    public void onClick(int position, String emj_bean) {
                        // Unlike the upper emoji row, grid emoji are inserted at the cursor, and
                        // the cursor moves past the inserted text.
                        int selectionEnd = et_input.getSelectionEnd();

                        et_input.setText(et_input.getText().insert(selectionEnd, emj_bean));
                        et_input.setSelection(selectionEnd + emj_bean.length());
                    }

                    @Override
                    public void onDelete() {
                        deleteEditText();
                    }
                });
                // The last page takes only what is left: with, for example, 20 per page and 45
                // emoji, page 2 gets indices 40 to 45 instead of 40 to 60.
                int start = i * EmjUtil.getOnePageSize();
                int endIndex = (i + 1) * EmjUtil.getOnePageSize();
                if (emjBeans.size() < endIndex) {
                    endIndex = emjBeans.size();
                }

                LogHelper.e("emjBeans**", "start----" + start + "endIndex----" + endIndex);
                emjGridAdapter.setData(emjBeans.subList(start, endIndex));

                recyclerView.setAdapter(emjGridAdapter);

                viewContainer.add(recyclerView);
            }
        }

        @Override
        public int getCount() {
            return viewContainer.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The page views already exist, so instantiateItem only attaches the stored view and
            // returns it as the key that isViewFromObject compares against.
            container.addView(viewContainer.get(position));
            return viewContainer.get(position);
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    /**
     * 表情页选择指示器
     */
    private class Indicator {
        /**
         * Row of page dots; the dot for page 0 starts out highlighted to match the pager's first
         * page.
         */
        private ViewGroup rootView;
        private List<ImageView> imageList = new ArrayList<>();

        public Indicator(ViewGroup rootView) {
            this.rootView = rootView;

            int pageSize = EmjUtil.getPageSize();
            for (int i = 0; i < pageSize; ++i) {
                ImageView imageView = new ImageView(getContext());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Four density-independent pixels rounded to whole pixels, for example 4 × 2.75 +
                // 0.5 = 11.5, which becomes 11.
                int padding = (int) (4f * context.getResources().getDisplayMetrics().density + 0.5f);
                layoutParams.setMargins(padding, 0, padding, 0);
                layoutParams.gravity = Gravity.CENTER;
                imageView.setLayoutParams(layoutParams);
                if (i == 0) {
                    if (emojiIndicatorHover == -1) {
                        imageView.setImageResource(R.drawable.bg_point_checked);
                    } else {
                        imageView.setImageResource(emojiIndicatorHover);
                    }
                } else {
                    if (emojiIndicator == -1) {
                        imageView.setImageResource(R.drawable.bg_point_unchecked);
                    } else {
                        imageView.setImageResource(emojiIndicator);
                    }
                }
                imageList.add(imageView);
                rootView.addView(imageView);
            }
        }

        /**
         * Repaints every dot: the selected index gets the highlighted drawable and all others the
         * plain one, so a selection outside the range leaves none highlighted.
         */
        public void setSelected(int selected) {
            for (int i = 0; i < imageList.size(); ++i) {
                if (i != selected) {
                    if (emojiIndicator == -1) {
                        imageList.get(i).setImageResource(R.drawable.bg_point_unchecked);
                    } else {
                        imageList.get(i).setImageResource(emojiIndicator);
                    }
                } else {
                    if (emojiIndicatorHover == -1) {
                        imageList.get(i).setImageResource(R.drawable.bg_point_checked);

                    } else {
                        imageList.get(i).setImageResource(emojiIndicatorHover);
                    }
                }
            }
        }
    }


    /**
     * 删除最后一个字符
     *
     * @param editText 当前的editText控件
     */
    private void deleteLastChar(EditText editText) {
        // Deletes by feeding a down and up delete key event straight to the EditText, so it
        // removes what a real backspace would remove at the cursor.
        KeyEvent keyEventDown = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
        KeyEvent keyEventUp = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL);
        editText.onKeyDown(KeyEvent.KEYCODE_DEL, keyEventDown);
        editText.onKeyUp(KeyEvent.KEYCODE_DEL, keyEventUp);
    }

    /**
     * 设置SpannableString,给固定的文字改变颜色
     *
     * @param datas 需要改色的字体
     */
    private void setSpannableString(EditText editText, String datas) {
        // Inserts "@nickname" at the cursor, then rebuilds the whole text as a new builder from
        // its plain string so that old spans are dropped and every mention is coloured again.
        int selectionStart = editText.getSelectionStart();
        String regex = String.format("@%s",datas);
        Editable editable = editText.getText();
        editable.insert(selectionStart,regex);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(editable.toString());
        updateRichMap(builder);
        editText.setText(builder);
        // The cursor lands right after the inserted mention; the extra 1 is the "@". Example: the
        // cursor at 3 and the name "Ann" insert "@Ann" at 3..7 and leave the cursor at 7.
        editText.setSelection(selectionStart + datas.length()+1);
        // LinkMovementMethod is set on the input after every mention is inserted.
        editText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * 联想框 @用户选定结果回填
     */
    private void updateRichMap(SpannableStringBuilder spannableString) {
        if (spannableString == null) {
            return;
        }
        // 每次改变高亮字体的时候，都先清除高亮字体再重新高亮
        et_input.setRichMapClear();

        if (null != respPersonLists) {
            int start;
            int end;
            for (RespPersonList.ListBean listBean : respPersonLists) {
                String regex = Pattern.quote(String.format("@%s",listBean.getNickname()));
                Pattern pattern = Pattern.compile(regex);
                // Every occurrence of "@name" is coloured for each mentioned person.
                Matcher matcher = pattern.matcher(spannableString);
                while (matcher.find()) {
                    start = matcher.start();
                    end = matcher.end();
                    // A new span object is made per match, because one span instance can be
                    // attached only once to a text.
                    ForegroundColorSpan span = new ForegroundColorSpan(SkinCompatResources.getColor(context,R.color.c11_6));
                    // The match covers the "@" and the nickname together.
                    spannableString.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Records the mention's start offset and text in the input's rich map, which
                    // was cleared above so it is rebuilt from scratch each time.
                    et_input.putRichMap(start, String.format("@%s",listBean.getNickname()));
                }
            }
        }
    }


    /**
     * When set, releasing the back key dismisses the dialog directly; see dispatchKeyEvent.
     */
    private boolean onBackPressedDismiss=false;
    private boolean showEmoj=false;
    /**
     * Copies each picked item into a LocalMediaEntity, keeping order; an empty list gives an empty
     * list.
     */
    private List<LocalMediaEntity> mediaToEntity(List<LocalMedia> list) {
        List<LocalMediaEntity> entityList = new ArrayList<>();
        for (LocalMedia media : list) {
            LocalMediaEntity entity = new LocalMediaEntity();
            entity.setMimeType(media.getMimeType());
            entity.setFileName(media.getFileName());
            entity.setHeight(media.getHeight());
            entity.setWidth(media.getWidth());
            entity.setPath(media.getPath());
            entity.setSize(media.getSize());
            entity.setId(media.getId());
            entity.setCompressed(media.isCompressed());
            entity.setCut(media.isCut());
            entity.setAndroidQToPath(media.getAndroidQToPath());
            entity.setCompressPath(media.getCompressPath());
            entity.setPath(media.getPath());
            entity.setCutPath(media.getCutPath());
            entityList.add(entity);
        }
        return entityList;
    }

    /**
     * Host callbacks: send gets the text, the picked media and the mentioned people; at asks for a
     * user to mention; onTextChange receives the last text on every dismiss.
     */
    public interface OnClickBoardListener {
        void send( String content, List<LocalMediaEntity> media,List<RespPersonList.ListBean> atList);

        /**
         * at用户
         */
        void at();

        void onTextChange(String s);
    }

    /**
     * Its onShow fires only after a successful show, and its onDismiss runs after onTextChange.
     */
    public void setOnVisibilityListener(OnVisibilityListener onVisibilityListener) {
        this.onVisibilityListener = onVisibilityListener;
    }


    /**
     * Sets plain text; mention colours and respPersonLists are not touched.
     */
    public void setContent(String content) {
        et_input.setText(content);
    }


    public void getLocationOnScreen(int[] location) {
        // Reports the on-screen position of the scroll container into location, not that of the
        // dialog window itself.
        parent_scroll.getLocationOnScreen(location);
    }

    public interface OnVisibilityListener {
        void onDismiss();

        void onShow();
    }


    public void setWindowLayoutParam() {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // A dim amount of zero keeps the dim-behind flag set but leaves the activity behind
        // undimmed.
        layoutParams.dimAmount = 0;
        getWindow().setAttributes(layoutParams);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);

    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the back key's release is taken over and consumed, so the dialog's own back
        // handling never sees it; every other event goes on to Dialog as usual.
        if (onBackPressedDismiss ){
            if (event.getAction()==KeyEvent.ACTION_UP){
                if(event.getKeyCode()==KeyEvent.KEYCODE_BACK) {
                   this.dismiss();
                    return true;
                }
            }
        }

        return super.dispatchKeyEvent(event);
    }

    public void setOnBackPressedDismiss(boolean onBackPressedDismiss) {
        this.onBackPressedDismiss = onBackPressedDismiss;
    }

    /**
     * True while the emoji panel is shown instead of the soft keyboard.
     */
    public boolean isShowEmoj() {
        return showEmoj;
    }

    // 选择图片或视频的回调监听
    OnResultCallbackListener<LocalMedia> allMediaCallBack = new OnResultCallbackListener<LocalMedia>() {
        @Override
        public void onResult(List<LocalMedia> local2Medias) {
            // The strip is shown for a non-empty result and hidden for a null or empty one, before
            // the adapter gets the new list.
            if (local2Medias != null && local2Medias.size() > 0) {
                if (photo_rv.getVisibility() == View.GONE) {
                    photo_rv.setVisibility(View.VISIBLE);
                }
            } else {
                if (photo_rv.getVisibility() == View.VISIBLE) {
                    photo_rv.setVisibility(View.GONE);
                }
            }

            // The picker's result replaces the adapter's data, and the picker returns the whole
            // selection, not only new items.
            mediaAdapter.setList(local2Medias);
        }

        @Override
        public void onCancel() {

        }
    };

}
