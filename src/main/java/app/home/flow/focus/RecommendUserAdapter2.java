/*
 * Supplies the recommended-users strip. updateUsers replaces or extends the users list and
 * redraws. onBindViewHolder fills each cell with a circular avatar, a nickname and a tag. It also
 * sets up a follow button whose text, style and enabled state come from is_follow. The follow
 * button, the delete icon and the rest of the cell each pass their tap to the
 * OnUserActionListener. Each tap carries the cell's bind-time position and the user, so the
 * listener decides what each action does. UserViewHolder finds its child views once and exposes
 * the text views through static accessors.
 */
package app.home.flow.focus;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.home.R;
import com.norberex.home.flow.resp.RespRecommendUser;

import app.context.AppContext;

import java.util.ArrayList;

public class RecommendUserAdapter2 extends RecyclerView.Adapter<RecommendUserAdapter2.UserViewHolder> {
    /**
     * On refresh this field takes the caller's list by reference, so removing from it also changes
     * the list the caller passed in.
     */
    public ArrayList<RespRecommendUser> users = new ArrayList<>();
    public final LayoutInflater inflater;
    /**
     * Must be non-null, because all three click handlers call it without a check.
     */
    public final OnUserActionListener listener;

    public RecommendUserAdapter2(Context context, OnUserActionListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @NonNull
    @Override
    public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UserViewHolder(inflater.inflate(R.layout.home_item_recommend_talent, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull UserViewHolder holder, int position) {
        // A null entry returns before anything is set, so the cell keeps its earlier content and
        // listeners.
        final RespRecommendUser user = users.get(position);
        if (user == null) {
            return;
        }
        // Draws the avatar clipped to a circle.
        ImageLoaderHelper.loadUrlCircle(user.getProfile_image(), holder.photoView, null, true);
        if (!TextUtils.isEmpty(user.getNickname())) {
            UserViewHolder.getNicknameView(holder).setText(user.getNickname());
        } else {
            UserViewHolder.getNicknameView(holder).setText("");
        }
        // An empty tag clears the text of a recycled cell.
        if (!TextUtils.isEmpty(user.getTag_name())) {
            UserViewHolder.getResumeView(holder).setText(user.getTag_name());
        } else {
            UserViewHolder.getResumeView(holder).setText("");
        }

        // Only is_follow 1 counts as followed, and the button is disabled so it takes no further
        // taps. Any other value shows the follow style and enables the button again, which undoes
        // the disabled state a recycled cell may carry.
        if (user.getIs_follow() == 1) {
            UserViewHolder.getFocusView(holder).setText("已关注");
            UserViewHolder.getFocusView(holder).setBackground(AppContext.getDrawable(R.drawable.common_shape_2radius_bgc16_dark));
            UserViewHolder.getFocusView(holder).setTextColor(AppContext.getColor(R.color.tv3));
            UserViewHolder.getFocusView(holder).setEnabled(false);
        } else {
            UserViewHolder.getFocusView(holder).setText("关注");
            UserViewHolder.getFocusView(holder).setBackground(AppContext.getDrawable(R.drawable.common_shape_22radius_bgc11_dark));
            UserViewHolder.getFocusView(holder).setTextColor(AppContext.getColor(R.color.tv1));
            UserViewHolder.getFocusView(holder).setEnabled(true);
        }

        // All three handlers capture the position when the cell is bound; they stay correct after
        // a removal only if the cells that follow are rebound.
        UserViewHolder.getFocusView(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onFollow(position, user);
            }
        });

        holder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onUserRemove(position, user);
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onUserClick(position, user);
            }
        });
    }

    /**
     * The positions passed are indexes into users as they stood when the cell was last bound.
     */
    public interface OnUserActionListener {
        // 点击用户
        void onUserClick(int toPosition, RespRecommendUser recommendUserBean);

        // 删除推荐的用户
        void onUserRemove(int position, RespRecommendUser recommendUserBean);

        // 关注用户
        void onFollow(int toPosition, RespRecommendUser recommendUserBean);

    }

    /**
     * A null list is ignored. A refresh adopts the given list, and otherwise its items are
     * appended; for example, 4 users plus 3 gives 7. notifyDataSetChanged then rebinds all visible
     * cells.
     */
    public void updateUsers(boolean isRefresh, ArrayList<RespRecommendUser> users) {
        if (users == null) {
            return;
        }

        if (isRefresh) {
            this.users = users;
        } else {
            this.users.addAll(users);
        }
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return users.size();
    }

    /**
     * Looks up the avatar, nickname, tag, follow and delete views once, when the cell is created.
     */
    public static class UserViewHolder extends RecyclerView.ViewHolder {
        public ImageView photoView;
        public TextView nicknameView;
        public TextView resumeView;
        public TextView focusView;
        public ImageView deleteView;

        public UserViewHolder(View itemView) {
            super(itemView);
            deleteView = (ImageView )itemView.findViewById(R.id.iv_delete);
            photoView = (ImageView )itemView.findViewById(R.id.iv_photo);
            nicknameView = (TextView )itemView.findViewById(R.id.tv_nickname);
            resumeView = (TextView )itemView.findViewById(R.id.tv_resume);
            focusView = (TextView )itemView.findViewById(R.id.tv_focus);

        }

        public static TextView getNicknameView(UserViewHolder userViewHolder) {
            return userViewHolder.nicknameView;
        }

        public static TextView getResumeView(UserViewHolder userViewHolder) {
            return userViewHolder.resumeView;
        }

        public static TextView getFocusView(UserViewHolder userViewHolder) {
            return userViewHolder.focusView;
        }
    }


}
