package app.shared.common.remote.api;

import com.norberex.basebean.ChatSumBean;
import com.norberex.basebean.EnergyBean;
import com.norberex.basebean.ZanBean;
import com.norberex.common.response.BaseResponse;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The signed-in user's actions and counters: likes, joining circles, following, unread counts,
 * energy and experience, profile fields.
 */
public interface UserApi {

    /** Likes (type 0) or unlikes (type 1) a work; with need_score the answer carries the reward. */
    @FormUrlEncoded
    @POST("user/contentpraise")
    Observable<BaseResponse<ZanBean>> zan(@Field("type") int type, @Field("content_id") int contentId, @Field("need_score") int needScore);

    /** Joins (type 0) or leaves a circle. */
    @FormUrlEncoded
    @POST("group/groupfollow")
    Observable<BaseResponse<Map<String, String>>> joinGroup(@Field("type") int type, @Field("group_id") int groupId);

    @FormUrlEncoded
    @POST("userinfo/setfollowtag")
    Observable<BaseResponse<Map<String, String>>> toggleFollow(@Field("followUid") int followUid, @Field("source") int source, @Field("isDel") int isDel);

    @POST("message/chattingsum")
    Observable<BaseResponse<ChatSumBean>> loadUnreadCount();

    /** The user was told how energy is gained. */
    @POST("user/energystatus")
    Observable<BaseResponse> markEnergyStatusShown();

    @POST("user/energy")
    Observable<BaseResponse<EnergyBean>> loadEnergy();

    /** Experience for today's first sign-in. */
    @POST("auth/loginscore")
    Observable<BaseResponse<Map<String, String>>> loadExperience();

    @FormUrlEncoded
    @POST("userinfo/changeuserinfo")
    Observable<BaseResponse> updateField(@Field("editType") String editType, @Field("editContent") String editContent);

    @FormUrlEncoded
    @POST("userinfo/changeequip")
    Observable<BaseResponse> updateEquip(@Field("equip") String equip);

    @FormUrlEncoded
    @POST("userinfo/changeuserinfo")
    Observable<BaseResponse> updateProfile(@Field("editType") String editType, @Field("editContent") String editContent);
}
