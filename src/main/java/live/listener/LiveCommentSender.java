/*
 * Checks comment text from the custom keyboard dialog and passes it to the live activity's
 * presenter for publishing. The nickname, live id and the work's official flag are sent with it.
 */
package live.listener;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.norberex.basebean.LocalMediaEntity;
import com.norberex.common.dialog.keyboard.CustomKeyBoardDialog;
import com.norberex.common.share.bean.RespPersonList;
import com.norberex.live.activity.LiveActivity;

import app.user.session.UserManager;

import java.util.List;

/**
 * 评论发送监听
 */
public class LiveCommentSender implements CustomKeyBoardDialog.DialogCallback {

    public final LiveActivity activity;

    public LiveCommentSender(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSend(String content, boolean isPublic, List<LocalMediaEntity> disList, List<RespPersonList.ListBean> listBeans) {
        // The trimmed text is written to the activity before any check, so even rejected text
        // replaces the previous commentText; for example, "  hi " becomes "hi".
        activity.commentText = content.trim();
        if (TextUtils.isEmpty(activity.commentText)) {
            ToastUtils.showShort("评论不能为空");
            return;
        }
        // The limit applies after trimming and counts String length in UTF-16 units, so 30
        // characters pass and 31 are refused.
        if (activity.commentText.length() > 30) {
            ToastUtils.showShort("评论字数不能超过30");
            return;
        }
        String authorName = UserManager.getInstance().getNickname();
        activity.getMvpPresenter().publishLiveComment(authorName, activity.liveId, activity.commentText, activity.worksDetail.getIs_official());
    }

    /**
     * At taps and dismissal with text are left unhandled.
     */
    @Override
    public void onAtClicked() {

    }

    @Override
    public void onDismissWithText(String text) {

    }
}
