/*
 * Binds a list of PraiseBean user records to rows built from LovedTaItemBinding, each showing
 * nickname, round avatar, level badge, praise and fan counts, a user-type marker and a follow
 * button. The constructor's list is kept by reference and read on every bind, so changes to it
 * appear only after the owner notifies the adapter. Context and inflater are taken from the parent
 * in onCreateViewHolder, which RecyclerView calls before binding that holder. Taps are only
 * reported: the follow button and the row content pass the row position to two listeners, and
 * either may be null.
 */
package app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.home.R;
import com.norberex.home.content.resp.PraiseBean;

import app.common.util.LevelBadgeHelper;
import app.home.binding.LovedTaItemBinding;

import skin.support.content.res.SkinCompatResources;

import java.util.ArrayList;
import java.util.List;

/**
 * 描    述 : 他获赞的
 */
public class PraiseAdapter extends RecyclerView.Adapter<PraiseAdapter.PraiseViewHolder> {

    /**
     * Replaced by the constructor argument, so this initial empty list is never read.
     */
    private List<PraiseBean> praises = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;

    /**
     * avatarClickListener handles taps on the row content; the follow listener has to be set
     * separately through setListener.
     */
    public PraiseAdapter(List<PraiseBean> data,OnAvatarClickListener avatarClickListener) {
        this.praises = data;
        this.avatarListener = avatarClickListener;
    }

    @NonNull
    @Override
    public PraiseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        inflater = LayoutInflater.from(parent.getContext());
        return new PraiseViewHolder(LovedTaItemBinding.inflate(inflater));
    }

    @Override
    public void onBindViewHolder(@NonNull final PraiseViewHolder holder, final int position) {
        final PraiseBean bean = praises.get(position);
        holder.binding.mUserName.setText(bean.getNickname());

        // A followed user gets a disabled grey button so it can't be tapped; the else branch
        // resets every property because holders are reused between rows.
        if (bean.isIsFollow()) {
            holder.binding.mUserFollowed.setText("已关注");
            holder.binding.mUserFollowed.setTextColor(SkinCompatResources.getColor(context, com.norberex.home.R.color.c5));
            holder.binding.mUserFollowed.setBackground(SkinCompatResources.getDrawable(context, com.norberex.home.R.drawable.bg_inline_action_fill_disabled_gary));
            holder.binding.mUserFollowed.setEnabled(false);
        } else {
            holder.binding.mUserFollowed.setText("关注");
            holder.binding.mUserFollowed.setTextColor(SkinCompatResources.getColor(context, com.norberex.home.R.color.tv1));
            holder.binding.mUserFollowed.setBackground(SkinCompatResources.getDrawable(context, com.norberex.home.R.drawable.bg_inline_action_fill_normal));
            holder.binding.mUserFollowed.setEnabled(true);
        }

        // Set on every bind so a recycled holder reports its new row rather than the one it showed
        // before.
        holder.binding.mUserFollowed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != followListener) {
                    followListener.onFollowClick(position);
                }
            }
        });

        // 按用户类别显示标识
        holder.binding.label.setVisibility((bean.getUser_type() == 2) ? View.VISIBLE : View.GONE);
        // At most one marker shows: type 2 shows label, type 4 shows sign, and any other type
        // hides both.
        holder.binding.sign.setVisibility((bean.getUser_type() == 4) ? View.VISIBLE : View.GONE);

        // E.g. praiseNum 12 and fansNum 3 give "12 获赞 · 3 粉丝".
        holder.binding.mUserPraiseFans.setText(bean.getPraiseNum() + " 获赞 · "  + bean.getFansNum() +" 粉丝");
        ImageLoaderHelper.loadUrlCircle(bean.getProfile_image(), holder.binding.mUserAvatar,null,true);
        // The badge helper takes the level as text, e.g. level 5 is passed as "5".
        LevelBadgeHelper.loadLevelIcon(holder.binding.mUserNameGrade, String.valueOf(bean.getLevel()));

        holder.binding.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != avatarListener) {
                    avatarListener.onAvatarClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return praises.size();
    }

    public class PraiseViewHolder extends RecyclerView.ViewHolder {

        LovedTaItemBinding binding;
        public PraiseViewHolder(LovedTaItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * followListener stays null until setListener is called; avatarListener comes from the
     * constructor.
     */
    private OnFollowClickListener followListener;
    private OnAvatarClickListener avatarListener;

    public void setListener(OnFollowClickListener listener) {
        this.followListener = listener;
    }

    public static interface OnFollowClickListener {
        public void onFollowClick(int position);
    }

    public static interface OnAvatarClickListener {
        public void onAvatarClick(int position);
    }

}
