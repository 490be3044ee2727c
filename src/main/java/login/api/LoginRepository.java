/*
 * Offers the editor-version request through a lazily created singleton, building the API proxy
 * from the shared Retrofit manager.
 */
package login.api;

import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import com.norberex.common.response.BaseResponse;
import com.norberex.login.bean.H5Bean;

import io.reactivex.Observable;

public class LoginRepository {

   public EditorVersionApi api;
   public static volatile LoginRepository instance;

   public static LoginRepository getInstance() {
      if (instance == null) {
         synchronized (LoginRepository.class) {
            if (instance == null) {
               instance = new LoginRepository();
            }
         }
      }
      return instance;
   }

   /**
    * Each call builds a new proxy and overwrites the field, so the constructor and every
    * fetchEditorVersion create their own.
    */
   public final EditorVersionApi getApi() {
      api = RetrofitManager.getInstance().create(EditorVersionApi.class);
      return api;
   }

   public LoginRepository() {
      api = getApi();
   }


   public Observable<BaseResponse<H5Bean>> fetchEditorVersion() {
      // The raw observable is passed through RxSchedulers.applySchedulers before the caller
      // subscribes.
      return RxSchedulers.applySchedulers(getApi().getEditorVersion());
   }
}
