/*
 * Screen for writing or editing a product review. It builds a list of typed rows (product, rating,
 * optional activity and description, text, media, effects, topic and ownership) in
 * `showReviewDetail`, and `PublishCommentsAdapter` renders and edits them in place. Dialogs and
 * EventBus events change the shared static `productLabels` and `atUserList` and the rows
 * themselves. `publish` validates the rows, uploads media one by one and hands the resulting URLs
 * to `submit`, which flattens everything into one parameter map for the presenter. A new review
 * with content is saved as a draft on back press and restored by `initData` when `useCache` is
 * set.
 */
package com.norberex.edit.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.app.common.picker.ImagePicker;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.norberex.basebean.EquipmentBo;
import com.norberex.basebean.EquipmentVo;
import com.norberex.basebean.SubColumnData;
import com.norberex.common.base.ui.BaseBindingActivity;
import com.norberex.common.qcloud.QCloudManager;
import com.norberex.common.share.bean.RespPersonList;
import com.norberex.edit.R;
import com.norberex.edit.dialogfragment.FriendBottomSheetDialog;
import com.norberex.edit.dialogfragment.ProductLabelDialogFragment;
import com.norberex.edit.dialogfragment.ProductLabelNewDialogFragment2;
import com.norberex.edit.dialogfragment.SelTopicDialogFragment;
import com.norberex.edit.dto.PublishCommentsReqDto;
import com.norberex.edit.dto.PublishCommentsRespDto;
import com.norberex.edit.dto.ReviewInfoRespDto;
import com.norberex.edit.presenter.PublishCommentsPresenter;
import com.norberex.edit.vo.ChooseTopicBean;
import com.norberex.edit.vo.ProductLabelBean;
import com.norberex.edit.vo.PublishCommentsCacheVo;
import com.norberex.edit.vo.PublishCommentsContentVo;
import com.norberex.edit.vo.SubColumnVo;
import com.norberex.review.bean.ReviewDetailBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.common.util.ListUtils;
import app.context.AppContext;
import app.core.base.cache.CacheManager;
import app.util.holder.ValueHolder;
import com.norberex.base.net.RxSchedulers;
import edit.binding.CommentsActivityBinding;
import edit.comments.adapter.PublishCommentsAdapter;
import edit.contract.ReviewView;
import io.reactivex.Observable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发布点评：商品评分、正文（小标题、文字、图片视频）、产品效果、话题与入手信息
 */
@Route(path = "/edit/PublishCommentsActivity")
public class PublishCommentsActivity extends BaseBindingActivity<CommentsActivityBinding, ReviewView, PublishCommentsPresenter>
        implements ReviewView, PublishCommentsAdapter.ItemActionListener {

    /**
     * is_have: 没有入手、已拥有、已买过（买过的不能取消）
     */
    public static final int HAVE_NONE = 0;
    /**
     * Sent unchanged as `is_have`; a positive value from the route or from added equipment
     * overrides the server's value in the bottom row.
     */
    public static final int HAVE_OWN = 1;
    public static final int HAVE_BOUGHT = 2;
    /**
     * Request codes that let `onActivityResult` tell the gallery result from the product search
     * result.
     */
    public static final int REQUEST_MEDIA = 188;
    public static final int REQUEST_GOODS = 189;
    /**
     * Draft key: written in `onBackPressed`, read in `initData`, removed after a successful
     * publish.
     */
    public static final String KEY_CACHE = "key_comments_content";

    /**
     * 当前点评的产品效果标签（最后一项为“+新增”），点评页和效果弹窗共用
     */
    public static List<ProductLabelBean> productLabels = new ArrayList<>();
    /**
     * 正文中@的用户
     */
    public static List<RespPersonList.ListBean> atUserList = new ArrayList<>();

    @Autowired(name = "key_edit_publish_comments_modify")
    public boolean isModify;
    @Autowired(name = "key_edit_publish_comments_modify_review_id")
    public int reviewId;
    @Autowired(name = "key_edit_publish_comments_talk")
    public int talkType;
    @Autowired(name = "key_edit_publish_comments_talk")
    public int isTalk;
    @Autowired(name = "key_product_has_lottery")
    public boolean hasLottery;
    @Autowired(name = "key_send_dynamic_topic_activity_id")
    public String activityId;
    @Autowired(name = "key_activity_product_id")
    public String activityProductId;
    @Autowired(name = "key_home_publish_comments_product_id")
    public String homeProductId;
    @Autowired(name = "key_home_publish_comments_platform")
    public int platform;
    @Autowired(name = "key_home_publish_comments_equipment")
    public EquipmentBo equipment;
    @Autowired(name = "key_send_dynamic_circle_id")
    public int circleId;
    @Autowired(name = "key_edit_publish_comments_show_topic")
    public boolean showTopic;
    @Autowired(name = "key_edit_publish_comments_show_act")
    public boolean showAct;
    @Autowired(name = "key_edit_publish_comments_show_desc")
    public boolean showDesc;
    @Autowired(name = "key_edit_publish_comments_is_have")
    public int isHave;
    @Autowired(name = "key_edit_publish_comments_add_e")
    public boolean addEquipment;
    @Autowired(name = "key_edit_publish_comments_add_e_l")
    public boolean addEquipmentLater;
    @Autowired(name = "key_edit_publish_comments_use_cache")
    public boolean useCache;
    /**
     * 添加装备后进来（key_edit_publish_comments_add_e）：点评的产品是 AddEquipmentActivity 缓存的装备
     */
    public EquipmentVo addedEquipment;

    /**
     * Final because the adapter holds this exact list; rebuilds use `clear` and `addAll` instead
     * of assigning a new list.
     */
    public final List<PublishCommentsContentVo> items = new ArrayList<>();
    public PublishCommentsAdapter adapter;
    public ReviewInfoRespDto reviewInfo;
    public List<ChooseTopicBean> topics = new ArrayList<>();
    public EditText focusedEditText;
    public SelTopicDialogFragment topicDialog;
    /**
     * Set when uploading starts and cleared by `onPublished` or an upload failure, so repeated
     * taps on 发布 don't send twice.
     */
    public boolean publishing;

    /**
     * 本地图片视频的显示路径：裁剪或压缩后的文件优先
     */
    public static String getMediaPath(LocalMedia media) {
        // A compressed file wins even if the media was also cropped; the crop path is used only
        // when there is no compressed copy. Otherwise the real path is used, falling back to
        // `getPath` when the real path is empty.
        if (media.isCut() && !media.isCompressed()) {
            return media.getCutPath();
        } else if (media.isCompressed()) {
            return media.getCompressPath();
        }
        return TextUtils.isEmpty(media.getRealPath()) ? media.getPath() : media.getRealPath();
    }

    @Override
    public CommentsActivityBinding getViewBinding() {
        return CommentsActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    public PublishCommentsPresenter createPresenter() {
        return new PublishCommentsPresenter();
    }

    @Override
    public ReviewView getView() {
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
        // The title follows `isModify`; the toolbar's right text item is the only way to start
        // `publish`.
        setTopTitle(isModify ? "修改点评" : "发布点评");
        setSubTextItem("发布", AppContext.getColor(R.color.tv1), v -> publish());
    }

    @Override
    public void initView() {
        super.initView();
        // The adapter receives the same `items` instance, so later changes to the list show up
        // after a `notifyDataSetChanged`.
        adapter = new PublishCommentsAdapter(activity, items);
        adapter.setActionListener(this);
        adapter.setFocusListener((editText, position) -> focusedEditText = editText);
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        viewBinding.recyclerView.setAdapter(adapter);

        // The keyboard accessory bar: @ opens the friend picker, whose choice comes back through
        // `onEvent`; the picture button opens the gallery; the last button hides the keyboard.
        viewBinding.keyboardDialog.atBtn.setOnClickListener(v -> new FriendBottomSheetDialog().show(getSupportFragmentManager(), "FriendBottomSheetDialog"));
        viewBinding.keyboardDialog.tupianBtn.setOnClickListener(v -> onAddImage());
        viewBinding.keyboardDialog.xiaBtn.setOnClickListener(v -> KeyboardUtils.hideSoftInput(activity));
    }

    @Override
    public void initData() {
        super.initData();
        // The draft is read before anything else, because both the added-equipment decision and
        // the load path depend on it.
        PublishCommentsCacheVo cache = (PublishCommentsCacheVo) CacheManager.getInstance().get(KEY_CACHE);
        // a draft left with added equipment takes that equipment up again
        addedEquipment = addEquipment || (useCache && cache != null && cache.addEquipment)
                ? (EquipmentVo) CacheManager.getInstance().get("key_add_equipment") : null;
        // Added equipment replaces the routed `equipment` so the product row shows its name, image
        // and price, and marks the user as owning it.
        if (addedEquipment != null) {
            equipment = new EquipmentBo();
            equipment.name = addedEquipment.name;
            equipment.img = getMediaPath((LocalMedia) addedEquipment.localMedia);
            equipment.price = addedEquipment.price;
            isHave = HAVE_OWN;
        }
        // A draft wins over a server load: restoring fills the rows locally and makes no presenter
        // call. Otherwise a modify loads the existing review and a new review loads fresh product
        // info.
        if (useCache && cache != null) {
            restoreCache(cache);
        } else if (isModify) {
            getPresenter().loadReviewDetail(activityId, homeProductId, circleId, talkType, reviewId);
        } else {
            getPresenter().loadReviewInfo(activityId, homeProductId, circleId, talkType);
        }
    }

    /**
     * 点评的各个条目：商品、评分、活动、产品描述、正文、图片、产品效果、话题与入手信息
     */
    @Override
    public void showReviewDetail(ReviewInfoRespDto info) {
        // On null the current rows are left untouched, so an earlier layout stays on screen.
        if (info == null) {
            ToastUtils.showShort("获取点评信息失败");
            return;
        }
        reviewInfo = info;
        if (!TextUtils.isEmpty(info.product_id)) {
            // A product id from the server replaces the routed one, and `submit` sends it.
            homeProductId = info.product_id;
        }
        // The rows are rebuilt from scratch in a fixed order, so every `item(type)` lookup
        // afterwards finds the row made here.
        items.clear();
        PublishCommentsContentVo goods = new PublishCommentsContentVo(PublishCommentsContentVo.TYPE_GOODS);
        goods.goodsId = info.product_id;
        // Chosen or added equipment overrides the server's name, image and price for display; the
        // id and sale status always come from the server.
        goods.goodsName = equipment != null ? equipment.name : info.product_title;
        goods.goodsImg = equipment != null ? equipment.img : info.product_img;
        goods.goodsPrice = equipment != null ? equipment.price : info.price;
        goods.goodsSaleStatus = info.sale_status;
        // 修改点评 keeps its product; a new review's product can be changed
        goods.goodsModifyShow = !isModify;
        items.add(goods);

        PublishCommentsContentVo rating = new PublishCommentsContentVo(PublishCommentsContentVo.TYPE_GOODS_RATING);
        rating.goodsRatingLevelDesc = info.level_desc;
        items.add(rating);

        if (showAct && !TextUtils.isEmpty(info.act_title)) {
            PublishCommentsContentVo act = new PublishCommentsContentVo(PublishCommentsContentVo.TYPE_ACT_TITLE);
            act.actTitle = info.act_title;
            items.add(act);
        }
        if (showDesc && !TextUtils.isEmpty(info.product_descript)) {
            PublishCommentsContentVo desc = new PublishCommentsContentVo(PublishCommentsContentVo.TYPE_PRODUCT_DESC);
            desc.productDesc = info.product_descript;
            items.add(desc);
        }
        if (info.energy_guide != null && !TextUtils.isEmpty(info.energy_guide.desc)) {
            PublishCommentsContentVo tip = new PublishCommentsContentVo(PublishCommentsContentVo.TYPE_EDIT_TEXT_TIP);
            tip.textAreaTip = info.energy_guide.desc;
            tip.textAreaTipLight = info.energy_guide.energy_desc == null ? "" : info.energy_guide.energy_desc;
            items.add(tip);
        }
        PublishCommentsContentVo text = new PublishCommentsContentVo(PublishCommentsContentVo.TYPE_EDIT_TEXT);
        text.textareaPlaceHolder = "说说你的使用感受吧~";
        text.textarea = "";
        // This first text row is what `item(TYPE_EDIT_TEXT)` finds, so a modify puts the original
        // content here.
        text.textareaInFirst = true;
        items.add(text);

        PublishCommentsContentVo media = new PublishCommentsContentVo(PublishCommentsContentVo.TYPE_MEDIA);
        media.mediaLocalMediaList = new ArrayList<>();
        // An empty `LocalMedia` without a mime type acts as the trailing add slot; `getMedias`
        // drops it by its empty mime type.
        media.mediaLocalMediaList.add(new LocalMedia());
        items.add(media);

        // The effect row points at the static list itself, not a copy, so the effect dialogs and
        // `onDeleteProductEffect` change what this row shows. The "+新增" entry is kept last.
        productLabels.clear();
        if (info.getEffect() != null) {
            productLabels.addAll(info.getEffect());
        }
        productLabels.add(new ProductLabelBean("-1", "+新增", false));
        PublishCommentsContentVo effect = new PublishCommentsContentVo(PublishCommentsContentVo.TYPE_BOTTOM_PRODUCT);
        effect.bottomProductList = productLabels;
        items.add(effect);

        PublishCommentsContentVo bottom = new PublishCommentsContentVo(PublishCommentsContentVo.TYPE_BOTTOM_TOPIC);
        bottom.bottomTopicShow = showTopic;
        bottom.bottomTopicId = info.group_id;
        bottom.bottomTopicName = info.group_name;
        // Example: routed `isHave` 1 gives 1 whatever the server says; routed 0 uses
        // `info.is_have`.
        bottom.is_have = isHave != HAVE_NONE ? isHave : info.is_have;
        if (addedEquipment != null) {
            // Purchase time and price come only from added equipment; otherwise they stay null and
            // `submit` sends empty strings.
            bottom.bottomYiYongYouTime = addedEquipment.time;
            bottom.bottomYiYongYouPrice = addedEquipment.buyPrice;
        }
        bottom.bottomActTitle = info.act_title;
        bottom.bottomActTitleShow = showAct && !TextUtils.isEmpty(info.act_title);
        items.add(bottom);

        topics = info.product_choose_topic == null ? new ArrayList<>() : info.product_choose_topic;
        // Mentions from an earlier load are dropped, since the text rows that held them were just
        // rebuilt.
        atUserList.clear();
        adapter.updateTextAreaPlaceholders();
        adapter.notifyDataSetChanged();
    }

    /**
     * 修改点评：先按新点评排好条目，再填入原来的评分、正文和入手信息
     */
    @Override
    public void showReviewInfo(ReviewInfoRespDto info, List<SubColumnData> columns, ReviewDetailBean detail) {
        // The whole layout is rebuilt first, so the original values below land on fresh rows;
        // calling this twice would not duplicate rows.
        showReviewDetail(info);
        PublishCommentsContentVo bottom = item(PublishCommentsContentVo.TYPE_BOTTOM_TOPIC);
        // The sub-columns are rebuilt from the server list with no selection marked, so `submit`
        // sends an empty `column_id` unless the user picks one.
        if (bottom != null && ListUtils.isNotEmpty(columns)) {
            bottom.bottomTopicSubColumn = new ArrayList<>();
            for (SubColumnData column : columns) {
                bottom.bottomTopicSubColumn.add(new SubColumnVo(column.id, column.name));
            }
        }
        if (detail != null) {
            PublishCommentsContentVo rating = item(PublishCommentsContentVo.TYPE_GOODS_RATING);
            if (rating != null && !TextUtils.isEmpty(detail.getScore())) {
                // The score string is parsed into the rating row; a positive value is what lets
                // `publish` pass its rating check.
                rating.goodsRatingZonghe = Float.parseFloat(detail.getScore());
            }
            PublishCommentsContentVo text = item(PublishCommentsContentVo.TYPE_EDIT_TEXT);
            if (text != null) {
                text.textarea = detail.getContent();
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showProductLabel(boolean isSuccess, String msg, ProductLabelBean data) {
    }

    @Override
    public void showReviewResult(boolean success, String message, String id) {
        ToastUtils.showShort(message);
    }

    /**
     * Returns the first row of the given type, or null if there is none. Only `TYPE_EDIT_TEXT` and
     * `TYPE_SMALL_TITLE` rows may repeat.
     */
    public final PublishCommentsContentVo item(int type) {
        for (PublishCommentsContentVo vo : items) {
            if (vo.type == type) {
                return vo;
            }
        }
        return null;
    }

    /**
     * 正文：小标题与文字段落按顺序逐行拼接
     */
    public final String getContentText() {
        StringBuilder text = new StringBuilder();
        for (PublishCommentsContentVo vo : items) {
            // Only text and sub-title rows add to the body; all other rows map to null and are
            // skipped.
            String line = vo.type == PublishCommentsContentVo.TYPE_EDIT_TEXT ? vo.textarea
                    : vo.type == PublishCommentsContentVo.TYPE_SMALL_TITLE ? vo.smallTitleText : null;
            // Blank rows are skipped and a newline goes only between kept rows. Example: sub-title
            // "A", text "  ", text "b" gives "A\nb".
            if (!TextUtils.isEmpty(line) && !TextUtils.isEmpty(line.trim())) {
                if (text.length() > 0) {
                    text.append("\n");
                }
                text.append(line);
            }
        }
        return text.toString();
    }

    public final List<LocalMedia> getMedias() {
        List<LocalMedia> medias = new ArrayList<>();
        PublishCommentsContentVo media = item(PublishCommentsContentVo.TYPE_MEDIA);
        if (media != null && media.mediaLocalMediaList != null) {
            for (LocalMedia localMedia : media.mediaLocalMediaList) {
                // Entries without a mime type, such as the add slot, are left out. The returned
                // list keeps picker order, which fixes `sort` and the cover in `submit`.
                if (!TextUtils.isEmpty(localMedia.getMimeType())) {
                    medias.add(localMedia);
                }
            }
        }
        return medias;
    }

    /**
     * 评分和正文都有才能发布；图片先上传，得到地址后提交点评
     */
    public final void publish() {
        PublishCommentsContentVo rating = item(PublishCommentsContentVo.TYPE_GOODS_RATING);
        if (rating == null) {
            return;
        }
        // A rating of 0 means unrated; an empty body, including a body that is only whitespace,
        // blocks publishing as well.
        if (rating.goodsRatingZonghe <= 0) {
            ToastUtils.showShort("请给产品评分");
            return;
        }
        if (TextUtils.isEmpty(getContentText())) {
            ToastUtils.showShort("请输入点评内容");
            return;
        }
        // This guard comes after validation, so a repeated tap while uploading still shows the
        // validation toasts but never starts a second upload.
        if (publishing) {
            return;
        }
        publishing = true;
        showLoading("发布中...");
        List<LocalMedia> medias = getMedias();
        // The equipment image goes to the end of the upload list, so review media keep their
        // indices; `submit` receives only `medias`.
        List<LocalMedia> uploads = new ArrayList<>(medias);
        if (addedEquipment != null) {
            uploads.add((LocalMedia) addedEquipment.localMedia);
        }
        // `concatMap` uploads one file at a time in list order. `takeLast(1)` keeps only the last
        // value of each upload stream, and `toList` waits until all uploads finish.
        Observable.fromIterable(uploads)
                .concatMap(media -> QCloudManager.getInstance().uploadSingle("10", media.getUploadPath() == null ? getMediaPath(media) : media.getUploadPath())
                        .takeLast(1)
                        .map(url -> {
                            // A result that is not an http URL is treated as a failure, which ends
                            // the chain in the error handler below. `setOnlinePath` stores the URL
                            // on the same `LocalMedia` objects that `submit` later reads.
                            if (!url.startsWith("http")) {
                                throw new IllegalStateException(url);
                            }
                            media.setOnlinePath(url);
                            return url;
                        }))
                .toList()
                .toObservable()
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(urls -> submit(medias), throwable -> {
                    // On failure the guard and loading state are reset so the user can try again;
                    // URLs already set on earlier media are kept.
                    publishing = false;
                    dismissLoading();
                    ToastUtils.showShort("上传失败，请重试！");
                });
    }

    public final void submit(List<LocalMedia> medias) {
        PublishCommentsContentVo rating = item(PublishCommentsContentVo.TYPE_GOODS_RATING);
        PublishCommentsContentVo bottom = item(PublishCommentsContentVo.TYPE_BOTTOM_TOPIC);
        Map<String, Object> params = new HashMap<>();
        JsonArray pictures = new JsonArray();
        // Each media becomes an object with its list index as `sort`, and the array is sent as a
        // JSON string under `picture`.
        for (int i = 0; i < medias.size(); i++) {
            JsonObject picture = new JsonObject();
            picture.addProperty("sort", i);
            picture.addProperty("text", "");
            picture.addProperty("pic_url", medias.get(i).getOnlinePath());
            picture.addProperty("w", medias.get(i).getWidth());
            picture.addProperty("h", medias.get(i).getHeight());
            pictures.add(picture);
        }
        StringBuilder effectIds = new StringBuilder();
        // Checked labels with a non-empty id are joined with a trailing comma. Example: checked
        // ids 3 and 7 give "3,7,". `remind_list` is built the same way from every mentioned user.
        for (ProductLabelBean label : productLabels) {
            if (label.isChecked && !TextUtils.isEmpty(label.id)) {
                effectIds.append(label.id).append(",");
            }
        }
        StringBuilder remindUids = new StringBuilder();
        for (RespPersonList.ListBean user : atUserList) {
            remindUids.append(user.getUid()).append(",");
        }
        String columnId = "";
        if (bottom != null && bottom.bottomTopicSubColumn != null) {
            for (SubColumnVo column : bottom.bottomTopicSubColumn) {
                // The loop does not stop at a match, so if several columns are selected the last
                // one wins.
                if (column.selected) {
                    columnId = column.id;
                }
            }
        }
        params.put("content", getContentText());
        // The first uploaded media's URL becomes the cover; with no media the cover is empty while
        // `picture` is "[]".
        params.put("cover", medias.isEmpty() ? "" : medias.get(0).getOnlinePath());
        params.put("picture", pictures.toString());
        params.put("product_id", homeProductId == null ? "" : homeProductId);
        params.put("score", rating == null ? 0 : rating.goodsRatingZonghe);
        params.put("topic_ids", bottom == null ? 0 : bottom.bottomTopicId);
        params.put("column_id", columnId);
        params.put("aid", activityId == null ? "" : activityId);
        params.put("activity_product_id", activityProductId == null ? "" : activityProductId);
        params.put("is_have", bottom == null ? HAVE_NONE : bottom.is_have);
        params.put("purchase_time", bottom == null || bottom.bottomYiYongYouTime == null ? "" : bottom.bottomYiYongYouTime);
        params.put("purchase_price", bottom == null || bottom.bottomYiYongYouPrice == null ? "" : bottom.bottomYiYongYouPrice);
        params.put("effect_ids", effectIds.toString());
        params.put("remind_list", remindUids.toString());
        params.put("platform", platform);
        params.put("is_talk", isTalk);
        params.put("is_lottery_product_flag", hasLottery ? 1 : 0);
        // Added equipment is sent as a custom product whose image is the online path set by the
        // last upload in `publish`.
        if (addedEquipment != null) {
            PublishCommentsReqDto.CustomProduct product = new PublishCommentsReqDto.CustomProduct();
            product.sku_name = addedEquipment.name;
            product.img = ((LocalMedia) addedEquipment.localMedia).getOnlinePath();
            product.price = addedEquipment.price;
            product.brand_name = addedEquipment.pinPai;
            params.put("custom_product", new Gson().toJson(product));
        }
        // A modify adds `cid` and never passes a response to `onPublished`, so the reward screens
        // there only follow a new review. Both callbacks switch to the UI thread first.
        if (isModify) {
            params.put("cid", reviewId);
            PublishCommentsPresenter.modifyComment(params, (dto, msg) -> runOnUiThread(() -> onPublished(dto != null, msg, null)));
        } else {
            PublishCommentsPresenter.publishComment(params, (dto, msg) -> runOnUiThread(() -> onPublished(dto != null, msg, dto)));
        }
    }

    public final void onPublished(boolean success, String msg, PublishCommentsRespDto dto) {
        // The guard and loading are reset before the success check, so a failed submit can be
        // retried at once.
        publishing = false;
        dismissLoading();
        ToastUtils.showShort(success ? "发布成功" : msg);
        if (!success) {
            return;
        }
        // The draft is cleared only on success, so a failed publish keeps the last saved draft.
        CacheManager.getInstance().remove(KEY_CACHE);
        if (dto != null) {
            // An airdrop with a positive score takes precedence; the energy screen opens only when
            // there is no such airdrop.
            if (dto.airdrop != null && dto.airdrop.getAir_socre() > 0) {
                ARouter.getInstance().build("/circle/AirdropActivity").withParcelable("airdrop_content", dto.airdrop).navigation();
            } else if (dto.energy_prize != null && !TextUtils.isEmpty(dto.energy_prize.energy)) {
                ARouter.getInstance().build("/common/EnergyAirActivity")
                        .withBoolean("first_gain_energy", 1 == dto.first_gain_energy)
                        .withObject("key_common_air_energy", dto.energy_prize)
                        .navigation();
            }
        }
        // Finishes right after starting any reward screen and returns `RESULT_OK` to the caller.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * 返回时有内容则留作草稿，下次从编辑入口继续
     */
    @Override
    public void onBackPressed() {
        PublishCommentsContentVo rating = item(PublishCommentsContentVo.TYPE_GOODS_RATING);
        // Only new reviews keep drafts. One is saved when there is body text or any rating, and a
        // save overwrites the previous draft.
        if (!isModify && (!TextUtils.isEmpty(getContentText()) || (rating != null && rating.goodsRatingZonghe > 0))) {
            PublishCommentsCacheVo cache = new PublishCommentsCacheVo();
            // Fresh lists are used, but the row objects inside them are the same instances the
            // adapter is editing.
            cache.contentVoList = new ArrayList<>(items);
            cache.productLabels = new ArrayList<>(productLabels);
            cache.atUserList = new ArrayList<>(atUserList);
            cache.product_id = homeProductId;
            cache.activity_id = activityId;
            cache.group_id = circleId;
            cache.platform = platform;
            cache.is_talk = isTalk;
            cache.isLottery = hasLottery;
            // Only a flag is stored for added equipment; `initData` reloads the equipment itself
            // from its own cache key.
            cache.addEquipment = addedEquipment != null;
            cache.showTopic = showTopic;
            cache.showAct = showAct;
            cache.showDesc = showDesc;
            cache.product_choose_topic = topics;
            CacheManager.getInstance().put(KEY_CACHE, cache);
        }
        super.onBackPressed();
    }

    /**
     * Restores the route-level values saved by `onBackPressed`, then puts the saved rows back into
     * the adapter's list.
     */
    public final void restoreCache(PublishCommentsCacheVo cache) {
        homeProductId = cache.product_id;
        activityId = cache.activity_id;
        circleId = cache.group_id;
        platform = cache.platform;
        isTalk = cache.is_talk;
        hasLottery = cache.isLottery;
        showTopic = cache.showTopic;
        showAct = cache.showAct;
        showDesc = cache.showDesc;
        topics = cache.product_choose_topic == null ? new ArrayList<>() : cache.product_choose_topic;
        items.clear();
        items.addAll(cache.contentVoList);
        // The static lists are filled in place, not replaced, because dialogs and `submit` read
        // these same instances.
        productLabels.clear();
        if (cache.productLabels != null) {
            productLabels.addAll(cache.productLabels);
        }
        atUserList.clear();
        if (cache.atUserList != null) {
            atUserList.addAll(cache.atUserList);
        }
        // The restored effect row still points at the cached copy, so it is linked back to the
        // live `productLabels`; without this, later label edits would not show.
        PublishCommentsContentVo effect = item(PublishCommentsContentVo.TYPE_BOTTOM_PRODUCT);
        if (effect != null) {
            effect.bottomProductList = productLabels;
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * @的用户（FriendBottomSheetDialog）和选中的话题（SelTopicDialogFragment）
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ValueHolder holder) {
        if (holder.getValue() instanceof RespPersonList.ListBean) {
            RespPersonList.ListBean user = (RespPersonList.ListBean) holder.getValue();
            // The user is added to `remind_list` even if no text field is focused to receive the
            // "@name " text.
            atUserList.add(user);
            EditText editText = focusedEditText != null ? focusedEditText : adapter.getFocusedEditText();
            if (editText != null) {
                Editable text = editText.getText();
                // `getSelectionStart` returns -1 when there is no cursor, so the index is clamped
                // to insert at the start.
                int index = Math.max(0, editText.getSelectionStart());
                text.insert(index, String.format("@%s ", user.getNickname()));
            }
        } else if (holder.getValue() instanceof ChooseTopicBean) {
            ChooseTopicBean topic = (ChooseTopicBean) holder.getValue();
            PublishCommentsContentVo bottom = item(PublishCommentsContentVo.TYPE_BOTTOM_TOPIC);
            if (bottom != null) {
                bottom.bottomTopicId = topic.gid;
                bottom.bottomTopicName = topic.name;
                // Picking a topic replaces the sub-column list, which drops any column picked
                // under the previous topic.
                bottom.bottomTopicSubColumn = new ArrayList<>();
                if (topic.subColumn != null) {
                    for (SubColumnData column : topic.subColumn) {
                        bottom.bottomTopicSubColumn.add(new SubColumnVo(column.id, column.name));
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onTopicClick() {
        // One dialog instance is reused, and it gets the current `topics` each time. The `isAdded`
        // check keeps a second tap from showing a fragment that is already shown.
        if (topicDialog == null) {
            topicDialog = new SelTopicDialogFragment();
        }
        topicDialog.setTopics(topics);
        if (!topicDialog.isAdded()) {
            topicDialog.show(getSupportFragmentManager(), "SelTopicDialogFragment");
        }
    }

    @Override
    public void onTextAreaChanged(int position, String oldStr) {
        // Keeps the edited row in view while its text grows.
        viewBinding.recyclerView.scrollToPosition(position);
    }

    @Override
    public void onAddProductEffect() {
        ProductLabelNewDialogFragment2 dialog = new ProductLabelNewDialogFragment2();
        dialog.setCallback(new ProductLabelNewDialogFragment2.ResultCallback() {
            @Override
            public void onConfirmed() {
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onDismiss() {
            }
        });
        dialog.show(getSupportFragmentManager(), "ProductLabelNewDialogFragment2");
    }

    @Override
    public void onDeleteProductEffect(String id, String product_id) {
        // The server deletion is requested, and local removal happens at once without waiting for
        // the result. The loop runs backward so `remove(i)` does not skip the next entry, and it
        // removes every entry with that id.
        getPresenter().deleteProductEffect(id, product_id);
        for (int i = productLabels.size() - 1; i >= 0; i--) {
            if (TextUtils.equals(id, productLabels.get(i).id)) {
                productLabels.remove(i);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onProductEffectsClick() {
        ProductLabelDialogFragment dialog = new ProductLabelDialogFragment();
        // The label dialog edits the static `productLabels` directly, so a redraw when it closes
        // is enough.
        dialog.setOnDismissListener(() -> adapter.notifyDataSetChanged());
        dialog.show(getSupportFragmentManager(), "ProductLabelDialogFragment");
    }

    @Override
    public void onAddImage() {
        // The current picks, without the add slot, are passed to the gallery as its starting
        // selection.
        List<LocalMedia> selected = getMedias();
        ImagePicker.getInstance().openGallery(activity, selected, REQUEST_MEDIA);
    }

    @Override
    public void onEditCover(LocalMedia localMedia) {
        // Editing the cover just reopens the gallery; the order there decides which media comes
        // first and so becomes the cover.
        onAddImage();
    }

    @Override
    public void onGoodsModify() {
        // The search result comes back in `onActivityResult` under `REQUEST_GOODS`.
        ARouter.getInstance().build("/shop/SearchEquipActivity").withBoolean("key_equip_list_is_modify", true).navigation(activity, REQUEST_GOODS);
    }

    @Override
    public void refreshFocusedEditText(EditText focused) {
        focusedEditText = focused;
        focused.requestFocus();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_MEDIA && resultCode == RESULT_OK && data != null) {
            PublishCommentsContentVo media = item(PublishCommentsContentVo.TYPE_MEDIA);
            if (media == null) {
                return;
            }
            List<LocalMedia> picked = new ArrayList<>();
            // Only images and videos are kept, and the new list replaces the old picks entirely
            // before the add slot is appended again.
            for (LocalMedia localMedia : PictureSelector.obtainMultipleResult(data)) {
                if (PictureMimeType.isHasImage(localMedia.getMimeType()) || PictureMimeType.isHasVideo(localMedia.getMimeType())) {
                    picked.add(localMedia);
                }
            }
            media.mediaLocalMediaList = picked;
            media.mediaLocalMediaList.add(new LocalMedia());
            adapter.notifyDataSetChanged();
        } else if (requestCode == REQUEST_GOODS && resultCode == RESULT_OK && data != null) {
            // the product picked in the search becomes the review's product
            platform = data.getIntExtra("key_home_publish_comments_platform", 0);
            // The id comes from the equipment if one is returned, otherwise from the plain product
            // id extra.
            equipment = (EquipmentBo) data.getSerializableExtra("key_home_publish_comments_equipment");
            homeProductId = equipment != null ? equipment.id : data.getStringExtra("key_home_publish_comments_product_id");
            // Clearing the added equipment stops its custom product and image from being uploaded
            // or sent. The reload then redraws the layout for the new product, which discards text
            // entered so far.
            addedEquipment = null;
            getPresenter().loadReviewInfo(activityId, homeProductId, circleId, talkType);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // `dismissAllowingStateLoss` is used because the activity's state may already be saved at
        // this point.
        if (topicDialog != null && topicDialog.isAdded()) {
            topicDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void showError(String msg, String errorCode) {
        // Hides the loading shown by `publish`; the `publishing` flag is not touched here.
        dismissLoading();
        ToastUtils.showShort(msg);
    }
}
