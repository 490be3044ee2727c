/*
 * Extends BaseView with one callback delivering the list of medal types.
 */
package my.contract;

import app.mvp.base.BaseView;
import com.norberex.my.bean.RespMedalType;

import java.util.List;

public interface MedalTypeView extends BaseView {
    void showMedalTypes(List<RespMedalType> listModelList);
}
