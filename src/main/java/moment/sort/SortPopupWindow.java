/*
 * Popup listing sort option names in a RecyclerView, highlighting the selected one and reporting
 * taps to a listener. bindContent attaches SortAdapter, which reads sortNames and the shared
 * selectedIndex field. A tap moves selectedIndex, rebinds every row, notifies the listener and
 * calls dismissDelayed. showAt places the popup just below an anchor, sizing it to the space below
 * on newer platform versions.
 */
package moment.sort;

import android.app.Activity;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norberex.basecore.util.StatusBarUtils;
import com.norberex.common.R;

import app.context.AppContext;
import ui.popup.BasePopupWindow;
import app.util.ScreenUtils;
import skin.support.content.res.SkinCompatResources;

/**
 * 排序弹出窗口
 */
public class SortPopupWindow extends BasePopupWindow {

    public RecyclerView sortList;
    public String[] sortNames;
    public OnSortSelectedListener listener;
    /**
     * Starts at 0, so the first option is highlighted until a tap changes it.
     */
    public int selectedIndex = 0;

    public interface OnSortSelectedListener {
        void onSortSelected(int index, String sortName);
    }

    public SortPopupWindow(Activity activity, View anchorView, String[] sortNames) {
        super(activity, anchorView, R.style.anim_top_to_bottom);
        this.sortNames = sortNames;
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_layout_comments_sort;
    }

    @Override
    public void bindContent(View root) {
        sortList = root.findViewById(R.id.rv_sort_type);
        sortList.setLayoutManager(new LinearLayoutManager(activity));
        sortList.setAdapter(new SortAdapter());
    }

    @Override
    public int getPopupWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void show() {
        super.show();
        setWindowAlpha(1.0f);
    }

    public void setListener(OnSortSelectedListener listener) {
        this.listener = listener;
    }

    public class SortViewHolder extends RecyclerView.ViewHolder {
        public TextView label;

        public SortViewHolder(@NonNull View itemView) {
            super(itemView);
            // The cast relies on onCreateViewHolder building each row as a bare TextView.
            this.label = (TextView) itemView;
        }
    }

    public class SortAdapter extends RecyclerView.Adapter<SortViewHolder> {

        @Override
        public void onBindViewHolder(@NonNull SortViewHolder holder, final int position) {
            holder.label.setText(sortNames[position]);
            if (position == selectedIndex) {
                holder.label.setTextAppearance(activity, R.style.font_medium);
                // Color is set after the text appearance so the skin color wins over any color the
                // style carries.
                holder.label.setTextColor(SkinCompatResources.getColor(activity, R.color.c1));
            } else {
                holder.label.setTextAppearance(activity, R.style.font_regular);
                holder.label.setTextColor(SkinCompatResources.getColor(activity, R.color.c3));
            }
            holder.label.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a listener taps do nothing, and the highlight does not move either.
                    if (listener != null) {
                        selectedIndex = position;
                        // Rebinding every row is needed because both the old and the new selected
                        // rows change style.
                        notifyDataSetChanged();
                        listener.onSortSelected(position, sortNames[position]);
                        dismissDelayed();
                    }
                }
            });
        }

        @NonNull
        @Override
        public SortViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView view = new TextView(activity);
            view.setTextColor(SkinCompatResources.getColor(activity, R.color.c3));
            view.setTextSize(14);
            view.setGravity(Gravity.CENTER);
            // Each row gets a fixed size from the dp_82 and dp_40 dimensions; setTextSize with one
            // argument uses sp units.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.width=AppContext.getDimen(R.dimen.dp_82);
            params.height=AppContext.getDimen(R.dimen.dp_40);
            view.setLayoutParams(params);
            return new SortViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return sortNames.length;
        }
    }

    public void showAt(View anchorView, int xOffset, int yOffset) {
        this.anchorView = anchorView;
        // Returns without showing if the popup is already up or there is no anchor, though the
        // anchorView field is updated first.
        if (isPopupShowing()) {
            return;
        } else if (anchorView == null) {
            return;
        }
        // Below API N the popup drops down from the anchor with the given offsets; from N on it is
        // placed at an absolute screen position worked out from the anchor.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            popupWindow.showAsDropDown(anchorView, xOffset + 0, yOffset + 0);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            int screenHeight = ScreenUtils.getScreenHeight();
            int[] anchorLocation = new int[2];
            anchorView.getLocationOnScreen(anchorLocation);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                int targetHeight = popupWindow.getHeight();
                // On N_MR1 and later a popup that is MATCH_PARENT or as tall as the screen is cut
                // to the room below the anchor: screen 2000, anchor top 300, status bar 60 and
                // anchor height 100 give 1540.
                if (targetHeight == ViewGroup.LayoutParams.MATCH_PARENT || screenHeight <= targetHeight) {
                    int bottomSpace = screenHeight - anchorLocation[1] - StatusBarUtils.getStatusBarHeight(activity) - anchorView.getHeight();
                    popupWindow.setHeight(bottomSpace);
                }
            }
            // x is the anchor's left plus xOffset; y is the anchor's bottom, top plus height, plus
            // yOffset.
            popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, anchorLocation[0] + xOffset, anchorLocation[1] + anchorView.getHeight() + yOffset);
        }
        setWindowAlpha(1.0f);
    }
}
