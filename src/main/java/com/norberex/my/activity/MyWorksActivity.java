/*
 * Shows the user's works in a pager with a published tab and an unpublished tab, and lets the user
 * select items on the current tab and delete them. The tab index kept by the pager listener
 * decides which of the two fragments receives selection-mode and delete calls. Both fragments
 * report their selection count through listeners into the shared selectNum, which sets the delete
 * button's label and whether it is enabled. The choose label switches between selection mode and
 * normal mode through changeStatus, and a WorksEvents event can hide it completely.
 */
package com.norberex.my.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.norberex.basecore.core.ApplicationContext;
import com.norberex.basecore.util.StatusBarUtils;
import com.norberex.common.base.ui.BaseUIActivity;
import com.norberex.my.R;
import com.norberex.my.R2;
import com.norberex.my.events.WorksEvents;
import com.norberex.my.fragment.MyWorksFragment;
import com.norberex.my.fragment.UnPublishFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyWorksActivity extends BaseUIActivity implements View.OnClickListener {
    @BindView(R2.id.m_my_works_viewpager)
    ViewPager mMyWorksViewpager;
    @BindView(R2.id.m_my_works_choose)
    TextView mMyWorksChose;
    @BindView(R2.id.delete_works)
    Button deleteWorks;
    private FragmentAdapter mAdapter;
    /**
     * Tab titles are indexed by pager position: 0 is published and 1 is unpublished, which matches
     * how vpPosition is tested elsewhere.
     */
    private final String[] mTitles = {"已发布", "未发布"};
    /**
     * Both fragments are created with the activity and kept for its whole life, so the listeners
     * set in initListener and the calls in onClick and changeStatus reach the same instances.
     */
    private MyWorksFragment worksFragment = new MyWorksFragment();
    private UnPublishFragment unPublishFragment = new UnPublishFragment();
    private ArrayList<Fragment> mFragments;
    @BindView(R2.id.m_my_works_back)
    ImageView mMyWorksBack;
    private Toolbar toolbar;

    /**
     * vpPosition picks which fragment receives select and delete actions. It follows the page
     * selected in the pager and starts at 0 (the published tab).
     */
    private int vpPosition = 0;
    /**
     * Holds the selection count most recently reported by either fragment; it is reset to 0 when
     * selection mode is left.
     */
    private int selectNum = 0;

    @Override
    protected void initView() {
        super.initView();
        // Hides the base class toolbar in favour of this layout's own toolbar. That toolbar is
        // pushed down by the status bar height so it is not drawn under the status bar. The cast
        // requires the toolbar's parent to be a RelativeLayout.
        setToolbarVisible(View.GONE);

        toolbar = findViewById(R.id.m_my_works_toolbar);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) toolbar.getLayoutParams();
        layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(this);
        toolbar.setLayoutParams(layoutParams);

        initViewpager();
        initIndicator(mMyWorksViewpager);
        mMyWorksChose.setOnClickListener(this);
        mMyWorksBack.setOnClickListener(this);
        // The delete label starts with a count of 0.
        deleteWorks.setText(ApplicationContext.getString(R.string.my_delete_works, selectNum));
    }


    @Override
    public boolean isEventBusEnable() {
        // Reports that this activity uses the event bus; setChooseEnable is its subscriber.
        return true;
    }

    /**
     * Runs on the main thread because it changes a view's visibility. An event with isEnable false
     * hides the choose label, and any other event shows it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setChooseEnable(WorksEvents events) {
        if (!events.isEnable) {
            mMyWorksChose.setVisibility(View.GONE);
        } else {
            mMyWorksChose.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.my_activity_works;
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.m_my_works_choose) {
            // The label text also serves as the mode flag. "选择" means normal mode, so a tap enters
            // selection mode; "取消" means selection mode, so a tap leaves it. Any other text does
            // nothing.
            if (mMyWorksChose.getText().equals("选择")) {
                changeStatus(1);
            } else if (mMyWorksChose.getText().equals("取消")) {
                changeStatus(2);
            }
        } else if (v.getId() == R.id.delete_works) {
            //删除作品
            if (vpPosition == 0) {
                //已发布
                worksFragment.deleteWorks();
            } else {
                //未发布
                unPublishFragment.deleteWorks();
            }
        } else if (v.getId() == R.id.m_my_works_back) {
            finish();
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        deleteWorks.setOnClickListener(this);
        mMyWorksViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps vpPosition in step with the visible tab, so later select and delete
                // actions go to that tab's fragment.
                vpPosition = position;
            }
        });

        // Both fragments report their count in the same way. For example, num 3 puts 3 into the
        // formatted label and enables the button, while num 0 disables it, so delete can only be
        // tapped while at least one item is selected.
        worksFragment.setSelectNumListener(new MyWorksFragment.SetSelectNumListener() {
            @Override
            public void returnSelectNum(int num) {
                selectNum = num;
                deleteWorks.setText(String.format(ApplicationContext.getString(R.string.my_delete_works), selectNum));
                if (selectNum > 0) {
                    deleteWorks.setEnabled(true);
                } else {
                    deleteWorks.setEnabled(false);
                }
            }
        });

        unPublishFragment.setSelectNumListener(new UnPublishFragment.SetSelectNumListener() {
            @Override
            public void returnSelectNum(int num) {
                selectNum = num;
                deleteWorks.setText(String.format(ApplicationContext.getString(R.string.my_delete_works), selectNum));
                if (selectNum > 0) {
                    deleteWorks.setEnabled(true);
                } else {
                    deleteWorks.setEnabled(false);
                }
            }
        });
    }

    /**
     * 1 进入选择模式，其他值退出选择模式并清空选中数
     *
     * @param status
     */
    private void changeStatus(int status) {
        // Entering selection mode shows the delete button and turns on selection in the current
        // tab's fragment.
        if (status == 1) {
            mMyWorksChose.setText("取消");
            deleteWorks.setVisibility(View.VISIBLE);
            if (vpPosition == 0) {
                //已发布
                worksFragment.isShow(true);
            } else {
                //未发布
                unPublishFragment.isShow(true);
            }
        } else {
            mMyWorksChose.setText("选择");
            deleteWorks.setVisibility(View.GONE);
            if (vpPosition == 0) {
                //已发布
                worksFragment.isShow(false);
            } else {
                //未发布
                unPublishFragment.isShow(false);
            }
            // Resetting the count and label here means selection mode starts again from zero next
            // time, even if the fragment reports no new count.
            selectNum = 0;
            deleteWorks.setText(ApplicationContext.getString(R.string.my_delete_works, selectNum));
        }
    }

    private void initIndicator(ViewPager indicator) {
    }

    private void initViewpager() {
    }

    /**
     * 自定义FragmentPagerAdapter
     */
    private class FragmentAdapter extends FragmentPagerAdapter {

        /**
         * Backs the pager with mFragments and mTitles. getCount is the size of mFragments, and
         * titles are looked up by position in the two-entry mTitles.
         */
        public FragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    @Override
    public void showError(String msg, String code) {

    }
}
