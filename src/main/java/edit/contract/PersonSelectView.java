/*
 * View for choosing people: the list arrives wrapped in CNPinyin entries, and the index letters
 * arrive as a char array.
 */
package edit.contract;

import com.norberex.common.cn.CNPinyin;
import com.norberex.common.share.bean.RespPersonList;

import java.util.List;

import app.mvp.base.BaseView;

public interface PersonSelectView extends BaseView {

    void showPersonList(List<CNPinyin<RespPersonList.ListBean>> cmp_personList);

    void showLetters(char[] letters);

    void showTip(String message);

}
