/*
 * A picture-selector screen with a tab bar that switches what the media grid shows. The tab's text
 * picks the mode: "动态" shows all media with a camera entry, "视频" shows only videos without a
 * camera, and both clear the current selection and reload. "文章" passes the current selection to
 * onResult without reloading. bottom_type records the mode for getBottomType. The tab at
 * config.bottomSelector is selected 500 ms after setup.
 */
package com.luck.picture.lib;

import android.text.TextUtils;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class PictureBottomSelectorActivity extends PictureSelectorActivity {

    /**
     * 0 for "动态", 1 for "视频", 2 for "文章"; stays 0 until one of these tabs is selected.
     */
    public int bottom_type;
    public TabLayout stl_select_bar_layout;
    public PictureSelectionConfig pictureSelectionConfig;
    @Override
    public int getResourceId() {
        return R.layout.picture_activity_bottom_selector;
    }

    @Override
    public void initWidgets() {
        super.initWidgets();
        mTvPictureRight.setVisibility(View.GONE);
        mTvPictureRightBtn.setVisibility(View.VISIBLE);

        stl_select_bar_layout = findViewById(R.id.stl_select_bar_layout);
        stl_select_bar_layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Fetched again on each selection, and isCamera and chooseMode are written to it
                // before readLocalMedia reloads the grid.
                pictureSelectionConfig = PictureSelectionConfig.getInstance();
                List<LocalMedia> selectedData = mAdapter.getSelectedData();
                if (TextUtils.equals(tab.getText(), "动态")) {
                    // Clearing drops items picked under the previous filter so they do not carry
                    // into the new media type.
                    if (!selectedData.isEmpty()) {
                        selectedData.clear();
                    }
                    bottom_type = 0;
                    pictureSelectionConfig.isCamera = true;
                    pictureSelectionConfig.chooseMode = PictureMimeType.ofAll();
                    mAdapter.setShowCamera(true);
                    readLocalMedia();

                } else if (TextUtils.equals(tab.getText(), "视频")) {
                    if (!selectedData.isEmpty()) {
                        selectedData.clear();
                    }
                    bottom_type = 1;
                    pictureSelectionConfig.isCamera = false;
                    pictureSelectionConfig.chooseMode = PictureMimeType.ofVideo();
                    mAdapter.setShowCamera(false);
                    readLocalMedia();

                } else if (TextUtils.equals(tab.getText(), "文章")) {
                    // Unlike the other tabs, the selection is kept and nothing is reloaded; the
                    // selected items go straight to onResult.
                    bottom_type = 2;
                    onResult(selectedData);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // If the tab at config.bottomSelector is already selected, TabLayout reports a
        // reselection, which onTabReselected ignores, so no mode branch runs.
        stl_select_bar_layout.postDelayed(new Runnable() {
            @Override
            public void run() {
                stl_select_bar_layout.selectTab(stl_select_bar_layout.getTabAt(config.bottomSelector));
            }
        }, 500);
    }

    @Override
    public int getBottomType() {
        return bottom_type;
    }

    @Override
    public boolean isBottomSelector() {
        return true;
    }

}
