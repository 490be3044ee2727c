/*
 * A BaseMineHolder whose bindData does nothing, so the row keeps its inflated layout and ignores
 * both the data and the click listener.
 */
package com.norberex.my.adapter;

import android.view.View;

import com.norberex.my.bean.MineActiveData;

import java.util.List;

public class TopicHolder extends BaseMineHolder {
    public TopicHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(List<MineActiveData>activeData,View.OnClickListener listener) {

    }
}
