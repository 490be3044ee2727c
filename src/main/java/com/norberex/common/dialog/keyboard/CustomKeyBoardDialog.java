/*
 * Provides a bottom-anchored comment input dialog with a text field, an emoji pager, a
 * random-phrase button, @-mentions, photo or video attachments and an anonymous checkbox. The
 * constructor stores its inputs, builds the views in initView and then wires the listeners in
 * initListeners. Mentions are kept in mentionedPersons, coloured by highlightMentions and deleted
 * as a whole by onDeleteKey. The media row, the emoji pages and the phrase button all write into
 * one EditText, and updateSendButton re-runs after text or media changes. Sending dismisses the
 * dialog and then hands the text, the anonymous flag, the converted media and the mentions to
 * DialogCallback.
 */
package com.norberex.common.dialog.keyboard;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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

import androidx.annotation.NonNull;
import androidx.annotation.Size;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.norberex.basebean.LocalMediaEntity;
import com.norberex.basecore.constants.BaseApplication;
import com.norberex.common.R;
import com.norberex.common.service.ILoginService;
import com.norberex.common.share.bean.RespPersonList;
import com.norberex.common.widget.edit.CodeInputEditText;

import app.click.DebounceClickListener;
import com.norberex.base.log.Logger;
import com.norberex.basecore.util.SpUtils;
import app.ui.binding.CommentVoteBinding;
import app.ui.binding.CustomKeyboardBinding;
import com.norberex.common.picture.PictureSelectManager;
import com.norberex.common.picture.GlideEngine;
import app.ui.emoji.EmojiAdapter2;
import app.ui.emoji.EmojiCodes;
import app.ui.emoji.EmojiDragCallback;
import app.ui.emoji.EmojiUtils;
import app.ui.emoji.PhraseGenerator;
import app.ui.emoji.UpEmojiAdapter;
import app.core.common.ui.emoji.info.CommentInfo;
import app.core.common.ui.emoji.info.KeyboardCallback;
import app.core.common.ui.emoji.info.VoteInfo;
import app.user.session.UserManager;
import app.common.util.ListUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import skin.support.content.res.SkinCompatResources;

public class CustomKeyBoardDialog extends Dialog implements View.OnClickListener {

    /**
     * View binding for the whole dialog. initView creates it, so every other method depends on
     * initView having run.
     */
    public CustomKeyboardBinding binding;
    public CommentVoteBinding headerBinding;
    public DialogCallback callback;
    public boolean cancelOnBack = false;
    public PageIndicator indicator;
    public VisibilityListener visibilityListener;
    public List<RespPersonList.ListBean> mentionedPersons;
    public MediaAdapter mediaAdapter;
    public PhraseGenerator awesomeProvider;
    /**
     * Every emoji code point, in order. EmojiPagerAdapter slices it into pages.
     */
    public ArrayList<Integer> emojiCodes;
    public CommentInfo commentInfo;
    /**
     * A value of -1 means the default dot drawables are used. PageIndicator is built during
     * construction, so a value set afterwards only shows once updateSelection runs on a page
     * change.
     */
    public int selectedDotRes = -1;
    public int unselectedDotRes = -1;
    public Activity activity;
    /**
     * The list MediaAdapter is built on. updateSendButton and toEntities read it, and it is passed
     * back to the picker so the current choice is preselected.
     */
    public List<LocalMedia> selectedMedia;
    /**
     * Set by onClick: true while the emoji panel replaces the soft keyboard.
     */
    public boolean emojiShowing = false;
    public ItemTouchHelper itemTouchHelper;

    /**
     * Uses a CommentInfo whose type is 0, so initView takes the plain-comment branch.
     */
    public CustomKeyBoardDialog(Activity activity, DialogCallback callback) {
        this(new CommentInfo() {
            @Override public int getType() {
                return 0;
            }
        }, activity, callback);
    }

    /**
     * Writes the screen x and y of the scroll content into xy. The caller must pass an array of
     * length 2.
     */
    public void getViewLocation(@Size(2) int[] xy) {
        binding.scrollContent.getLocationOnScreen(xy);
    }

    /**
     * Must run after initView, because it reads mediaAdapter, binding and indicator. The
     * constructor keeps that order.
     */
    public void initListeners() {
        binding.tvAwesome.setOnClickListener(new DebounceClickListener(this));
        binding.ivInputEmj.setOnClickListener(new DebounceClickListener(this));
        binding.ivAt.setOnClickListener(new DebounceClickListener(this));
        binding.ivBottomChange.setOnClickListener(new DebounceClickListener(this));
        binding.tvBottomEmo.setOnClickListener(new DebounceClickListener(this));
        binding.tvBottomSend.setOnClickListener(new DebounceClickListener(this));
        binding.etInput.setOnClickListener(new DebounceClickListener(this));
        binding.ivKeyboard.setOnClickListener(new DebounceClickListener(this));
        binding.ivInputPhoto.setOnClickListener(new DebounceClickListener(this));
        binding.ivInputVideo.setOnClickListener(new DebounceClickListener(this));
        mediaAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Videos open in the external player. Any other type opens the image preview at
                // the tapped position over the whole adapter list.
                LocalMedia media = (LocalMedia) adapter.getItem(position);
                String pictureType = media.getMimeType();
                switch (PictureMimeType.getMimeType(pictureType)) {
                    case PictureConfig.TYPE_VIDEO:
                        PictureSelector.create(activity)
                                .themeStyle(R.style.picture_default_style)
                                .externalPictureVideo(TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                        break;
                    default:
                        PictureSelector.create(activity)
                                .themeStyle(R.style.picture_default_style)
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置相册Activity方向，不设置默认使用系统
                                .isNotPreviewDownload(false)// 预览图片长按是否可以下载
                                .imageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(position, (List<LocalMedia>) adapter.getData());
                        break;
                }
            }
        });
        // After removing an item, hides the media row once the adapter is empty and recomputes
        // whether sending is allowed.
        mediaAdapter.setListener(new MediaAdapter.RemoveListener() {
            @Override public void onRemove(int position) {
                StringBuilder sb = new StringBuilder();
                for (LocalMedia m : mediaAdapter.getData()) {
                    sb.append("  【").append(m.position).append("】").append(m.getPath());
                }
                mediaAdapter.removeAt(position);
                Logger.d("remove: " + mediaAdapter.getData());
                if (mediaAdapter.getData() == null || mediaAdapter.getData().size() == 0) {
                    binding.photoRv.setVisibility(View.GONE);
                }
                updateSendButton();
            }
        });
        // Routes the hardware delete key through onDeleteKey, so a mention right before the cursor
        // is removed in one step.
        binding.etInput.setDelKeyEventListener(new CodeInputEditText.DelKeyEventListener() {
            @Override public boolean onDelKeyEvent(CodeInputEditText codeInputEditText) {
                onDeleteKey();
                return false;
            }
        });
        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Caches the latest text on every change, so dismiss can report it through
                // onDismissWithText.
                inputText = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSendButton();
            }
        });
        // This is set after the debounced listener above, so it is the listener the send button
        // keeps. Whether it can be pressed at all depends on the enabled state from
        // updateSendButton.
        binding.tvBottomSend.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if (callback != null) {
                    // Dismissing first means onDismissWithText reaches the callback before onSend.
                    dismiss();
                    callback.onSend(binding.etInput.getText().toString(), binding.cbAnonymous.isChecked(),
                            toEntities(selectedMedia), mentionedPersons);
                }
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageSelected(int position) {
                // Keeps the dot indicator on the same page index as the emoji pager.
                indicator.updateSelection(position);
            }

            @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * The order matters: initView reads commentInfo and needs emojiCodes for the pager and
     * selectedMedia for the adapter. initListeners needs the views initView creates.
     */
    public CustomKeyBoardDialog(CommentInfo commentInfo, Activity activity, DialogCallback callback) {
        super(activity, R.style.style_dialog_bottom);
        setCanceledOnTouchOutside(true);
        this.callback = callback;
        this.commentInfo = commentInfo;
        this.activity = activity;
        emojiCodes = new EmojiCodes().getAllEmojiList();
        selectedMedia = new ArrayList<>();
        mentionedPersons = new ArrayList<>();
        initView(activity);
        initListeners();

    }

    @Override public void onBackPressed() {
        super.onBackPressed();
    }

    public final void onDeleteKey() {
        int cursorPosition = binding.etInput.getSelectionEnd();
        if (mentionedPersons != null && mentionedPersons.size() > 0) {
            for (Iterator<RespPersonList.ListBean> iterator = mentionedPersons.iterator(); iterator.hasNext(); ) {
                RespPersonList.ListBean person = iterator.next();
                String pattern = String.format("@%s", person.getNickname());
                // Pattern.quote makes characters in nicknames that have a regex meaning match
                // literally.
                Pattern mentionPattern = Pattern.compile(Pattern.quote(pattern));
                Matcher matcher = mentionPattern.matcher(binding.etInput.getText().toString().trim());
                while (matcher.find()) {
                    int start = matcher.start();
                    int end = matcher.end();

                    if (end == cursorPosition) {
                        binding.etInput.getText().delete(start, end);
                        // Removing through the iterator is what allows the list to change while it
                        // is being looped over.
                        iterator.remove();
                        return;
                    }
                }
            }
        }

        if (!TextUtils.isEmpty(binding.etInput.getText().toString())) {
            sendDeleteKey(binding.etInput);
        }
    }

    /**
     * Feeds a down and up pair of DEL key events straight to the EditText. The field then deletes
     * as a backspace would at its cursor.
     */
    public final void sendDeleteKey(EditText editText) {
        KeyEvent keyDown = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
        KeyEvent keyUp = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL);
        editText.onKeyDown(KeyEvent.KEYCODE_DEL, keyDown);
        editText.onKeyUp(KeyEvent.KEYCODE_DEL, keyUp);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opens the soft keyboard on the input once the dialog content exists.
        KeyboardUtils.showSoftInput(binding.etInput);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only when cancelOnBack is set does releasing the back key dismiss the dialog and consume
        // the event. Every other key, or back when the flag is off, gets the default Dialog
        // handling.
        if (cancelOnBack) {
            // 点击返回键
            if (event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                dismiss();
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Inflates the layout, makes the window a full-width strip at the bottom, and applies the skin
     * colours. It then sets up the media row, the emoji pager and the indicator, and adapts the
     * controls to commentInfo's type.
     */
    public final void initView(Context context) {
        binding = CustomKeyboardBinding.inflate(LayoutInflater.from(context));
        headerBinding = binding.includeBaseVote;
        setContentView(binding.getRoot());
        Window window = getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE;
        // Assignment, not a bitwise OR: the window flags become FLAG_DIM_BEHIND alone.
        wlp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(wlp);
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        binding.etInput.setHintTextColor(SkinCompatResources.getColor(getContext(), R.color.c4));
        binding.etInput.setTextColor(SkinCompatResources.getColor(getContext(), R.color.c3));
        // The emoji tab's label is the first code from EmojiCodes.
        binding.tvBottomEmo.setText(EmojiUtils.codePointToString(new EmojiCodes().getAllCodes()[0]));
        // setTextCursorDrawable exists only from API 29 (Q), so older devices keep their default
        // cursor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.etInput.setTextCursorDrawable(SkinCompatResources.getDrawable(getContext(), R.drawable.common_cursor_color));
        }
        // Starts with the emoji tab selected, matching the pager's first page.
        binding.ivBottomChange.setSelected(false);
        binding.tvBottomEmo.setSelected(true);

        LinearLayoutManager manager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        mediaAdapter = new MediaAdapter(R.layout.common_item_comments_media, selectedMedia);
        binding.photoRv.setLayoutManager(manager);
        binding.photoRv.setAdapter(mediaAdapter);
        // The ItemTouchHelper driven by EmojiDragCallback over mediaAdapter handles touch gestures
        // on the media row.
        EmojiDragCallback callback = new EmojiDragCallback(mediaAdapter);
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(binding.photoRv);

        new UpEmojiAdapter(context, new UpEmojiAdapter.OnUpEmojiClickListener() {
            @Override
            public void onEmojiSelected(String text) {
                // Appends the text, then moves the cursor to the end.
                binding.etInput.setText(binding.etInput.getText().append(text));
                binding.etInput.setSelection(binding.etInput.getText().length());
            }
        });
        // Runs before the type branches, so type 2 can hide the bubble again below.
        showCommentBubble();

        /*emoji*/
        // 设置ViewPager适配器
        binding.viewPager.setAdapter(new EmojiPagerAdapter());

        // 初始化底部指示器
        indicator = new PageIndicator(binding.indicator);
        binding.viewPager.setBackgroundColor(SkinCompatResources.getInstance().getColor(R.color.work_c11));

        // Types 0 and 3 may lock the anonymous box and set a reply hint. Type 1 shows the vote
        // header, with the box checked when the attitude is 1. Type 2 hides the anonymous, @ and
        // photo controls and the bubble. Any other type keeps the layout defaults.
        if (commentInfo.getType() == 0 || commentInfo.getType() == 3) {
            if (commentInfo instanceof KeyboardCallback) {
                KeyboardCallback keyboardCallback = (KeyboardCallback) commentInfo;
                forceAnonymous(keyboardCallback.isAnonymous());
                if (!TextUtils.isEmpty(keyboardCallback.getReplyName())) {
                    binding.etInput.setHint("回复 " + keyboardCallback.getReplyName() + ":");
                }
            }
        } else if (commentInfo.getType() == 1) {
            if (commentInfo instanceof VoteInfo) {
                VoteInfo voteInfo = (VoteInfo) commentInfo;
                binding.llVote.setVisibility(View.VISIBLE);
                binding.cbAnonymous.setChecked(voteInfo.getAttitude() == 1);
                headerBinding.tvCommentVote.setText(String.format("我投了 %s", voteInfo.getTitle()));
                // The attitude text is only set when both the app info and its vote-attitude info
                // are present.
                if (UserManager.getInstance().getAppInfo() != null && UserManager.getInstance().getAppInfo().getVote_attitude_info() != null) {
                    binding.tvVoteAttitude.setText(UserManager.getInstance().getAppInfo().getVote_attitude_info().getAttitude());
                }
            }
        } else if (commentInfo.getType() == 2) {

            // Unchecking before disabling and hiding means a type-2 comment is never sent as
            // anonymous.
            binding.cbAnonymous.setChecked(false);
            binding.cbAnonymous.setEnabled(false);
            binding.cbAnonymous.setVisibility(View.GONE);
            binding.ivAt.setVisibility(View.GONE);
            binding.ivInputPhoto.setVisibility(View.GONE);
            if (binding.bubbleView != null) {
                binding.bubbleView.setVisibility(View.GONE);
            }
        }
    }

    public boolean isShowingEmoji() {
        return emojiShowing;
    }

    @Override
    public void onClick(View v) {
        // 使用View.getId()方法获取当前点击控件的ID，进行条件判断
        if (v.getId() == R.id.tv_awesome) {
            // The phrase generator is created lazily on the first tap and reused after that.
            if (awesomeProvider == null) {
                awesomeProvider = new PhraseGenerator();
            }
            String awesomePhrase = awesomeProvider.randomPhrase();
            // Replaces the whole text rather than inserting at the cursor.
            binding.etInput.setText(awesomePhrase);

            if (binding.etInput.getText() != null) {
                // 将EditText的光标移动到最后
                binding.etInput.setSelection(binding.etInput.getText().length());
            }
        } else if (v.getId() == R.id.et_input) {
            // 软键盘/编辑框
            emojiShowing = false;
            // Tapping the field switches back to keyboard mode: the emoji panel closes and the
            // emoji button replaces the keyboard button.
            KeyboardUtils.showSoftInput(binding.etInput);
            binding.llEmj.setVisibility(View.GONE);
            binding.ivInputEmj.setVisibility(View.VISIBLE);
            binding.ivKeyboard.setVisibility(View.GONE);
        } else if (v.getId() == R.id.iv_input_emj) {
            // 表情
            emojiShowing = true;
            binding.llEmj.setVisibility(View.VISIBLE);
            binding.ivKeyboard.setVisibility(View.VISIBLE);
            binding.ivInputEmj.setVisibility(View.GONE);
            // Shows the emoji panel in place of the soft keyboard and swaps the emoji button for
            // the keyboard button.
            KeyboardUtils.hideSoftInput(binding.ivInputEmj);
        } else if (v.getId() == R.id.iv_keyboard) {
            // 键盘
            emojiShowing = false;
            binding.llEmj.setVisibility(View.GONE);
            binding.ivInputEmj.setVisibility(View.VISIBLE);
            binding.ivKeyboard.setVisibility(View.GONE);
            // toggleSoftInput flips the keyboard's current state rather than forcing it open.
            KeyboardUtils.toggleSoftInput();
        } else if (v.getId() == R.id.iv_at) {
            // @
            binding.llEmj.setVisibility(View.GONE);
            binding.ivInputEmj.setVisibility(View.VISIBLE);
            binding.ivKeyboard.setVisibility(View.GONE);
            if (callback != null) {
                // The dialog only reports the tap. A chosen person is added later through
                // addMention.
                callback.onAtClicked();
            }
            KeyboardUtils.hideSoftInput(binding.ivAt);
        } else if (v.getId() == R.id.iv_bottom_change) {
            if (!binding.ivBottomChange.isSelected()) {
                binding.ivBottomChange.setSelected(true);
                binding.tvBottomEmo.setSelected(false);
                // Switches the pager to index 2 and moves the highlight to the change tab. Tapping
                // a tab that is already selected does nothing.
                binding.viewPager.setCurrentItem(2);
            }
        } else if (v.getId() == R.id.tv_bottom_emo) {
            if (!binding.tvBottomEmo.isSelected()) {
                binding.ivBottomChange.setSelected(false);
                binding.tvBottomEmo.setSelected(true);
                binding.viewPager.setCurrentItem(0);
            }
        } else if (v.getId() == R.id.tv_bottom_send) {
            // 发送
            if (TextUtils.isEmpty(binding.etInput.getText().toString())) {
                return;
            }
            if (callback != null) {
                dismiss();
                callback.onSend(binding.etInput.getText().toString(),
                        binding.cbAnonymous.isChecked(), toEntities(selectedMedia), mentionedPersons);
            }
        } else if (v == binding.ivInputPhoto) {
            binding.llEmj.setVisibility(View.GONE);
            binding.ivInputEmj.setVisibility(View.VISIBLE);
            binding.ivKeyboard.setVisibility(View.GONE);

            if (selectedMedia.size() > 0) {
                PictureSelectManager.getInstance().showPicture(activity, selectedMedia, pictureCallback);
            } else {
                PictureSelectManager.getInstance().showPicture(activity, pictureCallback);
            }
        } else if (v == binding.ivInputVideo) {
            binding.llEmj.setVisibility(View.GONE);
            binding.ivInputEmj.setVisibility(View.VISIBLE);
            binding.ivKeyboard.setVisibility(View.GONE);

            if (selectedMedia.size() > 0) {
                PictureSelectManager.getInstance().showVideo(activity, selectedMedia, pictureCallback);
            } else {
                PictureSelectManager.getInstance().showVideo(activity, pictureCallback);
            }
        }

    }

    /**
     * Copies each LocalMedia into a LocalMediaEntity. An empty input gives an empty list.
     */
    public final List<LocalMediaEntity> toEntities(List<LocalMedia> selectedMedia) {
        List<LocalMediaEntity> entities = new ArrayList<>();
        for (LocalMedia media : selectedMedia) {
            LocalMediaEntity entity = new LocalMediaEntity();
            entity.setMimeType(media.getMimeType());
            entity.setFileName(media.getFileName());
            // If either stored dimension is 0, the image is read for its bounds only.
            // inJustDecodeBounds fills outWidth and outHeight without allocating pixels, and both
            // are -1 when the file cannot be decoded.
            if (media.getWidth() == 0 || media.getHeight() == 0) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath(), options);
                entity.setHeight(options.outHeight);
                entity.setWidth(options.outWidth);
            } else {
                entity.setHeight(media.getHeight());
                entity.setWidth(media.getWidth());
            }
            entity.setPath(media.getPath());
            entity.setSize(media.getSize());
            entity.setId(media.getId());
            entity.setCompressed(media.isCompressed());
            entity.setCut(media.isCut());
            entity.setAndroidQToPath(media.getAndroidQToPath());

            entity.setCompressPath(media.getCompressPath());
            entity.setPath(media.getPath());
            entity.setCutPath(media.getCutPath());
            entities.add(entity);
        }
        return entities;
    }

    /**
     * Receives the picker result. It shows the media row when something was picked and hides it
     * when the result is null or empty, then hands the result to the adapter and recomputes the
     * send state. onCancel leaves the current selection as it is.
     */
    public OnResultCallbackListener<LocalMedia> pictureCallback = new OnResultCallbackListener<LocalMedia>() {
        @Override public void onResult(List<LocalMedia> result) {
            if (result != null && result.size() > 0) {
                if (binding.photoRv.getVisibility() == View.GONE) {
                    binding.photoRv.setVisibility(View.VISIBLE);
                }
            } else {
                if (binding.photoRv.getVisibility() == View.VISIBLE) {
                    binding.photoRv.setVisibility(View.GONE);
                }
            }
            mediaAdapter.setList(result);
            updateSendButton();
        }

        @Override public void onCancel() { }
    };

    public final void updateSendButton() {
        // Java's precedence groups this as (the field exists and has text) OR (media is selected).
        // So attached media alone enables sending.
        if (binding.etInput != null && !TextUtils.isEmpty(binding.etInput.getText())
                || ListUtils.isNotEmpty(selectedMedia)) {
            // Enabled buttons use colour c1_6 and disabled ones c62_fixed. A disabled view does
            // not receive clicks.
            binding.tvBottomSend.setEnabled(true);
            binding.tvBottomSend.setEnabled(true);
            binding.tvBottomSend.setTextColor(SkinCompatResources.getColor(activity, R.color.c1_6));
            binding.tvBottomSend.setTextColor(SkinCompatResources.getColor(activity, R.color.c1_6));
        } else {
            binding.tvBottomSend.setEnabled(false);
            binding.tvBottomSend.setEnabled(false);
            binding.tvBottomSend.setTextColor(SkinCompatResources.getColor(activity, R.color.c62_fixed));
            binding.tvBottomSend.setTextColor(SkinCompatResources.getColor(activity, R.color.c62_fixed));
        }
    }


    @Override
    public void dismiss() {
        // After the window closes, the keyboard is toggled only if it is still visible on the top
        // activity. Then the callback receives the last cached text, which may be null if nothing
        // was ever typed, and the visibility listener gets onDismiss.
        super.dismiss();
        if (KeyboardUtils.isSoftInputVisible(BaseApplication.getInstance().getAppComponent().getTopActivity())) {
            KeyboardUtils.toggleSoftInput();
        }
        if (callback != null) {
            callback.onDismissWithText(inputText);
        }
        if (visibilityListener != null) {
            visibilityListener.onDismiss();
        }
    }

    /**
     * 匿名按钮置灰
     */
    public void forceAnonymous(boolean isAnonymous) {
        // Only true has an effect: it checks and locks the box. false leaves the checked and
        // enabled state unchanged.
        if (isAnonymous) {
            binding.cbAnonymous.setChecked(true);
            binding.cbAnonymous.setEnabled(false);
        }
    }

    public void clearDimAmount() {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // FLAG_DIM_BEHIND stays set, but a dim amount of 0 makes the dimming invisible.
        layoutParams.dimAmount = 0f;
        getWindow().setAttributes(layoutParams);
    }

    /**
     * Written by the TextWatcher and read by dismiss. It is null until the text first changes.
     */
    public String inputText;

    /**
     * 设置已经输入过的文字
     *
     * @param inputText 输入的文字
     */
    public void setInputText(String inputText) {
        // setText fires the TextWatcher, so inputText and the send button update as well. Mentions
        // in this text are not added to mentionedPersons, so they are neither highlighted nor
        // deleted as a unit.
        binding.etInput.setText(inputText);
    }

    public interface DialogCallback {
        /**
         * onSend receives the dialog's own mentionedPersons list, not a copy, together with the
         * media converted by toEntities.
         */
        void onSend(String input, boolean anonymous, List<LocalMediaEntity> selectedMedia, List<RespPersonList.ListBean> mentionedPersons);

        void onDismissWithText(String input);

        void onAtClicked();
    }

    public void setCancelOnBack(boolean cancelOnBack) {
        this.cancelOnBack = cancelOnBack;
    }

    public void addMention(RespPersonList.ListBean person) {
        // The person is recorded before insertion so that highlightMentions, called from
        // insertMention, already colours the new mention.
        mentionedPersons.add(person);
        insertMention(binding.etInput, person.getNickname());
    }

    public final void insertMention(EditText editText, String userName) {
        int start = editText.getSelectionStart();

        String replacement = String.format("@%s", userName);
        Editable editable = editText.getText();
        editable.insert(start, replacement);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(editable.toString());
        highlightMentions(builder);
        editText.setText(builder);
        editText.setSelection(start + userName.length() + 1);
        // LinkMovementMethod lets the field handle movement and clicks over its spanned text.
        editText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setOnVisibilityListener(VisibilityListener listener) {
        this.visibilityListener = listener;

    }

    @Override
    public void show() {
        // A user who is not logged in is sent to the login page, and the dialog is never shown. In
        // that case onShow is not called.
        if (!UserManager.getInstance().isLogin()) {
            ((ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation())
                    .openLogin(activity);
            return;
        }
        super.show();

        // onShow runs only after the window has actually been shown.
        if (visibilityListener != null) {
            visibilityListener.onShow();
        }
    }

    public interface VisibilityListener {
        void onShow();

        void onDismiss();
    }

    /**
     * emoji adapter
     */
    public class EmojiPagerAdapter extends PagerAdapter {
        public List<View> pageViews;

        public EmojiPagerAdapter() {
            pageViews = new ArrayList<>();
            // 表情的总页数
            int totalPagers = EmojiUtils.getPageCount();

            for (int counter = 0; counter < totalPagers; counter++) {
                RecyclerView recyclerView = new RecyclerView(activity);
                recyclerView.setLayoutManager(new GridLayoutManager(activity, 7));
                EmojiAdapter2 adapter2 = new EmojiAdapter2(activity, new EmojiAdapter2.OnEmojiClickListener() {
                    @Override
                    public void onEmojiSelected(int position, String emoji) {
                        // Inserts the emoji at the cursor and advances the cursor by the emoji's
                        // UTF-16 length. A surrogate pair therefore moves it by 2.
                        int cursor = binding.etInput.getSelectionEnd();
                        binding.etInput.setText(binding.etInput.getText().insert(cursor, emoji));
                        binding.etInput.setSelection(cursor + emoji.length());
                    }

                    @Override
                    public void onDeleteClick() {
                        // The grid's delete button shares the keyboard's delete logic, so mentions
                        // are removed whole here too.
                        onDeleteKey();
                    }
                });

                int startIndex = counter * EmojiUtils.getPageSize();
                int endIndex = (counter + 1) * EmojiUtils.getPageSize();

                if (emojiCodes.size() < endIndex) {
                    endIndex = emojiCodes.size();
                }
                Logger.d("emjBeans**", "start----" + startIndex + "endIndex----" + endIndex);
                adapter2.setEmojis(emojiCodes.subList(startIndex, endIndex));
                recyclerView.setAdapter(adapter2);
                pageViews.add(recyclerView);
            }
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Pages stay in pageViews, so a removed view is the same object that is added back
            // when the page is shown again.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(pageViews.get(position));
            return pageViews.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return (view == object);
        }
    }

    public class PageIndicator {
        public ViewGroup container;
        public List<ImageView> dots = new ArrayList<>();

        /**
         * Adds one dot per emoji page, with the first one selected.
         */
        public PageIndicator(ViewGroup container) {
            this.container = container;

            int totalPagers = EmojiUtils.getPageCount();
            for (int counter = 0; counter < totalPagers; counter++) {
                // 循环生成dot标志，用于提示当前选中的表情页索引
                ImageView dot = new ImageView(getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // Converts 4dp to pixels and rounds by adding 0.5 before truncating. For example,
                // a density of 2.75 gives 11.5, which becomes 11.
                int gap = (int) (4 * activity.getResources().getDisplayMetrics().density + 0.5f);
                params.setMargins(gap, 0, gap, 0);
                params.gravity = Gravity.CENTER;
                dot.setLayoutParams(params);

                if (counter == 0) {
                    // 第一页选中
                    if (selectedDotRes == -1) {
                        dot.setImageResource(R.drawable.bg_point_checked_dark);
                    } else {
                        dot.setImageResource(selectedDotRes);
                    }
                } else {
                    if (unselectedDotRes == -1) {
                        dot.setImageResource(R.drawable.bg_point_unchecked_dark);
                    } else {
                        dot.setImageResource(unselectedDotRes);
                    }
                }
                dots.add(dot);

                this.container.addView(dot);
            }
        }

        /**
         * Marks only selectedIndex as selected and resets every other dot. An index outside the
         * list leaves all dots unselected.
         */
        public void updateSelection(int selectedIndex) {
            for (int counter = 0; counter < dots.size(); counter++) {
                if (counter != selectedIndex) {
                    if (unselectedDotRes == -1) {
                        dots.get(counter).setImageResource(R.drawable.bg_point_unchecked_dark);
                    } else {
                        dots.get(counter).setImageResource(unselectedDotRes);
                    }

                } else {
                    if (selectedDotRes == -1) {
                        dots.get(counter).setImageResource(R.drawable.bg_point_checked_dark);
                    } else {
                        dots.get(counter).setImageResource(selectedDotRes);
                    }
                }
            }
        }
    }

    // 仅首次显示评论气泡，5秒后或点击时隐藏
    public final void showCommentBubble() {
        // A layout without the bubble view skips the whole feature.
        if (binding.bubbleView == null) {
            return;
        }
        // A stored count of 0 means the bubble has never been shown. The count is raised to 1
        // before showing, so later dialogs skip it.
        int showCount = SpUtils.getInstance().getInt("key_show_comment_bubble", 0);
        if (showCount == 0) {
            SpUtils spUtils = SpUtils.getInstance();
            showCount++;
            spUtils.put("key_show_comment_bubble", showCount);
            binding.bubbleView.setVisibility(View.VISIBLE);
            binding.bubbleView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The timer and the tap both hide the bubble. Whichever comes second finds it
                    // already gone and does nothing.
                    if (binding.bubbleView != null && binding.bubbleView.getVisibility() == View.VISIBLE) {
                        binding.bubbleView.setVisibility(View.GONE);
                    }
                }
            }, 5000L);
            binding.bubbleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (binding.bubbleView != null && binding.bubbleView.getVisibility() == View.VISIBLE) {
                        binding.bubbleView.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    public final void highlightMentions(SpannableStringBuilder builder) {
        if (builder == null) {
            return;
        }

        binding.etInput.setRichMapClear();

        if (mentionedPersons != null) {
            for (RespPersonList.ListBean person : mentionedPersons) {
                Pattern mentionPattern = Pattern.compile(Pattern.quote(String.format("@%s", person.getNickname())));
                Matcher matcher = mentionPattern.matcher(builder);
                while (matcher.find()) {
                    int start = matcher.start();
                    int end = matcher.end();

                    ForegroundColorSpan span = new ForegroundColorSpan(SkinCompatResources.getColor(activity, R.color.c11_6));
                    // The match covers the "@" and the nickname together. Every occurrence of a
                    // tracked "@nickname" is coloured, not just the newly inserted one.
                    builder.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.etInput.putRichMap(start, String.format("@%s", person.getNickname()));
                }
            }
        }
    }
}
