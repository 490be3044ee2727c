/*
 * Displays live comments through BaseQuickAdapter and keeps at most FIX_SIZE_LIST_CAPACITY rows.
 * add drops the oldest row before appending, and addAll trims either the incoming batch or the
 * current rows so that the result fits, then installs it with setList. Both methods hold one
 * ReentrantLock, so a trim and its append are not interleaved with another call to these methods.
 * convert builds each line as colored HTML, picking the palette from the current theme, and a tap
 * opens the poster's profile.
 */
package com.norberex.home.adapter.comment;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.basebean.CommentLiveBean;
import com.norberex.basecore.log.LogHelper;
import com.norberex.basecore.util.SystemUtils;
import com.norberex.common.util.Utils;
import com.norberex.home.R;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public class CommentLiveBaseQuickAdapter extends BaseQuickAdapter<CommentLiveBean, BaseViewHolder> {

    private final int FIX_SIZE_LIST_CAPACITY = 100;
    final ReentrantLock lock = new ReentrantLock();

    public CommentLiveBaseQuickAdapter(int layoutResId, @Nullable List<CommentLiveBean> data) {
        super(layoutResId, data);
    }

    public void add(CommentLiveBean data) {
        if (data == null) return;
        final ReentrantLock lock = this.lock;
        lock.lock();
        try {
            // With 100 rows shown, adding a 101st first removes row 0, so the count stays at 100.
            int needCapacity = getItemCount() + 1;
            if (needCapacity > FIX_SIZE_LIST_CAPACITY) {
                removeAt(0);
            }
            addData(data);
        } finally {
            lock.unlock();
        }
    }

    public void addAll(Collection<? extends CommentLiveBean> collection) {
        if (collection == null || collection.isEmpty()) {
            return;
        }
        final ReentrantLock lock = this.lock;
        lock.lock();
        try {
            // A batch larger than the capacity replaces everything, so 130 items keep their last
            // 100. The oldest entries are removed from the caller's collection itself, so that
            // collection must support Iterator.remove.
            if (collection.size() > FIX_SIZE_LIST_CAPACITY) {
                // 添加的新数据就大于定长，
                int cutSize = collection.size() - FIX_SIZE_LIST_CAPACITY;
                Iterator<? extends CommentLiveBean> iterator = collection.iterator();
                for (int i = 0; i < cutSize; i++) {
                    iterator.next();
                    iterator.remove();
                }
                setList(collection);
            } else {
                // 需要裁剪的大小
                if(getItemCount()<=0){
                    setList(collection);
                }else {
                    // cutSize can be zero or negative, in which case nothing is removed. Example:
                    // 90 shown plus 20 new cuts 10, leaving 80 old rows and 20 new ones.
                    int cutSize = (collection.size() + getItemCount()) - FIX_SIZE_LIST_CAPACITY;
                    try {
                        // The trim and append work on a deep copy of the shown rows. Any failure
                        // is only logged, and the shown rows stay unchanged.
                        List<CommentLiveBean> data =  Utils.deepCopy(getData());
                        Iterator<CommentLiveBean> iterator = data.iterator();
                        for (int i = 0; i < cutSize; i++) {
                            iterator.next();
                            iterator.remove();
                        }
                        data.addAll(collection);
                        setList(data);
                    }catch (Exception e){
                        LogHelper.w(e.getMessage(),e);
                    }
                }
            }
        } finally {
            lock.unlock();
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, @NonNull CommentLiveBean commentLiveBean) {
        String from_user_name = TextUtils.htmlEncode(String.valueOf(commentLiveBean.getUser_nickname()));
        String from_uid = commentLiveBean.getFrom_uid();
        String content = TextUtils.htmlEncode(String.valueOf(commentLiveBean.getContent()));
        // 随机颜色
        int red = (int) (Math.random() * 256);
        int green = (int) (Math.random() * 256);
        int blue = (int) (Math.random() * 256);
        String hexUserNameColor = "#" + Integer.toHexString(red) + Integer.toHexString(green) + Integer.toHexString(blue);
        // 内容颜色
        String hexUidColor, hexSplitColor, hexContentColor;
        // SystemUtils.isLightTheme picks one of two fixed palettes for the uid, the colon and the
        // content. Only the nickname color is random.
        if(SystemUtils.isLightTheme()){
            hexUidColor= "#b5b5b8";
            hexSplitColor ="#66666c";
            hexContentColor ="#202029";
        }else{
            hexUidColor= "#4d4d50";
            hexSplitColor ="#939397";
            hexContentColor ="#d4d4d9";
        }
        String uidColor = "<font color='" + hexUidColor + "'>" + from_uid + "</font>";
        String splitColor = "<font color='" + hexSplitColor + "'>" + "：" + "</font>";
        String contentColor = "<font color='" + hexContentColor + "'>" + content + "</font>";
        String text = "<font color='" + hexUserNameColor + "'>" + from_user_name + " </font>" + uidColor + splitColor + contentColor;
        helper.setText(R.id.m_content_txt, Html.fromHtml(text));
        helper.getView(R.id.m_content_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goUser(commentLiveBean.getFrom_uid());
            }
        });
    }

    /**
     * 跳转用户个人主页
     */
    private void goUser(String uid) {
        // Integer.parseInt requires from_uid to be a decimal int string.
        ARouter.getInstance().build("/my/PersonCenterOtherActivity")
                .withInt("key_person_uid", Integer.parseInt(uid))
                .withInt("key_follow_source", 1)
                .navigation();
    }
}
