/*
 * Extends the shared flow getters with the item actions a focus-flow list hands back to its
 * screen. Most of them are keyed by the item's flow position: the coin dialog, sharing, praise, ad
 * shielding, the play icon, and video playback start and detach. The comment action takes only the
 * item. Joining a recommended group and following a recommended user also take a second position.
 */
package home.flow.view;

import android.view.View;

import com.norberex.basebean.RespPlayOption;
import com.norberex.home.flow.resp.RespFocusFlow;
import com.norberex.home.flow.resp.RespRecommendGroup;
import com.norberex.home.flow.resp.RespRecommendUser;
import com.norberex.player.libsuperplayer.SuperPlayerView;

public interface FocusFlowView extends FlowBaseView {
    void showInsertCoinsDialog(int flowPosition, RespFocusFlow list);

    void showItemShare(int flowPosition, RespFocusFlow list);

    void setItemPraise(int flowPosition, RespFocusFlow list);

    void shieldAdvertise(int flowPosition, RespFocusFlow list);

    void showComment(RespFocusFlow list);

    void showFlowActionView(int flowPosition, View recyclerView);

    void startVideoPlay(int flowPosition, SuperPlayerView resultView, RespPlayOption respPlayOption, boolean isResume);

    void onVideoViewDetachedFromWindow(int flowPosition, SuperPlayerView resultView, RespPlayOption respPlayOption);

    void showPlayIcon(int flowPosition);

    void joinCircle(int flowPosition, int position, RespRecommendGroup datas);

    void followTalent(int flowPosition, int position, RespRecommendUser datas);
}
