/*
 * Drives a share or poster screen. It fetches product tags and share info for the view. It also
 * builds one request map from its public state to fetch either a share URL or a poster. setType,
 * setAimType, setActivityId and the public state field must be set before loadPosterUrl or
 * loadPoster, because buildPosterParams reads them at call time. loadPoster also records the
 * poster URL, which getPosterUrl then returns.
 */
package com.norberex.my.presenter;

import com.norberex.basebean.ProductTypeBean;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;
import com.norberex.my.bean.ActivityPosterBean;
import com.norberex.my.bean.RespShareInfo;

import app.mvp.base.BasePresenter2;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import com.norberex.common.observer.BaseObserver;
import app.my.api.MyApiService;
import my.contract.ShareView;

import io.reactivex.annotations.NonNull;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class GeneratePresenter extends BasePresenter<ShareView> implements BasePresenter2 {
    /**
     * aimType starts as "1" and activityId as an empty string; buildPosterParams sends both as
     * they are.
     */
    public String aimType = "1";
    /**
     * Null until loadPoster succeeds with data or setPosterUrl is called.
     */
    public String posterUrl;
    public String activityId = "";
    public String shareLink;//分享链接

    public String getPosterUrl() {
        return posterUrl;
    }

    /**
     * Left at 0 unless setType is called, so buildPosterParams then takes the type 0 branch.
     */
    public int type;
    public String state = "";

    public void setType(int pagerType) {
        this.type = pagerType;
    }

    public void loadProductTypes(String id) {
        RetrofitManager.getInstance()
                .create(MyApiService.class)
                .getTagList(id)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<List<ProductTypeBean>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<List<ProductTypeBean>> response) {
                        // Null or empty tag lists are dropped without any view call; the response
                        // itself is not null-checked.
                        if (response.getData() != null && response.getData().size() > 0) {
                            getView().showProductTypes(response.getData());
                        }
                    }
                });
    }

    public void loadShareInfo(String id, String productId) {
        RetrofitManager.getInstance()
                .create(MyApiService.class)
                .getShareInfo(id, productId)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<RespShareInfo>>() {
                    @Override
                    public void onSuccess(@NotNull BaseResponse<RespShareInfo> response) {
                        // Nothing is shown when getView() returns null or the response has no
                        // data.
                        if (getView() != null) {
                            if (response != null && response.getData() != null) {
                                getView().showShareInfo(response.getData());
                            }
                        }
                    }
                });
    }

    public void setAimType(String aimType) {
        this.aimType = aimType;
    }

    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getShareLink() {
        return shareLink;
    }

    public void loadPosterUrl() {
        RetrofitManager.getInstance()
                .create(MyApiService.class)
                .getShareUrl(buildPosterParams())
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<Map<String, String>>>() {
                    @Override
                    public void onSuccess(BaseResponse<Map<String, String>> response) {
                        if (response != null && response.getData() != null) {
                            // Only the url entry of the returned map is used; if it is absent,
                            // null goes to showShareText.
                            String url = response.getData().get("url");

                            getView().showShareText(url);
                        }
                    }
                });
    }

    /**
     * Always puts state, aimType and id, then adds keys chosen by type. With the defaults and type
     * 1, the map is state "", aimType "1", id "", pattern 1, masterType "0" and type "31". Type 6
     * adds masterType "21" and type "0" with no pattern. Type 0 adds masterType "0" and type "2".
     * Any other value, such as 5, adds nothing more. pattern is an Integer while the other values
     * are Strings.
     */
    public Map<String, Object> buildPosterParams() {
        Map<String, Object> post = new HashMap<>();
        // 按页面类型设置分享参数
        post.put("state", state);
        post.put("aimType", aimType);
        post.put("id", activityId);
        if (type == 6) {
            post.put("masterType", "21");
            post.put("type", "0");
        } else if (type == 0) {
            post.put("masterType", "0");
            post.put("type", "2");
        } else if (type == 1) {
            post.put("pattern", 1);
            post.put("masterType", "0");
            post.put("type", "31");
        } else if (type == 2) {
            post.put("pattern", 2);
            post.put("masterType", "0");
            post.put("type", "32");
        } else if (type == 4) {
            post.put("pattern", 5);
            post.put("masterType", "0");
            post.put("type", "35");
        } else if (type == 3) {
            post.put("pattern", 4);
            post.put("masterType", "0");
            post.put("type", "34");
        }
        return post;
    }

    public void loadPoster() {
        RetrofitManager.getInstance().create(MyApiService.class)
                .getActivityPoster(buildPosterParams())
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<ActivityPosterBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<ActivityPosterBean> response) {
                        if (getView() != null) {
                            if (response != null && response.getData() != null) {
                                // The URL is stored before the view is notified, so getPosterUrl
                                // already matches the shown poster during showPoster.
                                setPosterUrl(response.getData().getUrl());
                                getView().showPoster(response.getData());
                            }
                        }
                    }
                });
    }
}
