/*
 * Shows a centered, non-cancelable confirmation dialog that sends a shared content card to one
 * friend as a private chat message. setData fills in the friend's avatar and nickname and the
 * card's cover, title, author avatar and nickname, and stores the target uid and content id. The
 * send button then calls sendMessage, which posts those ids with the trimmed note text through
 * ShareApi and closes the dialog on success. initView must have run before initListener and
 * setData, because both use the views it looks up.
 */
package com.norberex.common.share.widget;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.norberex.basebean.ShareFriendBean;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.common.view.BaseDialog;
import com.norberex.common.R;
import com.norberex.common.response.BaseResponse;
import com.norberex.common.share.bean.RespPersonList;

import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import com.norberex.common.observer.BaseObserver;
import app.module.common.share.api.ShareApi;

public class ShareFriendDialog extends BaseDialog {
    public ImageView friendAvatar;
    public TextView friendNickname;
    public ImageView shareContentCover;
    public TextView shareContentTitle;
    public ImageView shareContentAvatar;
    public TextView shareContentNickname;
    public EditText shareContentHint;
    public TextView cancelView;
    public TextView sendView;
    /**
     * Set by setData and read by sendMessage when the button is clicked; they stay null if setData
     * returned early for a null msgBean.
     */
    public String targetUid;
    public String contentId;
    /**
     * Overwritten from the input field each time sendMessage runs, so the value setData stores is
     * only a snapshot.
     */
    public String message;

    /**
     * All view fields stay null until initView runs.
     */
    public ShareFriendDialog(Activity activity) {
        super(activity, R.style.OptionDialog);
    }

    @Override
    public void initListener(Context context) {
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        sendView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendMessage();
            }
        });
    }

    @Override
    public void initView(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.common_dialog_share_friend, null);
        setContentView(contentView);

        friendAvatar = contentView.findViewById(R.id.iv_friend_avatar);
        friendNickname = contentView.findViewById(R.id.tv_friend_nickname);
        shareContentCover = contentView.findViewById(R.id.iv_share_content_cover);
        shareContentTitle = contentView.findViewById(R.id.tv_share_content_title);
        shareContentAvatar = contentView.findViewById(R.id.iv_share_content_avatar);
        shareContentNickname = contentView.findViewById(R.id.tv_share_content_nickname);
        shareContentHint = contentView.findViewById(R.id.et_share_content_hint);
        cancelView = contentView.findViewById(R.id.tv_share_cancel);
        sendView = contentView.findViewById(R.id.tv_share_send);

        // Only gravity is changed here; every other window attribute keeps the value the
        // OptionDialog style gives it.
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);

        // Back presses and outside touches do not close the dialog, so this class only dismisses
        // it through the cancel button or a successful send.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public ShareFriendDialog setDismissListener(DialogInterface.OnDismissListener listener) {
        setOnDismissListener(listener);
        return this;
    }

    public final void sendMessage() {
        // Read again here so that edits made after setData are sent; an empty note is still sent,
        // as an empty string.
        message = shareContentHint.getText().toString().trim();
        // The fixed 3 is passed along with the target uid, note and content id; the schedulers
        // transformer is applied before subscribing, and the callbacks below handle the result.
        RetrofitManager.getInstance().create(ShareApi.class).sendChatMessage(targetUid, 3, message, contentId).compose(RxSchedulers.applySchedulers()).subscribe(new BaseObserver<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                ToastUtils.showShort("分享私信成功");
                // Closes only after the server accepts the message, which also fires any listener
                // set through setDismissListener.
                ShareFriendDialog.this.dismiss();
            }

            @Override
            public void onFail(BaseResponse baseResponse) {
                // Keeps the base observer's failure handling, then shows the server's message; the
                // dialog stays open so the user can send again.
                super.onFail(baseResponse);
                ToastUtils.showShort(baseResponse.getMsg());
            }
        });
    }

    public ShareFriendDialog setData(RespPersonList.ListBean personBean, ShareFriendBean msgBean) {
        //1. 分享私信朋友-头像/昵称
        ImageLoaderHelper.loadUrlCircle(personBean.getProfile_image(), friendAvatar, null, true);
        // personBean is dereferenced with no null check, so callers must pass one.
        friendNickname.setText(personBean.getNickname());

        //2. 分享-卡片-内容-封面/标题/头像/昵称
        if (msgBean == null) return this;
        // A null msgBean returns before this point, which leaves the card views empty and
        // targetUid and contentId unset.
        ImageLoaderHelper.loadUrl(msgBean.cover, shareContentCover);
        shareContentTitle.setText(msgBean.title);
        ImageLoaderHelper.loadUrlCircle(msgBean.profile_image, shareContentAvatar, null, true);
        shareContentNickname.setText(msgBean.nick_name);

        //3. 其它
        targetUid = personBean.getUid();
        // Both are set only when msgBean is non-null, because the early return above skips these
        // lines.
        contentId = msgBean.content_id;
        message = shareContentHint.getText().toString().trim();
        return this;
    }
}
