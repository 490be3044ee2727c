/*
 * Carries a product's id, title and list image and implements Parcelable so Android can flatten it
 * into a Parcel and rebuild it.
 */
package com.norberex.home.flow.resp;

import android.os.Parcel;
import android.os.Parcelable;

public class RespEquipProduct implements Parcelable {

    public String product_id; //商品id
    public String list_img;
    public String title;

    public String getList_img() {
        return list_img;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getTitle() {
        return title;
    }


    public void setList_img(String list_img) {
        this.list_img = list_img;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }



    /**
     * Reads the three strings in the same order writeToParcel writes them (product_id, title,
     * list_img); changing one order without the other swaps field values.
     */
    public RespEquipProduct(Parcel in) {
        product_id = in.readString();
        title = in.readString();
        list_img = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild single instances and typed arrays from a
     * Parcel.
     */
    public static final Creator<RespEquipProduct> CREATOR = new Creator<RespEquipProduct>() {
        @Override
        public RespEquipProduct createFromParcel(Parcel in) {
            return new RespEquipProduct(in);
        }

        @Override
        public RespEquipProduct[] newArray(int size) {
            return new RespEquipProduct[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the object holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(product_id);
        dest.writeString(title);
        dest.writeString(list_img);
    }
}
