/*
 * Runs the post-a-dynamic screen against EditDynamicPresenter, which receives this activity as its
 * ActivityListView and calls back showActivities, showTopics, showSubColumns, showVoteDialog and
 * showOriginalOption. initData pushes the routed values to the presenter. It then either restores
 * a cached draft or applies the routed media, circle, activity and product, and finally loads
 * original rights and hot activities. The picture grid is backed by mediaList, which setMedia
 * replaces with picker, video, editor or draft results. Sheet selections arrive as ValueHolder
 * events, and both publish and the save-on-back path hand a copy of the media to the presenter
 * before closing.
 */
package com.norberex.edit.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.services.core.PoiItem;
import com.app.common.picker.ImagePicker;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.norberex.basebean.CircleAllData;
import com.norberex.basebean.RespActInfo;
import com.norberex.basebean.RespPos;
import com.norberex.basebean.RespRankProducts;
import com.norberex.basebean.SubColumnData;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.common.base.ui.BaseBindingActivity;
import com.norberex.common.bottomsheet.ProductBottomSheetDialog;
import com.norberex.common.share.bean.RespPersonList;
import com.norberex.common.view.dialog.TwoOptionDialog;
import com.norberex.constant.app.EventType;
import com.norberex.edit.R;
import com.norberex.edit.adapter.ActivityInfoAdapter;
import com.norberex.edit.adapter.DynamicImageAdapter;
import com.norberex.edit.adapter.TopicChildAdapter;
import com.norberex.edit.bean.CacheEditDynamic;
import com.norberex.edit.dialog.BottomEmojiDialog;
import com.norberex.edit.dialogfragment.FriendBottomSheetDialog;
import com.norberex.edit.dialogfragment.LocationBottomSheetDialog;
import com.norberex.edit.dialogfragment.SelTopicDialogFragment;
import com.norberex.edit.dialogfragment.TopicSelectorBottomSheetDialog;
import com.norberex.edit.dialogfragment.vote.VoteCreatorDialogFragment;
import com.norberex.edit.dialogfragment.vote.vo.VoteVo;
import com.norberex.edit.presenter.EditDynamicPresenter;
import com.norberex.edit.vo.ChooseTopicBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.common.util.JsonUtils;
import app.common.util.ListUtils;
import app.context.AppContext;
import app.util.holder.ValueHolder;
import edit.binding.ActivityListBinding;
import edit.binding.EditSendDynamicBinding;
import edit.binding.OriginalContentBinding;
import edit.binding.ShopCardBinding;
import edit.binding.TopicChildListBinding;
import edit.binding.VoteCardBinding;
import edit.contract.ActivityListView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发动态：文字、图片或视频、话题与子栏目、@好友、位置、投票、产品、活动、原创声明；
 * 发布在后台进行（进度通过 ValueHolder(84) 的 PublishProgressEvent 通知），返回时可存为草稿。
 */
@Route(path = "/edit/EditDynamicActivity")
public class EditDynamicActivity extends BaseBindingActivity<EditSendDynamicBinding, ActivityListView, EditDynamicPresenter>
        implements ActivityListView {

    /**
     * Request code for the gallery pick, whose result replaces mediaList.
     */
    public static final int REQUEST_PICTURE = 1002;
    /**
     * Request code for the picture editor, which returns the edited media and stamp positions as
     * JSON extras.
     */
    public static final int REQUEST_EDIT_PICTURE = 1003;

    /**
     * Filled by the generated injector; each object field here becomes null when its extra is
     * missing.
     */
    @Autowired(name = "key_send_dynamic_topic_activity_id")
    public String activityId;
    @Autowired(name = "key_edit_picture_list")
    public List<LocalMedia> pictureList;
    @Autowired(name = "key_edit_dynamic_product_data")
    public RespRankProducts productData;
    @Autowired(name = "key_edit_is_clock_in")
    public boolean isClockIn;
    @Autowired(name = "key_edit_test_clock_id")
    public String testClockId;
    @Autowired(name = "key_send_dynamic_circle_name")
    public String circleName;
    @Autowired(name = "key_send_dynamic_topic_activity")
    public String activityName;
    /**
     * Passed to the presenter in initData; a restored draft then overrides it with its own
     * fromType.
     */
    @Autowired(name = "key_send_dynamic_from_type")
    public int fromType;
    @Autowired(name = "key_edit_publish_comments_show_topic")
    public boolean showTopic;
    /**
     * Stamp positions for each picture, keyed by string and forwarded to the presenter as shop
     * positions.
     */
    @Autowired(name = "key_edit_picture_stamp_position")
    public Map<String, List<RespPos>> stampPositions;
    @Autowired(name = "key_edit_dynamic_tips")
    public String dynamicTips;
    @Autowired(name = "key_product_has_lottery")
    public boolean hasLottery;
    @Autowired(name = "key_send_dynamic_circle_id")
    public String circleId;

    public DynamicImageAdapter imageAdapter;
    /**
     * The list behind imageAdapter; setMedia changes it in place, so the adapter keeps the same
     * reference.
     */
    public List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * The stub bindings stay null until first shown; the dialogs below are built lazily and
     * reused.
     */
    public ActivityListBinding activityBinding;
    public ActivityInfoAdapter activityAdapter;
    public TopicChildListBinding topicChildBinding;
    public TopicChildAdapter topicChildAdapter;
    public OriginalContentBinding originalBinding;
    public VoteCardBinding voteBinding;
    public ShopCardBinding shopBinding;
    public TopicSelectorBottomSheetDialog topicDialog;
    public ProductBottomSheetDialog productDialog;
    public TwoOptionDialog draftDialog;
    public BottomEmojiDialog emojiDialog;

    @Override
    public EditSendDynamicBinding getViewBinding() {
        return EditSendDynamicBinding.inflate(getLayoutInflater());
    }

    @Override
    public EditDynamicPresenter createPresenter() {
        return new EditDynamicPresenter(this);
    }

    @Override
    public ActivityListView getView() {
        return this;
    }

    @Override
    public boolean isRouterEnable() {
        return true;
    }

    @Override
    public boolean isEventBusEnable() {
        return true;
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setTopTitle("发动态");
        setSubTextItem("发布", AppContext.getColor(R.color.tv1), v -> publish());
    }

    @Override
    public void initView() {
        super.initView();
        // The adapter gets pickPictures as its add action and shares mediaList by reference.
        imageAdapter = new DynamicImageAdapter(activity, this::pickPictures);
        imageAdapter.setList(mediaList);
        imageAdapter.setOnDeleteClickListener(position -> imageAdapter.delete(position));
        imageAdapter.setOnItemClickListener((v, position) -> editPictures(position));
        viewBinding.rvSendDynamicPictureList.setLayoutManager(new GridLayoutManager(activity, 3));
        viewBinding.rvSendDynamicPictureList.setAdapter(imageAdapter);

        viewBinding.ivSendDynamicAddPicture.setOnClickListener(v -> pickPictures());
        viewBinding.ivSendDynamicAddVideo.setOnClickListener(v -> pickVideo());
        viewBinding.ivSendDynamicAddAt.setOnClickListener(v -> new FriendBottomSheetDialog().show(getSupportFragmentManager(), "FriendBottomSheetDialog"));
        viewBinding.ivSendDynamicAddEmj.setOnClickListener(v -> showEmoji());
        // 投票：先取投票设置（单选多选、截止天数），取到后 showVoteDialog 打开投票弹窗
        viewBinding.ivEditVote.setOnClickListener(v -> getPresenter().loadVoteSettings());
        viewBinding.ivEditDynamicShop.setOnClickListener(v -> {
            if (productDialog == null) {
                productDialog = new ProductBottomSheetDialog(10);
            }
            if (!productDialog.isAdded()) {
                productDialog.show(getSupportFragmentManager(), "ProductBottomSheetDialog");
            }
        });
        viewBinding.tvSendDynamicAddCircle.setOnClickListener(v -> chooseTopic());
        // A new location sheet is built on each tap, seeded with the presenter's current location;
        // the picked PoiItem comes back through onEvent.
        viewBinding.tvSendDynamicLocation.setOnClickListener(v -> {
            LocationBottomSheetDialog dialog = new LocationBottomSheetDialog();
            dialog.setPoiKey(getPresenter().getLocation());
            dialog.show(getSupportFragmentManager(), "LocationBottomSheetDialog");
        });
        viewBinding.tvEditDynamicOriginal.setOnClickListener(v -> {
            // The original flag is toggled as a string, and anything other than "1" flips to "1".
            getPresenter().setOriginalFlag(TextUtils.equals("1", getPresenter().getOriginalFlag()) ? "0" : "1");
            refreshOriginal();
        });
        viewBinding.etSendDynamicContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Tips are recomputed from the full text length after every edit.
                showContentTips(s.length());
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Routed values reach the presenter first; the hints below are then read from it.
        getPresenter().setFromType(fromType);
        getPresenter().setActClock(isClockIn);
        getPresenter().setTestActClockId(testClockId);
        if (!TextUtils.isEmpty(getPresenter().getContentHint())) {
            viewBinding.etSendDynamicContent.setHint(getPresenter().getContentHint());
        }
        // A routed dynamicTips wins over the presenter's hint because it is set second.
        if (!TextUtils.isEmpty(dynamicTips)) {
            viewBinding.etSendDynamicContent.setHint(dynamicTips);
        }
        SpannableStringBuilder uploadTips = getPresenter().getUploadTipsSpan();
        if (uploadTips != null) {
            viewBinding.tvEditMediaTips.setText(uploadTips);
        }
        showContentTips(0);

        CacheEditDynamic draft = getPresenter().getCachedDraft();
        // A cached draft is restored only when key_edit_picture_from_edit is 1 and no pictures
        // were routed. Example: a value of 1 with two routed pictures skips the draft and shows
        // those pictures.
        if (getIntent().getIntExtra("key_edit_picture_from_edit", 0) == 1 && !ListUtils.isNotEmpty(pictureList) && draft != null) {
            restoreDraft(draft);
        } else {
            if (pictureList != null) {
                setMedia(pictureList);
            }
            if (stampPositions != null) {
                getPresenter().setShopPositions(stampPositions);
            }
            // The circle is applied only when both its id and name are routed; it is built without
            // sub-columns.
            if (!TextUtils.isEmpty(circleId) && !TextUtils.isEmpty(circleName)) {
                showCircle(new CircleAllData(circleId, circleName, null));
            }
            if (!TextUtils.isEmpty(activityId) && !TextUtils.isEmpty(activityName)) {
                getPresenter().setActivity(activityId, activityName);
                // The text is prefilled with a hashtag: a name of Run gives "#Run " and a span
                // built from "#Run". The plain string is used when no span comes back, and the
                // cursor moves to the end.
                String topic = String.format("#%s ", activityName);
                SpannableStringBuilder span = getPresenter().buildTopicSpan(topic, topic.trim());
                viewBinding.etSendDynamicContent.setText(span != null ? span : topic);
                viewBinding.etSendDynamicContent.setSelection(viewBinding.etSendDynamicContent.length());
            }
            if (productData != null) {
                // hasLottery reaches the presenter only when a product was routed.
                getPresenter().setUseActivityProduct(hasLottery);
                showProduct(productData);
            }
        }
        // 原创权限、热门活动
        getPresenter().checkOriginal();
        getPresenter().loadHotActs();
    }

    /**
     * 字数提示：未达到第一档字数时提示还差多少字
     */
    public final void showContentTips(int length) {
        // Two thresholds come from the presenter. With 50 and 200, a length of 30 shows the first
        // format with 20, a length of 120 shows the second with 80, and 200 or more clears the
        // tip.
        int first = getPresenter().getWordCount();
        int second = getPresenter().getSecondWordCount();
        if (length < first) {
            viewBinding.tvEditContentTips.setText(String.format(getPresenter().getQualityTipFormat(), first - length));
        } else if (length < second) {
            viewBinding.tvEditContentTips.setText(String.format(getPresenter().getRefinedTipFormat(), second - length));
        } else {
            viewBinding.tvEditContentTips.setText("");
        }
    }

    /**
     * Replays a cached draft onto the screen and the presenter. Each part is skipped when null or
     * empty, so a partial draft restores what it has. showCircle and showProduct start the same
     * loads as a fresh pick would.
     */
    public final void restoreDraft(CacheEditDynamic draft) {
        getPresenter().setFromType(draft.fromType);
        if (!TextUtils.isEmpty(draft.dynamicContent)) {
            viewBinding.etSendDynamicContent.setText(draft.dynamicContent);
        }
        if (draft.mediaList != null) {
            setMedia(draft.mediaList);
        }
        if (draft.circleAllData != null) {
            showCircle(draft.circleAllData);
        }
        if (!TextUtils.isEmpty(draft.activityId)) {
            getPresenter().setActivity(draft.activityId, draft.activityData);
        }
        if (draft.goodsData != null) {
            showProduct(draft.goodsData);
        }
        if (draft.remindsList != null) {
            getPresenter().setAtUsers(draft.remindsList);
        }
        if (draft.tagMap != null) {
            getPresenter().setShopPositions(draft.tagMap);
        }
        if (draft.actMap != null) {
            getPresenter().setHotActMap(draft.actMap);
        }
        // The activity list goes to the presenter only; this does not inflate the activity row.
        if (draft.actInfoList != null) {
            getPresenter().setActivities(draft.actInfoList);
        }
        if (draft.voteVo != null) {
            showVote(draft.voteVo);
        }
    }

    /**
     * Replaces the media rather than appending to it. Passing mediaList itself would come out
     * empty, because clear runs before addAll.
     */
    public final void setMedia(List<LocalMedia> medias) {
        mediaList.clear();
        mediaList.addAll(medias);
        imageAdapter.notifyDataSetChanged();
    }

    public final void pickPictures() {
        // The gallery receives the current mediaList, and its result replaces the whole list in
        // onActivityResult.
        ImagePicker.getInstance().openGallery(activity, mediaList, REQUEST_PICTURE);
    }

    public final void pickVideo() {
        ImagePicker.getInstance().openVideo(activity, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                // A video pick replaces the whole media list, pictures included.
                setMedia(result);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * 编辑图片（裁剪、滤镜、贴纸），编辑结果以 JSON 返回
     */
    public final void editPictures(int position) {
        // The list and stamp map are sent as router objects together with the tapped position; the
        // edited versions come back under REQUEST_EDIT_PICTURE.
        ARouter.getInstance().build("/edit/EditPictureActivity")
                .withObject("key_edit_picture_list", mediaList)
                .withObject("key_edit_picture_stamp_position", getPresenter().getShopMap())
                .withInt("key_edit_picture_position", position)
                .withInt("key_edit_picture_from_edit", 0)
                .withBoolean("key_only_edit_picture", true)
                .navigation(activity, REQUEST_EDIT_PICTURE);
    }

    public final void showEmoji() {
        if (emojiDialog == null) {
            emojiDialog = new BottomEmojiDialog(activity, new BottomEmojiDialog.EmojiSelectListener() {
                @Override
                public void onEmojiSelected(String emoji) {
                    // The emoji is inserted at the cursor; a selection start of -1 (no cursor) is
                    // clamped to 0.
                    int index = Math.max(0, viewBinding.etSendDynamicContent.getSelectionStart());
                    viewBinding.etSendDynamicContent.getText().insert(index, emoji);
                }

                @Override
                public void onMoreClick() {
                    emojiDialog.dismiss();
                }
            });
        }
        emojiDialog.show();
    }

    /**
     * 商品带来的话题优先给出，否则选择全部圈子话题
     */
    public final void chooseTopic() {
        // When the presenter holds topics from a product, a picker over those topics is shown
        // instead of the circle sheet.
        if (ListUtils.isNotEmpty(getPresenter().getChosenTopics())) {
            SelTopicDialogFragment dialog = new SelTopicDialogFragment();
            dialog.setTopics(getPresenter().getChosenTopics());
            dialog.show(getSupportFragmentManager(), "SelTopicDialogFragment");
            return;
        }
        if (topicDialog == null) {
            topicDialog = new TopicSelectorBottomSheetDialog();
        }
        // The circle sheet toggles in the same way as on the article screen.
        if (topicDialog.isAdded()) {
            topicDialog.dismiss();
        } else {
            topicDialog.show(getSupportFragmentManager(), "TopicSelectorBottomSheetDialog");
        }
    }

    public final void showCircle(CircleAllData circle) {
        // Every call, whether from a pick, a draft or an event, reloads the sub-columns and
        // activities for the circle's gid.
        getPresenter().setCircle(circle);
        viewBinding.tvSendDynamicAddCircle.setText(circle.getName());
        viewBinding.tvSendDynamicAddCircleHint.setVisibility(View.GONE);
        // 话题下的子栏目和活动
        getPresenter().loadGroupColumn(circle.getGid());
    }

    public final void showProduct(RespRankProducts product) {
        getPresenter().setProduct(product);
        // The product card is inflated once. An empty score or heat shows blank instead of a bare
        // suffix, and product topics are loaded only when the product has an id.
        if (viewBinding.vsShopCardStub.getParent() != null) {
            shopBinding = ShopCardBinding.bind(viewBinding.vsShopCardStub.inflate());
        }
        shopBinding.getRoot().setVisibility(View.VISIBLE);
        shopBinding.cardTitle.setText(product.getTitle());
        shopBinding.score.setText(TextUtils.isEmpty(product.getScore_avg()) ? "" : String.format("%s分", product.getScore_avg()));
        shopBinding.userCounts.setText(TextUtils.isEmpty(product.getHot()) ? "" : String.format("%s 热度", product.getHot()));
        ImageLoaderHelper.loadUrlWithRadius(product.getCover(), shopBinding.cardImage, 4.0F);
        // Deleting the product clears it on the presenter and hides the card.
        shopBinding.deleteIcon.setOnClickListener(v -> {
            getPresenter().setProduct(null);
            shopBinding.getRoot().setVisibility(View.GONE);
        });
        if (!TextUtils.isEmpty(product.getId())) {
            getPresenter().loadProductTopics(product.getId());
        }
    }

    public final void showVote(VoteVo vote) {
        getPresenter().setVote(vote);
        // Same inflate-once card pattern; the description is the vote's valid time followed by a
        // deadline suffix.
        if (viewBinding.vsVoteCardStub.getParent() != null) {
            voteBinding = VoteCardBinding.bind(viewBinding.vsVoteCardStub.inflate());
        }
        voteBinding.getRoot().setVisibility(View.VISIBLE);
        voteBinding.voteView.setType(vote.type);
        voteBinding.voteView.setQuestionTxt(vote.title);
        voteBinding.voteView.setDescriptionTxt(String.format("%s截止", vote.getValidTime()));
        voteBinding.deleteIcon.setOnClickListener(v -> {
            getPresenter().setVote(null);
            voteBinding.getRoot().setVisibility(View.GONE);
        });
    }

    public final void refreshOriginal() {
        // Mirrors the article screen: the card is inflated once, filled with up to two declaration
        // lines, and its close icon only hides it.
        boolean original = TextUtils.equals("1", getPresenter().getOriginalFlag());
        viewBinding.tvEditDynamicOriginal.setSelected(original);
        if (original) {
            if (viewBinding.vsOriginalCardStub.getParent() != null) {
                originalBinding = OriginalContentBinding.bind(viewBinding.vsOriginalCardStub.inflate());
            }
            originalBinding.getRoot().setVisibility(View.VISIBLE);
            originalBinding.title.setText(getPresenter().getOriginalDeclareTitle());
            List<String> lines = getPresenter().getOriginalDeclareContent();
            originalBinding.content1.setText(lines.get(0));
            originalBinding.content2.setText(lines.size() > 1 ? lines.get(1) : "");
            originalBinding.closeIcon.setOnClickListener(v -> originalBinding.getRoot().setVisibility(View.GONE));
        } else if (originalBinding != null) {
            originalBinding.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * 没有文字也没有图片视频的动态不能发布，话题必选；发布在后台完成
     */
    public final void publish() {
        String content = viewBinding.etSendDynamicContent.getText().toString();
        // Text of only spaces counts as empty, but media on its own is enough to publish.
        if (TextUtils.isEmpty(content.trim()) && mediaList.isEmpty()) {
            ToastUtils.showShort("请输入动态内容");
            return;
        }
        if (getPresenter().getCircle() == null) {
            ToastUtils.showShort("请选择话题");
            return;
        }
        KeyboardUtils.hideSoftInput(activity);
        getPresenter().setContent(content);
        // Without media the feed is submitted directly with 0. Otherwise a copy of mediaList is
        // uploaded, so later changes to the list cannot alter what is being sent.
        if (mediaList.isEmpty()) {
            getPresenter().submitFeed(0);
        } else {
            getPresenter().uploadMedia(new ArrayList<>(mediaList));
        }
        finish();
    }

    /**
     * 有内容时询问是否存草稿，草稿下次从编辑入口继续
     */
    @Override
    public void onBackPressed() {
        String content = viewBinding.etSendDynamicContent.getText().toString();
        // A screen with no text and no media closes without asking.
        if (TextUtils.isEmpty(content.trim()) && mediaList.isEmpty()) {
            super.onBackPressed();
            return;
        }
        if (draftDialog == null) {
            draftDialog = new TwoOptionDialog(activity);
        }
        // The first action closes without saving; the second stores the text and a copy of the
        // media through cacheDraft, then closes.
        draftDialog.showInfo("是否保存草稿？", v -> {
            draftDialog.dismiss();
            finish();
        }, "不保存", v -> {
            draftDialog.dismiss();
            getPresenter().setContent(content);
            getPresenter().cacheDraft(new ArrayList<>(mediaList));
            finish();
        }, "保存");
    }

    @Override
    public void showActivities(boolean isShow, List<RespActInfo> actList) {
        // A null or empty list returns before inflating, which leaves any earlier row as it was.
        if (!ListUtils.isNotEmpty(actList)) {
            return;
        }
        if (viewBinding.vsActivityLayoutStub.getParent() != null) {
            activityBinding = ActivityListBinding.bind(viewBinding.vsActivityLayoutStub.inflate());
            activityAdapter = new ActivityInfoAdapter();
            activityBinding.rvActivityList.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
            activityBinding.rvActivityList.setAdapter(activityAdapter);
        }
        // The guide text is replaced only when isShow is set and the presenter has a guide.
        if (isShow && !TextUtils.isEmpty(getPresenter().getActivityGuide())) {
            activityBinding.tvActivityText.setText(getPresenter().getActivityGuide());
        }
        getPresenter().setActivities(actList);
        activityAdapter.setList(actList);
        activityAdapter.setOnItemClickListener((adapter, view, position) -> {
            activityAdapter.toggleSelection(position);
            if (activityAdapter.getSelectedPosition() == position) {
                RespActInfo act = actList.get(position);
                getPresenter().setActivity(act.getId(), act.getTitle());
            } else {
                // Deselecting clears the activity with an empty id and title instead of null.
                getPresenter().setActivity("", "");
            }
        });
    }

    @Override
    public void showTopics(List<ChooseTopicBean> topics) {
        // The topics are stored for chooseTopic; the hint switches to the product guide only while
        // no circle is chosen.
        getPresenter().setTopics(topics);
        if (getPresenter().getCircle() == null && ListUtils.isNotEmpty(topics)) {
            viewBinding.tvSendDynamicAddCircleHint.setText(getPresenter().getProductGuide());
        }
    }

    @Override
    public void showSubColumns(List<SubColumnData> list) {
        if (viewBinding.vsTopicChildLayoutStub.getParent() != null) {
            topicChildBinding = TopicChildListBinding.bind(viewBinding.vsTopicChildLayoutStub.inflate());
            topicChildAdapter = new TopicChildAdapter();
            topicChildBinding.rvTopicChildList.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
            topicChildBinding.rvTopicChildList.setAdapter(topicChildAdapter);
        }
        topicChildBinding.getRoot().setVisibility(View.VISIBLE);
        topicChildAdapter.setList(list);
        // Toggling stores the tapped sub-column, or null when it was deselected; no position is
        // recorded.
        topicChildAdapter.setOnItemClickListener((adapter, view, position) -> {
            topicChildAdapter.toggleSelection(position);
            getPresenter().setSubColumn(topicChildAdapter.getSelectedPosition() == position ? list.get(position) : null);
        });
    }

    /**
     * 投票设置取到后打开投票弹窗（已有投票时带入编辑）
     */
    @Override
    public void showVoteDialog() {
        // An existing vote opens the dialog prefilled; otherwise it starts from the vote types and
        // period terms that loadVoteSettings fetched.
        VoteCreatorDialogFragment dialog = getPresenter().getVote() != null
                ? new VoteCreatorDialogFragment(getPresenter().getVote())
                : new VoteCreatorDialogFragment(getPresenter().getVoteList(), getPresenter().getPeriodTermList());
        dialog.setSubmitListener(new VoteCreatorDialogFragment.VoteSubmitListener() {
            @Override
            public void onSubmit(VoteVo vote) {
                showVote(vote);
            }

            @Override
            public void onDismiss() {
            }
        });
        dialog.show(getSupportFragmentManager(), "VoteCreatorDialogFragment");
    }

    /**
     * 有原创权限时显示原创声明开关
     */
    @Override
    public void showOriginalOption(int isShow) {
        // Any value other than 1 hides the original toggle.
        viewBinding.tvEditDynamicOriginal.setVisibility(isShow == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * 选中的话题、商品带来的话题、@的好友、位置、商品
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ValueHolder holder) {
        Object value = holder.getValue();
        if (value instanceof CircleAllData) {
            if (topicDialog != null && topicDialog.isAdded()) {
                topicDialog.dismiss();
            }
            showCircle((CircleAllData) value);
        } else if (value instanceof ChooseTopicBean) {
            ChooseTopicBean topic = (ChooseTopicBean) value;
            // A product topic becomes a circle, with its gid as a string and its sub-columns.
            CircleAllData circle = new CircleAllData(String.valueOf(topic.gid), topic.name, topic.subColumn);
            showCircle(circle);
        } else if (value instanceof RespPersonList.ListBean) {
            RespPersonList.ListBean user = (RespPersonList.ListBean) value;
            // The friend is added to the presenter's mention list, and "@nickname " is inserted at
            // the clamped cursor.
            getPresenter().addAtUser(user);
            int index = Math.max(0, viewBinding.etSendDynamicContent.getSelectionStart());
            viewBinding.etSendDynamicContent.getText().insert(index, String.format("@%s ", user.getNickname()));
        } else if (value instanceof PoiItem) {
            PoiItem poi = (PoiItem) value;
            // Only the place title is kept, and the other two fields are blank. Because each tap
            // builds a new location sheet, every attached LocationBottomSheetDialog is dismissed.
            getPresenter().setLocation(poi.getTitle(), "", "");
            viewBinding.tvSendDynamicLocation.setText(TextUtils.isEmpty(poi.getTitle()) ? "添加位置" : poi.getTitle());
            getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof LocationBottomSheetDialog)
                    .forEach(f -> ((LocationBottomSheetDialog) f).dismiss());
        } else if (holder.getType() == EventType.TYPE_SHOP_PRODUCT_LIST_FROM_EDIT && value instanceof RespRankProducts) {
            if (productDialog != null && productDialog.isAdded()) {
                productDialog.dismiss();
            }
            showProduct((RespRankProducts) value);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_PICTURE) {
            setMedia(PictureSelector.obtainMultipleResult(data));
        } else if (requestCode == REQUEST_EDIT_PICTURE && data.getExtras() != null) {
            // The edited media replace mediaList only when the JSON parses; stamp positions follow
            // the same rule.
            List<LocalMedia> edited = JsonUtils.parseList(data.getExtras().getString("key_edit_picture_data"), LocalMedia.class);
            if (edited != null) {
                setMedia(edited);
            }
            Map<String, List<RespPos>> positions = JsonUtils.fromJson(data.getExtras().getString("key_edit_picture_stamp_position"),
                    new com.google.gson.reflect.TypeToken<Map<String, List<RespPos>>>() {
                    }.getType());
            if (positions != null) {
                getPresenter().setShopPositions(positions);
            }
        }
    }
}
