/*
 * Exposes the profile-area network calls as one shared object. Each public method forwards its
 * arguments to the matching MyApiService endpoint and returns the resulting Observable after
 * passing it through switchSchedulers. Callers get the object through getInstance. Every call then
 * goes through getApiService, which asks RetrofitManager for a service and stores it in the
 * apiService field before using it. Retrofit's RxJava Observables are deferred, so no request is
 * sent until the returned Observable is subscribed.
 */
package com.norberex.my.api;

import static com.norberex.basecore.retrofit.BaseTransformer.switchSchedulers;

import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.common.response.BaseResponse;
import com.norberex.my.bean.BlackUserBean;
import com.norberex.my.bean.DynamicInfoBean;
import com.norberex.my.bean.EmailBean;
import com.norberex.my.bean.FansInfoBean;
import com.norberex.my.bean.FeedBackBean;
import com.norberex.my.bean.LevelInfo;
import com.norberex.my.bean.LookHistoryBean;
import com.norberex.my.bean.MobileBean;
import com.norberex.my.bean.MyFollowBean;
import com.norberex.my.bean.StatisticsBean;
import com.norberex.my.bean.TeachingBean;
import com.norberex.live.bean.UserHomeInfoBean;
import com.norberex.my.bean.WorkInfoBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;

public class MyApiRepository {
    /**
     * Marked volatile so that a thread reading it outside the lock in getInstance sees a fully
     * constructed object.
     */
    private static volatile MyApiRepository instance;

    /**
     * Overwritten by every getApiService call, so it holds whichever service was obtained last;
     * the public methods use the return value rather than reading this field.
     */
    private MyApiService apiService;

    /**
     * Private so that getInstance is the only way to build one.
     */
    private MyApiRepository() {
        apiService = getApiService();
    }

    public static MyApiRepository getInstance() {
        // The first check skips locking once the instance exists. The second check, inside the
        // lock, stops a thread that waited on the lock from building a second instance after
        // another thread already did.
        if (instance == null) {
            synchronized (MyApiRepository.class) {
                if (instance == null) {
                    instance = new MyApiRepository();
                }
            }
        }
        return instance;
    }

    /**
     * Called by the constructor and again by each public method, so every request gets its service
     * from RetrofitManager.create at call time.
     */
    private MyApiService getApiService() {
        apiService = RetrofitManager.getInstance().create(MyApiService.class);
        return apiService;
    }

    private MyApiService getApiService(boolean isToken) {
        apiService = RetrofitManager.getInstance().createService(MyApiService.class, isToken);
        return apiService;
    }

    public Observable<BaseResponse<UserHomeInfoBean>> getUserHomeInfo(Map<String, Object> params) {
        return switchSchedulers(getApiService().getUserHomeInfo(params));
    }

    /**
     * The service sends page under the form field "page", while the other paged calls here use
     * "pageNum"; getMyWorkds is spelled as in the interface.
     */
    public Observable<BaseResponse<List<WorkInfoBean>>> getMyWorks(int page, int pageSize, int type) {
        return switchSchedulers(getApiService().getMyWorkds(page, pageSize, type));
    }

    public Observable<BaseResponse<List<DynamicInfoBean>>> getMyDynamic(Map<String, Object> params) {
        return switchSchedulers(getApiService().getMyDynamic(params));
    }

    public Observable<BaseResponse<StatisticsBean>> getStatistics() {
        return switchSchedulers(getApiService().getStatistics());
    }

    public Observable<BaseResponse<List<FansInfoBean>>> getFansList(int pageNum, int pageSize, int uid) {
        return switchSchedulers(getApiService().getFansList(pageNum, pageSize, uid));
    }

    public Observable<BaseResponse> setFollowTag(int followUid, int source, int isDel) {
        return switchSchedulers(getApiService().setFollowTag(followUid, source, isDel));
    }

    public Observable<BaseResponse<List<MyFollowBean>>> getFollowList(int pageNum, int pageSize, int uid) {
        return switchSchedulers(getApiService().getFollowList(pageNum, pageSize, uid));
    }

    /**
     * Unlike getLikeList, no uid is sent. This list also goes out as a POST form, while the like
     * list is a GET with query parameters.
     */
    public Observable<BaseResponse<List<LookHistoryBean>>> getViewList(int pageNum, int pageSize) {
        return switchSchedulers(getApiService().getViewList(pageNum, pageSize));
    }

    public Observable<BaseResponse<List<LookHistoryBean>>> getLikeList(int pageNum, int pageSize, int uid) {
        return switchSchedulers(getApiService().getLikeList(pageNum, pageSize, uid));
    }

    public Observable<BaseResponse<UserHomeInfoBean>> getUserInfo() {
        return switchSchedulers(getApiService().getUserInfo());
    }

    public Observable<BaseResponse<Integer>> deleteDynamic(String contentId) {
        return switchSchedulers(getApiService().deleteDynamic(contentId));
    }

    public Observable<BaseResponse> verifyMobile(String mobile, int code, int areaCode) {
        return switchSchedulers(getApiService().verifyMobile(mobile, code, areaCode));
    }

    public Observable<BaseResponse> getCaptcha(String mobile, int areaCode, int type, int typeBind, int smsType) {
        return switchSchedulers(getApiService().getCaptcha(mobile, areaCode, type, typeBind, smsType));
    }

    /**
     * Forwards to confirmMobile, which posts the number under the field "phone", whereas
     * verifyMobile and changeUserPhone send "mobile".
     */
    public Observable<BaseResponse<MobileBean>> checkNewPhone(String phone) {
        return switchSchedulers(getApiService().confirmMobile(phone));
    }

    public Observable<BaseResponse> changeUserPhone(String mobile, int code, int areaCode, int localType) {
        return switchSchedulers(getApiService().changeUserPhone(mobile, code, areaCode, localType));
    }

    public Observable<BaseResponse<List<TeachingBean>>> getAuthorGuide(int pageNum, int pageSize) {
        return switchSchedulers(getApiService().authorGuide(pageNum, pageSize));
    }

    public Observable<BaseResponse<List<BlackUserBean>>> getBlackList(int pageNum, int pageSize) {
        return switchSchedulers(getApiService().getBlackList(pageNum, pageSize));
    }

    public Observable<BaseResponse> inBlack(@Field("another") String another, @Field("type") int type) {
        return switchSchedulers(getApiService().inBlack(another, type));
    }

    public Observable<BaseResponse<List<FeedBackBean>>> getFeedBack() {
        return switchSchedulers(getApiService().getFeedBack());
    }

    public Observable<BaseResponse> saveFeedback(Map<String, Object> params) {
        return switchSchedulers(getApiService().saveFeedback(params));
    }

    public Observable<BaseResponse<List<WorkInfoBean>>> getContentList(Map<String, Object> params) {
        return switchSchedulers(getApiService().getMyContentList(params));
    }

    /**
     * Despite its name, this method posts to the start-chatting endpoint through startChatting.
     */
    public Observable<BaseResponse> checkChatting(String another) {
        return switchSchedulers(getApiService().startChatting(another));
    }

    public Observable<BaseResponse<LevelInfo>> getLevel() {
        return switchSchedulers(getApiService().getLevel());
    }

    public Observable<BaseResponse> scanLogin(String code) {
        return switchSchedulers(getApiService().scanLogin(code));
    }

    /**
     * Returns an EmailBean read from the userinfo/getversioninfo endpoint.
     */
    public Observable<BaseResponse<EmailBean>> aboutNorberex() {
        return switchSchedulers(getApiService().aboutNorberex());
    }

    /**
     * Sends location, province and city as three separate form fields.
     */
    public Observable<BaseResponse> changeLocation(String location, String province, String city) {
        return switchSchedulers(getApiService().changeLocation(location, province, city));
    }
}
