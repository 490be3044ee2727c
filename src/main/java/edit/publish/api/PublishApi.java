/*
 * Declares Retrofit calls used while composing a post. They load group columns, topic types,
 * product topics, hot activities and vote settings, call hasoriginal, search people by nickname,
 * add or search topics and submit the post. The other form calls use @Field or @FieldMap, while
 * the two submit calls take a FormBody the caller has already filled. topicTypes and hotActs
 * return lists inside the response wrapper. A request runs only when its Observable is subscribed.
 */
package edit.publish.api;

import com.norberex.common.response.BaseResponse;
import com.norberex.common.share.bean.RespPersonList;
import com.norberex.circle.bean.resp.RespAddTopic;
import com.norberex.edit.bean.resp.RespGetHotAct;
import com.norberex.edit.bean.resp.RespGetTopicType;
import com.norberex.edit.bean.resp.RespGroupColumn;
import com.norberex.edit.bean.resp.RespHasOriginal;
import com.norberex.shop.bean.resp.RespProductTopic;
import com.norberex.edit.bean.resp.RespSearchTopic;
import com.norberex.edit.bean.resp.RespSubmit;
import com.norberex.edit.bean.resp.RespVoteSet;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.FormBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit endpoints for the publish screen; each call returns a BaseResponse wrapped in Observable.
 */
public interface PublishApi {
    /**
     * 获取群话题
     *
     * @param type 获取群话题栏目内容方式
     */
    @GET("group/column")
    Observable<BaseResponse<RespGroupColumn>> groupColumn(@Query("topic_id") String topicId, @Query("type") int type);

    /**
     * 判断当前用户是否有原创权限
     */
    @POST("user/user/hasoriginal")
    Observable<BaseResponse<RespHasOriginal>> hasOriginal();

    /**
     * 获取@选项数据
     */
    @FormUrlEncoded
    @POST("message/personlist")
    Observable<BaseResponse<RespPersonList>> personList(@Field("nickName") String nickKey);

    /**
     * 附加话题分类
     */
    @POST("content/content/gettopictype")
    Observable<BaseResponse<List<RespGetTopicType>>> topicTypes();

    /**
     * 获取动态话题
     */
    @FormUrlEncoded
    @POST("topic/getdynamictopic")
    Observable<BaseResponse<RespProductTopic>> dynamicTopic(@Field("product_id") String productId);

    /**
     * 获取投票配置信息
     */
    @POST("content/vote/voteSet")
    Observable<BaseResponse<RespVoteSet>> voteSet();

    @POST("content/feed/submit")
    Observable<BaseResponse<RespSubmit>> submitFeed(@Body() FormBody body);

    /**
     * 动态审核提交
     */
    @POST("content/content/submit")
    Observable<BaseResponse<RespSubmit>> submitContent(@Body() FormBody body);

    /**
     * 添加话题
     */
    @FormUrlEncoded
    @POST("content/topic/add")
    Observable<BaseResponse<RespAddTopic>> addTopic(@Field("title") String title);

    /**
     * 搜索商品获取话题
     */
    @FormUrlEncoded
    @POST("content/content/searchtopic")
    Observable<BaseResponse<RespSearchTopic>> searchTopic(@FieldMap Map<String, Object> map);

    /**
     * 获取活动话题
     */
    @POST("topic/getHotAct")
    Observable<BaseResponse<List<RespGetHotAct>>> hotActs();
}
