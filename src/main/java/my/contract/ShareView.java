/*
 * Extends BaseView with four separate share callbacks: plain share text, a RespShareInfo, an
 * ActivityPosterBean poster and a list of ProductTypeBean entries.
 */
package my.contract;

import app.mvp.base.BaseView;
import com.norberex.basebean.ProductTypeBean;
import com.norberex.my.bean.ActivityPosterBean;
import com.norberex.my.bean.RespShareInfo;

import java.util.List;

public interface ShareView extends BaseView {
    void showShareText(String text);

    void showShareInfo(RespShareInfo shareInfo);

    void showPoster(ActivityPosterBean posterBean);

    void showProductTypes(List<ProductTypeBean> productTypeBeanList);
}
