/*
 * Popup anchored to a view that lists sort options in a vertical RecyclerView and reports the
 * tapped option to a listener. bindContent creates the adapter and list, and initViews attaches
 * the click handler to that adapter, so initViews relies on bindContent having run first.
 * refreshList loads the options into the adapter and then shows the popup. A tap updates the
 * select flag on every held option before the listener is called.
 */
package app.circle.popup;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norberex.basebean.OptionsDTO;
import com.norberex.circle.R;
import com.norberex.circle.adapter.SortTypeAdapter;

import ui.popup.BasePopupWindow;

import java.util.List;

public class SortPopupWindow extends BasePopupWindow {

    public SortTypeAdapter adapter;
    public RecyclerView recyclerView;

    /**
     * The options list is given at construction; refreshList pushes it into the adapter.
     */
    public List<OptionsDTO> options;
    public OnSortSelectListener listener;

    public SortPopupWindow(Activity activity, View anchorView, List<OptionsDTO> options) {

        super(activity, anchorView, R.style.anim_top_to_bottom);
        this.anchorView = anchorView;
        this.options = options;

    }

    @Override
    public int getLayoutId() {
        return R.layout.circle_popwindow_rank;
    }

    @Override
    public int getPopupHeight() {
        return LinearLayout.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getPopupWidth() {
        return LinearLayout.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void initViews() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The tapped row's key is compared with each held option, so every option sharing
                // that key is marked selected and all others are cleared.
                for (OptionsDTO option : options) {
                    option.setSelect(option.getKey() == SortPopupWindow.this.adapter.getData().get(position).getKey());
                }
                // The listener is optional; when set, it gets the tapped position and the
                // adapter's item at that position.
                if (listener != null) listener.onSelected(position,
                                                          SortPopupWindow.this.adapter.getData()
                                                                                      .get(position));
            }
        });
    }

    @Override
    public void bindContent(View content) {
        recyclerView = content.findViewById(R.id.rv_sort_type);
        adapter = new SortTypeAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void show() {
        super.show();
        // Window alpha is set to 1.0 after the base show runs.
        setWindowAlpha(1.0f);
    }

    public void refreshList() {

        // A null or empty options list leaves the adapter's current rows unchanged, but the popup
        // is still shown.
        if (options != null && options.size() > 0) {
            adapter.setList(options);
        }
        show();

    }

    /**
     * Registers the sort listener, replacing any earlier one.
     */
    public void setOnClickListener(OnSortSelectListener listener) {
        this.listener = listener;
    }

    public interface OnSortSelectListener {
        void onSelected(int position, OptionsDTO item);
    }

}
