package login.api;

import com.norberex.common.response.BaseResponse;
import com.norberex.login.bean.H5Bean;

import g.b.l_2;

import retrofit2.http.POST;

/**
 * Fetches the editor version with a POST that has no body.
 */
public interface EditorVersionApi {

   @POST("contentcp/geteditorversion")
   l_2<BaseResponse<H5Bean>> getEditorVersion();
}
