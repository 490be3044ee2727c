/*
 * Declares the parameterless POST that fetches the editor version, wrapped as an H5Bean response.
 */
package login.api;

import com.norberex.common.response.BaseResponse;
import com.norberex.login.bean.H5Bean;

import io.reactivex.Observable;

import retrofit2.http.POST;

public interface EditorVersionApi {

   @POST("contentcp/geteditorversion")
   Observable<BaseResponse<H5Bean>> getEditorVersion();
}
