/*
 * Wraps MyApiService behind a lazily created singleton. Each method calls the matching service
 * method and passes the resulting Observable through RxSchedulers.applySchedulers. getApiService
 * asks RetrofitManager to create the service again on every call and stores the result in
 * apiService, so the field filled by the constructor is overwritten each time a request is built.
 */
package app.my.api;

import com.norberex.basebean.RespUserHomeInfo;
import com.norberex.common.response.BaseResponse;
import com.norberex.my.bean.BlackUserBean;
import com.norberex.my.bean.EmailBean;
import com.norberex.my.bean.FeedBackBean;
import com.norberex.my.bean.LevelInfo;
import com.norberex.my.bean.LookHistoryBean;
import com.norberex.my.bean.MobileBean;
import com.norberex.my.bean.MyFollowBean;
import com.norberex.my.bean.StatisticsBean;
import com.norberex.my.bean.TeachingBean;
import com.norberex.my.bean.WorkInfoBean;

import com.norberex.basecore.retrofit.RetrofitManager;

import com.norberex.base.net.RxSchedulers;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;

public class MyRepository {
    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance to other
     * threads.
     */
    public volatile static MyRepository instance;
    public MyApiService apiService;
    /**
     * The constructor is public, so getInstance is not the only way to get an instance.
     */
    public MyRepository() {
        this.apiService = getApiService();
    }

    /**
     * The outer check skips the lock once the instance exists; the inner check, under the class
     * lock, stops two threads that both saw null from each building one.
     */
    public static MyRepository getInstance(){
        if(instance==null){
            synchronized (MyRepository.class){
                if(instance==null){
                    instance=new MyRepository();
                }
            }
        }
        return instance;
    }

    /**
     * Every wrapper calls this instead of reading apiService, so each request uses a service
     * freshly created by RetrofitManager, and the field always holds the latest one.
     */
    public final MyApiService getApiService() {
        apiService= RetrofitManager.getInstance().create(MyApiService.class);
        return apiService;
    }

    //发起聊天
    public Observable<BaseResponse> startChatting(String another){
        // Returns whatever applySchedulers makes of the raw Retrofit call; the underlying request
        // is sent only on subscription.
        return RxSchedulers.applySchedulers(getApiService().startChatting(another));
    }

    //根据手机号查询用户信息
    public Observable<BaseResponse<MobileBean>> confirmMobile(String mobile){
        return RxSchedulers.applySchedulers(getApiService().confirmMobile(mobile));
    }

    //修改手机号
    public Observable<BaseResponse> changeUserPhone(String mobile, int code,int areaCode,int type){
        // type is sent as the local_type form field.
        return RxSchedulers.applySchedulers(getApiService().changeUserPhone(mobile,code,areaCode,type));
    }

    //获取验证码
    public Observable<BaseResponse> getCaptcha(String mobile,int areaCode,int type,int isRegister,int smsType){
        // isRegister is sent as the type_bind form field.
        return RxSchedulers.applySchedulers(getApiService().getCaptcha(mobile,areaCode,type,isRegister,smsType));
    }

    //验证旧手机号短信验证码
    public Observable<BaseResponse> verifyMobile(String mobile,int code,int areaCode){
        return RxSchedulers.applySchedulers(getApiService().verifyMobile(mobile,code,areaCode));
    }

    //拉黑列表
    public Observable<BaseResponse<List<BlackUserBean>>> getBlackList(int pageNum,int pageSize){
        return RxSchedulers.applySchedulers(getApiService().getBlackList(pageNum,pageSize));
    }
    //拉黑
    public Observable<BaseResponse> blockUser(@Field("another") String aim_uid,@Field("type") int action_type){
        // The @Field annotations here have no effect, because Retrofit reads them only on service
        // interface methods; the values are passed on positionally as another and type.
        return RxSchedulers.applySchedulers(getApiService().blockUser(aim_uid,action_type));
    }


    //关注列表
    public Observable<BaseResponse<List<MyFollowBean>>> getFollowList(int pageNum,int pageSize,String aim_uid){
        return RxSchedulers.applySchedulers(getApiService().getFollowList(pageNum,pageSize,aim_uid));
    }

    //关注或粉丝
    public Observable<BaseResponse> setFollowTag(int followuid,int source,int op_type){
        // op_type is sent as the isDel form field.
        return RxSchedulers.applySchedulers(getApiService().setFollowTag(followuid,source,op_type));
    }

    //粉丝列表
    public Observable<BaseResponse<List<MyFollowBean>>> getFansList(int pageNum, int pageSize, String aim_uid){
        return RxSchedulers.applySchedulers(getApiService().getFansList(pageNum,pageSize,aim_uid));
    }

    //浏览记录
    public Observable<BaseResponse<List<LookHistoryBean>>> getViewList(int pageNum,int pageSize){
        return RxSchedulers.applySchedulers(getApiService().getViewList(pageNum,pageSize));
    }

    //兴趣推荐
    public Observable<BaseResponse<List<LookHistoryBean>>> getInterestsData(int pageNum,int pageSize,String aim_uid){
        return RxSchedulers.applySchedulers(getApiService().getInterestsData(pageNum,pageSize,aim_uid));
    }

    //作者教程列表
    public Observable<BaseResponse<List<TeachingBean>>> getAuthorGuide(int pageNum, int pageSize){
        return RxSchedulers.applySchedulers(getApiService().getAuthorGuide(pageNum,pageSize));
    }

    //系统版本配置信息
    public Observable<BaseResponse<EmailBean>> getVersionInfo(){
        return RxSchedulers.applySchedulers(getApiService().getVersionInfo());
    }
    //修改所在地
    public Observable<BaseResponse> changeLocation(String location,String province,String city){
        return RxSchedulers.applySchedulers(getApiService().changeLocation(location,province,city));
    }

    //工具-获取反馈分类
    public Observable<BaseResponse<List<FeedBackBean>>> getFeedbackCategories(){
        return RxSchedulers.applySchedulers(getApiService().getFeedbackCategories());
    }

    //工具-保存反馈
    public Observable<BaseResponse> saveFeedback(Map<String,Object> params){
        return RxSchedulers.applySchedulers(getApiService().saveFeedback(params));
    }

    //我的内容列表
    public Observable<BaseResponse<List<WorkInfoBean>>> getMyContentList(Map<String,Object> params){
        return RxSchedulers.applySchedulers(getApiService().getMyContentList(params));
    }

    //扫码保存
    public Observable<BaseResponse> sweep(String code){
        return RxSchedulers.applySchedulers(getApiService().sweep(code));
    }


    //用户个人中心数据统计
    public Observable<BaseResponse<StatisticsBean>> getStatistics(){
        return RxSchedulers.applySchedulers(getApiService().getStatistics());
    }

    //获取用户等级
    public Observable<BaseResponse<LevelInfo>> getLevelInfo(){
        // Level info comes from the user/user/score endpoint through getScore.
        return RxSchedulers.applySchedulers(getApiService().getScore());
    }

    //用户中心：根据aim_uid获取用户信息
    public Observable<BaseResponse<RespUserHomeInfo>> getUserHomeInfo(String aimUid){
        return RxSchedulers.applySchedulers(getApiService().getUserHomeInfo(aimUid));
    }

    //用户中心：获取用户信息
    public Observable<BaseResponse<RespUserHomeInfo>> getUserInfo(){
        // Takes no user id, unlike getUserHomeInfo, and calls userinfo/getuserinfo.
        return RxSchedulers.applySchedulers(getApiService().getUserInfo());
    }


}
