package app.circle.listener;

import com.norberex.basebean.ChooseActBean;

/**
 * 选择活动或者修改活动监听类
 */
public interface ChooseActListener {
    /**
     * Called with the id of the activity the user confirmed choosing.
     */
    void onActChosen(int actId);
    void onActPicked(ChooseActBean chooseAct);
    void onActUpdated(ChooseActBean chooseAct);
}
