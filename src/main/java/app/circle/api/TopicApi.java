package app.circle.api;

import com.norberex.basebean.CategoryBean;
import com.norberex.basebean.TopicAllData;
import com.norberex.circle.bean.resp.RespAddTopic;
import com.norberex.common.response.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 话题相关接口, 例如话题列表, 创建话题等
 */
public interface TopicApi {

    /**
     * 创建话题
     *
     * @param name 话题名称
     */
    @FormUrlEncoded
    @POST("topic/add")
    Observable<BaseResponse<RespAddTopic>> addTopic(@Field("name") String name);

    /**
     * 获取话题分类列表
     */
    @POST("topic/categorylist")
    Observable<BaseResponse<List<CategoryBean>>> getCategoryList();

    /**
     * 搜索话题
     *
     * @param name     话题名称
     * @param pageSize 搜索条数
     */
    @FormUrlEncoded
    @POST("topic/searchlist")
    Observable<BaseResponse<TopicAllData>> searchTopic(@Field("name") String name,
                                                       @Field("lastId") int lastId,
                                                       @Field("pageSize") int pageSize);

    /**
     * 检测内容是否是敏感词
     *
     * @param content 每次提交的内容
     */
    @FormUrlEncoded
    @POST("content/feed/check")
    Observable<BaseResponse> checkContent(@Field("content") String content);
}
