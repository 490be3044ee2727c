/*
 * Turns actions from a share panel into routing, network requests, clipboard writes and EventBus
 * posts, all driven by one ShareInfoBean and one Activity. Callers set the content with
 * setShareInfo and the callback with setListener; the action methods then read both, and tell the
 * listener to reset or toggle when an action completes. Each server call creates ShareApi through
 * RetrofitManager, applies RxSchedulers, and subscribes a BaseObserver whose onSuccess, onFail or
 * showAirDrop overrides decide the toast, event or airdrop dialog. shareWithApplets,
 * shareWithLink, shareShop and openPosterActivity read shareInfo with no null check, so it must be
 * set before they run.
 */
package com.norberex.common.share;

import android.app.Activity;
import android.content.Context;
import android.text.ClipboardManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonObject;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.norberex.basebean.AirdropBean;
import com.norberex.basebean.ShareBean;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.R;
import com.norberex.common.response.BaseResponse;
import com.norberex.common.service.ICircleService;
import com.norberex.common.share.bean.ForwardInfoEntity;
import com.norberex.common.share.bean.ShareInfoBean;
import com.norberex.common.share.widget.RemindDialog;
import com.norberex.thirdlibs.um.share.UMShareUtils;

import com.norberex.common.observer.BaseObserver;
import com.norberex.common.listener.LoginNavigationCallBack;
import app.module.common.share.RemindListenerBase;
import app.module.common.share.ToggleListener;
import app.module.common.share.api.ShareApi;
import app.util.holder.ValueHolder;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import com.norberex.constant.app.EventType;
import com.norberex.constant.app.Content;
import app.context.AppContext;
import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class SharePresenter extends BasePresenter<RemindListenerBase> {

    /**
     * Host for share SDK calls, clipboard access and login-guarded navigation; it is set once by
     * the constructor.
     */
    public Activity activity;
    /**
     * The content being shared; it is null until setShareInfo or getShareInfo runs, and
     * updateStatus changes its status in place.
     */
    public ShareInfoBean shareInfo;
    /**
     * Receives onReset after a share or poster action and onToggle after a status change; it is
     * null until setListener runs.
     */
    public ToggleListener listener;

    /**
     * Only the activity is stored here; shareInfo and listener stay null until their setters run.
     */
    public SharePresenter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Colors each keyword together with the single character before it, which
     * buildShareSuccessText always makes the "+" sign.
     */
    public final SpannableStringBuilder buildHighlightedText(String source, String... keywords) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(source);

        // Each search starts just past the previous match, so equal numbers such as "+5" and "+5"
        // map to their own positions, in order.
        int start = 0;
        for (String keyword : keywords) {
            // A zero amount is never appended to the text, so its "0" is skipped; otherwise it
            // could match the zero inside a number such as "20".
            if (TextUtils.equals(keyword, "0")) {
                continue;
            }

            // For "分享成功 经验 +20 能量 +3", keyword "20" is found at 9, so the span covers 8 to 11,
            // which is "+20".
            int keywordStart = source.indexOf(keyword, start);

            // 高亮数字及其前面的 +
            builder.setSpan(
                    new ForegroundColorSpan(AppContext.getColor(R.color.c11)),
                    keywordStart - 1, keywordStart + keyword.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );

            // Moving start forward by only one, not by the keyword length, still places the next
            // search after this match's first digit.
            start = keywordStart + 1;
        }

        return builder;
    }

    /**
     * Builds a success message that lists only the rewards above zero, then highlights each
     * "+amount".
     */
    public final SpannableStringBuilder buildShareSuccessText(int exp, int currency, int energy, String energyDesc) {
        StringBuilder builder = new StringBuilder();
        builder.append("分享成功");

        if (exp > 0) {
            builder.append(" 经验 +").append(exp);
        }

        if (currency > 0) {
            builder.append(" 中选值 +").append(currency);
        }

        // The energy description goes on its own line and appears only when energy is positive.
        if (energy > 0) {
            builder.append(" 能量 +").append(energy).append("\n").append(energyDesc);
        }

        // All three amounts are passed in order even when zero, and buildHighlightedText skips the
        // "0" entries. For exp 20, currency 0 and energy 3, "+20" and "+3" are colored.
        return buildHighlightedText(builder.toString(), String.valueOf(exp), String.valueOf(currency), String.valueOf(energy));
    }

    /**
     * Lazily creates an empty bean, so event posts that call it never dereference null.
     */
    public ShareInfoBean getShareInfo() {
        if (shareInfo == null) {
            shareInfo = new ShareInfoBean();
        }
        return shareInfo;
    }

    public final int mediaToCode(SHARE_MEDIA media) {
        int result = 0;
        switch (media) {
            case WEIXIN:
                result = 1;
                break;
            case WEIXIN_CIRCLE:
                result = 2;
                break;
            case LINE:
                result = 3;
                break;
            case QQ:
                result = 4;
                break;
            case SINA:
                result = 5;
                break;
        }
        return result;
    }


    /**
     * 私密内容提示dialog
     *
     * @param manager FragmentManager
     * @return RemindDialog
     */
    public RemindDialog showRemindDialog(FragmentManager manager) {
        // The dialog is shown under the tag "goPrivate" and returned, so the caller can keep a
        // handle to it.
        RemindDialog remindDialog = new RemindDialog(41);
        remindDialog.show(manager, "goPrivate");
        return remindDialog;
    }

    /**
     * 举报
     */
    public void openWorksReport() {
        if (shareInfo == null)
            return;
        // An id of 0 opens no report screen and posts no event.
        if (shareInfo.getId() != 0) {
            ARouter.getInstance().build("/home/WorksReportActivity").
                    withInt("key_content_id", shareInfo.getId()).
                    withInt("key_report_type", shareInfo.isWork() ? 1 : 4).
                    navigation();
            // The report event carries the content id as a string.
            EventBus.getDefault().post(new ValueHolder<>(EventType.TYPE_SHARE_REPORT, "" + getShareInfo().getId()));
        }
    }

    /**
     * Picks a poster screen by poster type and passes it the matching fields from shareInfo.
     */
    public void openPosterActivity() {
        String tagName = ""; //用户标签字符串 tag1,tag2,tag3
        // Joins title names with commas: ["a","b"] builds ",a,b", and substring(1) drops the
        // leading comma to give "a,b".
        if (shareInfo.getTitle_name() != null && shareInfo.getTitle_name().size() > 0) {
            StringBuilder builderUrl = new StringBuilder();
            for (String value : shareInfo.getTitle_name()) {
                builderUrl.append("," + value);
            }
            tagName = builderUrl.substring(1, builderUrl.length());
        }
        // Types 1 to 4 share the activity poster screen, while 0, 6 and 10 each have their own
        // branch below; the last three pass LoginNavigationCallBack and the activity into
        // navigation.
        if (shareInfo.getPoster_type() == 4 || shareInfo.getPoster_type() == 3 || shareInfo.getPoster_type() == 1 || shareInfo.getPoster_type() == 2) {
            ARouter.getInstance().build("/my/MyActivePosterActivity")
                    .withString("key_activity_id", String.valueOf(shareInfo.getId()))
                    .withInt("key_from_type", shareInfo.getPoster_type())
                    .withString("key_cover_path", shareInfo.getCover())
                    .withString("key_title", shareInfo.getTitle())
                    .withString("key_desc", shareInfo.getShare_desc())
                    .withString("key_button_content", shareInfo.getActivity_btn_content())
                    .navigation();
        } else if (shareInfo.getPoster_type() == 0) {
            ARouter.getInstance()
                    .build("/my/MyWorkPosterActivity")
                    .withString("key_activity_id", String.valueOf(shareInfo.getId()))
                    .withInt("key_from_type", shareInfo.getPoster_type())
                    .withString("key_cover_path", shareInfo.getCover())
                    .withString("key_person_name", shareInfo.getUser_name())
                    .withString("key_my_desc", shareInfo.getShare_desc())
                    .withString("key_person_desc", tagName)
                    .withInt("key_person_type", shareInfo.getUser_type())
                    .withString("key_user_join_counts", shareInfo.getJoin_count())
                    .withString("key_avatar_path", shareInfo.getUser_img())
                    .navigation(activity, new LoginNavigationCallBack());
        } else if (shareInfo.getPoster_type() == 6) {//海报分享个人中心
            ARouter.getInstance().build("/my/MyPersonCenterPosterActivity").
                    withString("key_activity_id", String.valueOf(shareInfo.getId())).
                    withInt("key_from_type", shareInfo.getPoster_type()).
                    withString("key_cover_path", shareInfo.getCover()).
                    withString("key_person_name", shareInfo.getUser_name()).
                    withString("key_my_desc", shareInfo.getShare_desc()).
                    withString("key_person_desc", tagName).
                    withInt("key_person_type", shareInfo.getUser_type()).
                    withString("key_user_join_counts", shareInfo.getJoin_count()).
                    withString("key_avatar_path", shareInfo.getUser_img()).
                    navigation(activity, new LoginNavigationCallBack());
        } else if (shareInfo.getPoster_type() == 10) {//海报分享专题
            ARouter.getInstance().build("/my/MySpecialPosterActivity").
                    withInt("key_from_type", 10).
                    withInt("key_share_height", shareInfo.getWeb_height()).
                    withString("key_bottom_desc", shareInfo.getWeb_describe()).
                    withString("key_share_url", shareInfo.getWeb_shareUrl()).
                    withInt("key_share_is_poster", shareInfo.getWeb_isPoster()).
                    withString("key_cover_path", shareInfo.getCover()).
                    withString("key_share_title", shareInfo.getTitle()).
                    withString("key_special_desc", shareInfo.getShare_desc()).
                    withString("key_code_url", shareInfo.getOther()).
                    withString("key_color_background", shareInfo.getWeb_backdropColor()).
                    withString("key_color_title", shareInfo.getWeb_titleColor()).
                    withString("key_color_desc", shareInfo.getWeb_descColor()).
                    navigation(activity, new LoginNavigationCallBack());
        }
        // The poster event and the listener reset run for every poster type, including types that
        // match no branch and open no screen. listener has no null check here.
        EventBus.getDefault().post(new ValueHolder<>(EventType.TYPE_SHARE_POSTER, "" + getShareInfo().getId()));
        listener.onReset();
    }

    /**
     * Requests the shop's share links from the server and then shares or copies them, depending on
     * the platform.
     */
    public void shareShop(SHARE_MEDIA media) {
        Map<String, Object> params = new HashMap<>();
        params.put("shareUid", shareInfo.getShareUid());
        params.put("shopUid", shareInfo.getShopUid());

        RetrofitManager.getInstance().create(ShareApi.class).getShopUrl(params).compose(RxSchedulers.applySchedulers()).subscribe(new BaseObserver<BaseResponse<Map<String, String>>>() {

            @Override
            public void onSuccess(BaseResponse<Map<String, String>> response) {
                if (response != null && response.getData() != null) {
                    // The response map carries a mini program link under "miniShareUrl" and a page
                    // link under "h5Url".
                    String shopUrl = response.getData().get("miniShareUrl");
                    String ruleUrl = response.getData().get("h5Url");
                    // WEIXIN shares the shop as a mini program card, and LINE copies the page link
                    // instead of sharing it. Other platforms share the page link with the avatar
                    // as the image.
                    if (media == SHARE_MEDIA.WEIXIN) {
                        UMShareUtils.startShopAppletsShare(activity, shopUrl,
                                shareInfo.getTitle(), shareInfo.getCover(), "", shareInfo.getActivity_btn_content());
                        if (listener != null) {
                            listener.onReset();
                        }
                    } else if (media == SHARE_MEDIA.LINE) {
                        // The copy branch neither calls the listener nor posts an event.
                        ClipboardManager cmd = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                        cmd.setText(ruleUrl);
                        ToastUtils.showShort("复制成功！");
                    } else {
                        UMShareUtils.startUMShare(activity, 0, ruleUrl, shareInfo.getTitle(), shareInfo.getAvatar(), shareInfo.getShare_desc(), media);
                        if (listener != null) {
                            listener.onReset();
                        }
                    }
                }
            }

            @Override
            public void onFail(BaseResponse response) {
                super.onFail(response);
                // The server message is shown after the base observer has handled the failure.
                ToastUtils.showShort(response.getMsg());
            }
        });
    }


    /**
     * 分享
     */
    public void recordShare(SHARE_MEDIA share_media) {
        // Records a share of the current content with the platform code from mediaToCode.
        if (shareInfo == null)
            return;
        // The request sends only the id and the platform code; any reward comes back through the
        // showAirDrop callback.
        RetrofitManager.getInstance().create(ShareApi.class).getTopicShare(shareInfo.getId(), mediaToCode(share_media)).compose(RxSchedulers.applySchedulers()).subscribe(new BaseObserver<BaseResponse<JsonObject>>() {
            @Override
            public void onSuccess(@NotNull BaseResponse<JsonObject> response) {
                // The response data is read but not used, so success has no visible effect.
                response.getData();
            }


            @Override
            public void showAirDrop(AirdropBean airdropBean) {
                super.showAirDrop(airdropBean);
                // A zero airdrop score shows nothing. Otherwise the circle service is looked up by
                // its route, with the view's context, and asked to show the airdrop on the
                // activity.
                if (airdropBean.getAir_socre() != 0) {
                    ICircleService service = (ICircleService) ARouter.getInstance()
                            .build("/circle/circleServiceImpl")
                            .navigation(getView().getContext());
                    service.showAirdrop(activity, airdropBean);
                }

            }
        });

    }

    /**
     * Replaces the bean that all later actions read.
     */
    public void setShareInfo(ShareInfoBean shareInfo) {
        this.shareInfo = shareInfo;
    }

    /**
     * 转发
     */
    public void forwardContent() {
        if (shareInfo == null)
            return;
        // Copies the author, origin and forward fields into a new ForwardInfoEntity, with the id
        // converted to a string for cid.
        ForwardInfoEntity mInfoEntity = new ForwardInfoEntity();
        mInfoEntity.cid = String.valueOf(shareInfo.getId());

        mInfoEntity.user_name = shareInfo.getUser_name();
        mInfoEntity.user_uid = shareInfo.getUser_uid();

        mInfoEntity.origin_id = shareInfo.getOrigin_id();
        mInfoEntity.origin_name = shareInfo.getOrigin_name();
        mInfoEntity.origin_cover = shareInfo.getOrigin_cover();

        mInfoEntity.origin_title = shareInfo.getOrigin_title();
        mInfoEntity.forwardContent = shareInfo.getForwardContent();
        mInfoEntity.isForward = shareInfo.isForward();

        // The entity is passed as an object extra; after that the forward event posts the same id.
        ARouter.getInstance().build("/home/ForwardActivity").withObject("key_common_forward_info", mInfoEntity).navigation();
        EventBus.getDefault().post(new ValueHolder<>(EventType.TYPE_SHARE_FORWARD, String.valueOf(getShareInfo().getId())));
    }


    /**
     * 分享小程序
     */
    public void shareWithApplets(String state, SHARE_MEDIA shareMedia) {
        // Asks the server for a mini program share url (aimType 2), using the content id, master
        // type and type.
        Map<String, Object> params = new HashMap<>();
        params.put("aimType", 2);
        params.put("id", shareInfo.getId());
        params.put("masterType", shareInfo.getMaster_type());
        params.put("type", shareInfo.getType());
        // A null state is sent as an empty string.
        params.put("state", state == null ? "" : state);

        RetrofitManager.getInstance().create(ShareApi.class).getShareUrl(params).compose(RxSchedulers.applySchedulers()).subscribe(new BaseObserver<BaseResponse<Map<String, String>>>() {
            @Override
            public void onSuccess(BaseResponse<Map<String, String>> response) {
                if (response != null && response.getData() != null) {
                    // The url is read from the "url" key, and the platform decides what happens
                    // with it.
                    String url = response.getData().get("url");
                    if (shareMedia == SHARE_MEDIA.WEIXIN) {
                        UMShareUtils.startAppletsShare(activity, url,
                                shareInfo.getTitle(), shareInfo.getCover(), "", shareInfo.getActivity_btn_content());
                        if (listener != null) {
                            listener.onReset();
                        }
                        EventBus.getDefault().post(new ValueHolder<>(EventType.TYPE_SHARE_UMENG, "" + getShareInfo().getId()));
                    } else if (shareMedia == SHARE_MEDIA.LINE) {
                        // LINE copies the url and posts TYPE_SHARE_COPY; WEIXIN and the other
                        // platforms share through UMShareUtils, reset the listener and post
                        // TYPE_SHARE_UMENG.
                        ClipboardManager cmd = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                        cmd.setText(url);
                        ToastUtils.showShort("复制成功！");
                        EventBus.getDefault().post(new ValueHolder<>(EventType.TYPE_SHARE_COPY, "" + getShareInfo().getId()));
                    } else {
                        // Non-WEIXIN platforms get a plain link share with the cover as the image,
                        // not a mini program card.
                        UMShareUtils.startUMShare(activity, 0, url, shareInfo.getTitle(), shareInfo.getCover(), shareInfo.getShare_desc(), shareMedia);
                        if (listener != null) {
                            listener.onReset();
                        }
                        EventBus.getDefault().post(new ValueHolder<>(EventType.TYPE_SHARE_UMENG, "" + getShareInfo().getId()));
                    }
                }
            }

            @Override
            public void onFail(BaseResponse response) {
                super.onFail(response);
                ToastUtils.showShort(response.getMsg());
            }

        });
    }


    /**
     * 更新上下架状态
     */
    public void updateStatus(final int type) {
        // Sets the content's listing state on the server, then updates the local bean to match.
        if (shareInfo == null)
            return;
        // Maps the master type string to the code the server expects: dynamic 1, review 2, and 0
        // for anything else, including null.
        int master_type = 0;
        if (TextUtils.equals(shareInfo.getMaster_type(), Content.Master_Type.CONTENT_MASTER_TYPE_DYNAMIC)) {
            master_type = 1;
        } else if (TextUtils.equals(shareInfo.getMaster_type(), Content.Master_Type.CONTENT_MASTER_TYPE_REVIEW)) {
            master_type = 2;
        }
        RetrofitManager.getInstance().create(ShareApi.class).setUserTop(type, shareInfo.getId(), master_type).compose(RxSchedulers.applySchedulers()).subscribe(new BaseObserver<BaseResponse>() {
            @Override
            public void onSuccess(@NotNull BaseResponse response) {
                ToastUtils.showShort(response.getMsg());
                // Local status becomes 0 when type is 1, and 1 for any other type, so the bean
                // matches the server without a reload.
                shareInfo.setStatus(type == 1 ? 0 : 1);
                // listener has no null check here, so setListener must run before this succeeds.
                listener.onToggle(true);
            }

            @Override
            public void onFail(BaseResponse response) {
                super.onFail(response);
                ToastUtils.showShort(response.getMsg());
            }
        });
    }

    /**
     * 删除内容
     *
     * @param type 删除类型
     * @param id   内容id
     */
    public void deleteContent(int type, String id) {
        // Deletes by the given id and type and does not read shareInfo at all.
        RetrofitManager.getInstance().create(ShareApi.class).deleteWorks(id, type).
                compose(RxSchedulers.applySchedulers()).subscribe(new BaseObserver<BaseResponse>() {
            @Override
            public void onSuccess(@NotNull BaseResponse response) {
                // The toast and the event with id 85 fire only when the response carries data.
                if (response.getData() != null) {
                    ToastUtils.showShort(response.getMsg());
                    EventBus.getDefault().post(new ValueHolder<>(85, id));
                }
            }
        });
    }

    /**
     * 分享加经验值并提示复制结果
     *
     * @param activity    activity
     */
    public void reportShareWithScore(Activity activity, SHARE_MEDIA media) {
        // Sends the share with the platform code and a master type of 2 when the master type is
        // "32", or 1 otherwise.
        if (shareInfo == null)
            return;
        int master_type = TextUtils.equals(shareInfo.getMaster_type(), "32") ? 2 : 1;
        RetrofitManager.getInstance().create(ShareApi.class).getActivityShare(shareInfo.getId(), mediaToCode(media), master_type).compose(RxSchedulers.applySchedulers()).subscribe(new BaseObserver<BaseResponse<ShareBean>>() {
            @Override
            public void onSuccess(@NotNull BaseResponse<ShareBean> response) {
                if (response.getData() != null) {
                    if (response.getData().getScore() > 0) {
                        // The score is added to the copy toast only when it is positive.
                        ToastUtils.showShort("复制成功！" + "经验值 +" + response.getData().getScore());
                    } else {
                        ToastUtils.showShort("复制成功！");
                    }
                }
            }


        });
    }

    /**
     * 屏蔽
     */
    public void shieldContent(String id) {
        // An empty or null id returns before any request is made.
        if (TextUtils.isEmpty(id))
            return;
        // The id must be numeric, because parseInt throws before the request is sent.
        RetrofitManager.getInstance().create(ShareApi.class).shieldContent(Integer.parseInt(id)).compose(RxSchedulers.applySchedulers()).subscribe(new BaseObserver<BaseResponse>() {
            @Override
            public void onSuccess(@NotNull BaseResponse response) {
                if (response.getData() != null) {
                    ToastUtils.showShort(response.getMsg());
                    EventBus.getDefault().post(new ValueHolder<>(86, id));
                }
            }


        });
    }

    /**
     * 复制链接
     */
    public void copyLinkWithScore(Activity activity) {
        // Reports the content share by id only, and answers with a copy toast.
        if (shareInfo == null)
            return;
        RetrofitManager.getInstance().create(ShareApi.class).getContentShare(shareInfo.getId()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseObserver<BaseResponse<ShareBean>>() {
            @Override
            public void onSuccess(@NotNull BaseResponse<ShareBean> response) {
                // A null data field shows no toast at all.
                if (response.getData() != null) {
                    if (response.getData().getScore() > 0) {
                        ToastUtils.showShort("复制成功！" + "经验值 +" + response.getData().getScore());
                    } else {
                        ToastUtils.showShort("复制成功！");
                    }
                }
            }


            // The activity used here is the method parameter, which shadows the field.
            @Override
            public void showAirDrop(AirdropBean airdropBean) {
                super.showAirDrop(airdropBean);
                if (airdropBean.getAir_socre() != 0) {
                    ICircleService service = (ICircleService) ARouter.getInstance()
                            .build("/circle/circleServiceImpl")
                            .navigation(getView().getContext());
                    service.showAirdrop(activity, airdropBean);
                }
            }
        });
    }

    /**
     * 分享链接
     */
    public void shareWithLink(String state, SHARE_MEDIA shareMedia) {
        // Same as shareWithApplets but requests a link url (aimType 1), and has no separate WEIXIN
        // branch.
        Map<String, Object> params = new HashMap<>();
        params.put("aimType", 1);
        params.put("id", shareInfo.getId());
        params.put("masterType", shareInfo.getMaster_type());
        params.put("type", shareInfo.getType());
        params.put("state", state == null ? "" : state);
        RetrofitManager.getInstance().create(ShareApi.class).getShareUrl(params).compose(RxSchedulers.applySchedulers()).subscribe(new BaseObserver<BaseResponse<Map<String, String>>>() {
            @Override
            public void onSuccess(BaseResponse<Map<String, String>> response) {
                if (response != null && response.getData() != null) {
                    String url = response.getData().get("url");
                    // LINE copies the url; every other platform, WEIXIN included, gets a link
                    // share with the cover image.
                    if (shareMedia == SHARE_MEDIA.LINE) {
                        ClipboardManager cmd = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                        cmd.setText(url);
                        ToastUtils.showShort("复制成功！");
                        EventBus.getDefault().post(new ValueHolder<>(EventType.TYPE_SHARE_COPY, "" + getShareInfo().getId()));
                    } else {
                        UMShareUtils.startUMShare(activity, 0, url, shareInfo.getTitle(), shareInfo.getCover(), shareInfo.getShare_desc(), shareMedia);
                        if (listener != null) {
                            listener.onReset();
                        }
                        EventBus.getDefault().post(new ValueHolder<>(EventType.TYPE_SHARE_UMENG, "" + getShareInfo().getId()));
                    }
                }
            }

            @Override
            public void onFail(BaseResponse response) {
                super.onFail(response);
                ToastUtils.showShort(response.getMsg());
            }
        });
    }

    /**
     * 分享加经验值
     */
    public void shareWithScore(SHARE_MEDIA share_media) {
        // Sends the same request as reportShareWithScore but shows only the score, with no copy
        // message.
        if (shareInfo == null)
            return;
        int master_type = TextUtils.equals(shareInfo.getMaster_type(), "32") ? 2 : 1;
        RetrofitManager.getInstance().create(ShareApi.class).getActivityShare(shareInfo.getId(), mediaToCode(share_media), master_type).compose(RxSchedulers.applySchedulers()).subscribe(new BaseObserver<BaseResponse<ShareBean>>() {
            @Override
            public void onSuccess(@NotNull BaseResponse<ShareBean> response) {
                // With no listener set, the response is ignored and no toast is shown.
                if (listener == null)
                    return;
                if (response.getData() != null) {
                    if (response.getData().getScore() > 0) {
                        ToastUtils.showShort("经验值 +" + response.getData().getScore());
                    }
                }
            }

            @Override
            public void showAirDrop(AirdropBean airdropBean) {
                super.showAirDrop(airdropBean);
                if (airdropBean.getAir_socre() != 0) {
                    ICircleService service = (ICircleService) ARouter.getInstance()
                            .build("/circle/circleServiceImpl")
                            .navigation(getView().getContext());
                    service.showAirdrop(activity, airdropBean);
                }
            }
        });
    }

    /**
     * 分享加能量
     */
    public void shareWithEnergy(SHARE_MEDIA media) {
        // Reports the content share and shows a combined reward message; the media argument is not
        // sent.
        if (shareInfo == null)
            return;
        RetrofitManager.getInstance().create(ShareApi.class).getContentShare(shareInfo.getId()).compose(RxSchedulers.applySchedulers()).subscribe(new BaseObserver<BaseResponse<ShareBean>>() {
            @Override
            public void onSuccess(@NotNull BaseResponse<ShareBean> response) {
                if (response.getData() != null) {
                    // The toast appears only when at least one reward is positive. Score,
                    // prise_score and energy fill the experience, currency and energy slots of
                    // buildShareSuccessText.
                    if (response.getData().getScore() > 0 || response.getData().getPrise_score() > 0 || response.getData().getEnergy() > 0) {
                        ToastUtils.showShort(buildShareSuccessText(response.getData().getScore(), response.getData().getPrise_score(), response.getData().getEnergy(), response.getData().getEnergy_desc()));
                    }
                }
            }

            @Override
            public void showAirDrop(AirdropBean airdropBean) {
                super.showAirDrop(airdropBean);
                if (airdropBean.getAir_socre() != 0) {
                    ICircleService service = (ICircleService) ARouter.getInstance()
                            .build("/circle/circleServiceImpl")
                            .navigation(getView().getContext());
                    service.showAirdrop(activity, airdropBean);
                }
            }
        });
    }

    /**
     * The listener must be set before openPosterActivity or a successful updateStatus, since both
     * call it without a null check.
     */
    public void setListener(ToggleListener listener) {
        this.listener = listener;
    }


}
