package app.circle.listener;

import com.norberex.basebean.ChooseActBean;

/**
 * 选择活动或者修改活动监听类
 */
public interface ChooseActListener {
    /**
     * Called with the result code returned from the activity picker screen.
     */
    void onResultCode(int resultCode);
    void onActPicked(ChooseActBean chooseAct);
    void onActUpdated(ChooseActBean chooseAct);
}
