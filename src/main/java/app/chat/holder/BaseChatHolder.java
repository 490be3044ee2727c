/*
 * Base view holder for one chat row: it inflates a shared frame, then fills that frame's content
 * ViewStub with the layout the subclass names in getLayoutId. Callers bind through
 * bindDeleteState, which records the adapter position and then either shows a recall notice or
 * hands the item to the subclass's bindData. bindName separately shows or hides the send-time
 * label. Because inflateBody runs inside the constructor, getLayoutId is called before any
 * subclass field is assigned, so it must return a constant.
 */
package app.chat.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.norberex.news.bean.NewsBean;

import org.jetbrains.annotations.NotNull;

import app.news.binding.NewsItemBaseChatBinding;
import com.norberex.base.log.Logger;
import app.user.session.UserManager;

public abstract class BaseChatHolder extends RecyclerView.ViewHolder {
    public NewsItemBaseChatBinding binding;
    public Context context;
    /**
     * Adapter position stored by bindDeleteState; subclasses pass it to long-press callbacks, so
     * it is only current after that call.
     */
    public int position;
    public BaseChatHolder(@NonNull Context context,ViewGroup parent, int viewType) {
        this(context,NewsItemBaseChatBinding.inflate(LayoutInflater.from(context), parent, false),
                viewType);
    }

    public BaseChatHolder(@NonNull Context context,@NonNull NewsItemBaseChatBinding binding, int viewType) {
        super(binding.getRoot());
        this.binding=binding;
        this.context = context;
        inflateBody();

    }

    public <T extends View> T findView(@IdRes int id) {
        return itemView.findViewById(id);
    }

    public final void inflateBody() {
        binding.vsContent.setLayoutResource(getLayoutId());
        ViewGroup.LayoutParams layoutParams = binding.vsContent.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        binding.vsContent.setLayoutParams(layoutParams);
        // A ViewStub can be inflated only once, so this runs only from the constructor; later
        // visibility changes on vsContent are forwarded by the stub to the inflated body.
        binding.vsContent.inflate();
    }

    public abstract void bindData(NewsBean data);

    public abstract int getLayoutId();


    /**
     * True when the content info's width or height string is empty or exactly "0", e.g. wsize "0"
     * or hsize ""; a value such as "0.0" counts as valid. Content info must be non-null.
     */
    public boolean isSizeInvalid(NewsBean item){
        return TextUtils.isEmpty(item.getContentInfo().getWsize()) || TextUtils.isEmpty(item.getContentInfo().getHsize())
                || item.getContentInfo().getWsize().equals("0") || item.getContentInfo().getHsize().equals("0");
    }

    public void loadSvg(SVGAImageView svgaImageView, String assetName){

        try {
            //加载assets文件夹下的assetName
            SVGAParser p = new SVGAParser(context);
            // Decoding completes asynchronously: on success the drawable is set and playback
            // starts, while parse errors and exceptions thrown while starting the decode are only
            // logged.
            p.decodeFromAssets(assetName, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {
                    Logger.i("加载SVGA成功！！！！！！！！！！！！！！！！");
                    SVGADrawable d = new SVGADrawable(svgaVideoEntity);
                    svgaImageView.setImageDrawable(d);
                    svgaImageView.startAnimation();
                }

                @Override
                public void onError() {
                    Logger.e("加载SVGA异常！！！！！！！！！！！！！！！！");
                }
            });
        } catch (Exception e) {
            Logger.e("加载SVGA异常！！！！！！！！！！！！！！！！", e);
        }
    }

    public void bindDeleteState(int position,NewsBean newsBean){
        this.position=position;
        // An isDel of 1 hides the body and shows a recall notice and skips bindData. The notice is
        // worded for the current user when the sender uid matches UserManager's uid, and names the
        // sender's nickname otherwise.
        if(newsBean.getIsDel()==1){
            binding.vsContent.setVisibility(View.GONE);
            binding.tvErrorTips.setVisibility(View.VISIBLE);
            if(!TextUtils.equals(newsBean.getSender_uid(), UserManager.getInstance().getUid())){
                binding.tvErrorTips.setText(String.format("%s撤回了一条消息",newsBean.getNickname()));
            }else {
                binding.tvErrorTips.setText("你撤回了一条消息");
            }
        }else {
            binding.tvErrorTips.setVisibility(View.GONE);
            binding.vsContent.setVisibility(View.VISIBLE);
            bindData(newsBean);
        }

    }

    public void bindName(boolean shouldShow,String time) {
        if(shouldShow) {
            binding.tvSendTime.setVisibility(View.VISIBLE);
            binding.tvSendTime.setText(time);
        }
        else {
            binding.tvSendTime.setVisibility(View.GONE);
        }
    }
}
