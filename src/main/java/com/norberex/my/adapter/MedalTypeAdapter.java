/*
 * Lists medal categories, each with an optional title and a nested three-column grid of
 * MedalListAdapter cells that carry the profile uid.
 */
package com.norberex.my.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norberex.my.R;
import com.norberex.my.bean.RespMedalType;

public class MedalTypeAdapter extends BaseQuickAdapter<RespMedalType, BaseViewHolder> {

    public String personUid;

    public MedalTypeAdapter(String uid) {
        super(R.layout.my_item_medal_list);
        this.personUid = uid;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, RespMedalType item) {
        // An empty title hides the header view entirely.
        if (TextUtils.isEmpty(item.getTitle())) {
            helper.setGone(R.id.tv_medal_type_title, true);
        } else {
            helper.setGone(R.id.tv_medal_type_title, false);
            helper.setText(R.id.tv_medal_type_title, item.getTitle());
        }
        RecyclerView rv = helper.getView(R.id.rv);
        // Each bind installs a new GridLayoutManager and a new MedalListAdapter, replacing
        // whatever the recycled nested RecyclerView held, then fills it with the category's
        // medals.
        rv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        MedalListAdapter medalListAdapter = new MedalListAdapter(personUid);
        rv.setAdapter(medalListAdapter);
        medalListAdapter.setList(item.getList());
    }
}
