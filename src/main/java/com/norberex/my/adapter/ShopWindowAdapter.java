/*
 * Shows a fixed row of image tiles, each set to the launcher icon regardless of position.
 * getItemCount rebuilds imgList on every call and returns its size, so the row always has eleven
 * tiles.
 */
package com.norberex.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.norberex.my.R;

import java.util.ArrayList;
import java.util.List;

public class ShopWindowAdapter extends RecyclerView.Adapter<ShopWindowAdapter.shopWindowHolder> {
    private LayoutInflater mLayout;
    private Context context;
    private List<String> imgList;

    public ShopWindowAdapter(Context context){
        mLayout = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public shopWindowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new shopWindowHolder(mLayout.inflate(R.layout.my_item_person_center_shop_img, parent, false));
    }

    @Override
    public void onBindViewHolder(shopWindowHolder holder, int position) {
        holder.shop_img.setImageResource(R.mipmap.ic_launcher);
    }

    @Override
    public int getItemCount() {
        imgList = new ArrayList<>();
        // Runs from 0 through 10 inclusive, producing 11 entries.
        for (int i = 0; i <= 10; i++) {
            imgList.add(String.valueOf(i));
        }
        // imgList was assigned just above, so this returns 11.
        return imgList == null ? 0 : imgList.size();

    }

    class shopWindowHolder extends RecyclerView.ViewHolder{

        private ImageView shop_img;

        public shopWindowHolder(View view){
            super(view);
            this.shop_img = view.findViewById(R.id.m_person_center_shop_img);
        }
    }
}
