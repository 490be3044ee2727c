/*
 * Carries an equip block with its product list and a user info, and supports Parcel round trips.
 * RespFocusFlow holds one as list_equip but does not parcel it. writeToParcel and the Parcel
 * constructor cover all seven fields in one order: five strings, then the product list, then
 * userInfo.
 */
package com.norberex.home.flow.resp;

import android.os.Parcel;
import android.os.Parcelable;

import com.norberex.basebean.RespUserInfo;

import java.util.List;

public class RespListEquip implements Parcelable {

    public String equip_id;
    public String title;
    public String master_type;
    public String bottom_txt;
    public String button_txt;
    public RespUserInfo userInfo;
    public List<RespEquipProduct> product_list;

    public String getButton_txt() {
        return button_txt;
    }

    public void setButton_txt(String button_txt) {
        this.button_txt = button_txt;
    }

    public String getEquip_id() {
        return equip_id;
    }

    public void setEquip_id(String equip_id) {
        this.equip_id = equip_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMaster_type() {
        return master_type;
    }

    public void setMaster_type(String master_type) {
        this.master_type = master_type;
    }

    public String getBottom_txt() {
        return bottom_txt;
    }

    public void setBottom_txt(String bottom_txt) {
        this.bottom_txt = bottom_txt;
    }

    public RespUserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(RespUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public List<RespEquipProduct> getProduct_list() {
        return product_list;
    }

    public void setProduct_list(List<RespEquipProduct> product_list) {
        this.product_list = product_list;
    }

    public RespListEquip(Parcel in) {
        equip_id = in.readString();
        title = in.readString();
        master_type = in.readString();
        bottom_txt = in.readString();
        button_txt = in.readString();
        // product_list is read before userInfo because it is written first; swapping either side
        // would misread the stream. createTypedArrayList returns an ArrayList, or null if a null
        // list was written.
        product_list = in.createTypedArrayList(RespEquipProduct.CREATOR);
        userInfo = in.readParcelable(RespUserInfo.class.getClassLoader());
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(equip_id);
        dest.writeString(title);
        dest.writeString(master_type);
        dest.writeString(bottom_txt);
        dest.writeString(button_txt);
        // Each element is flattened through its own Parcelable code, and RespEquipProduct.CREATOR
        // rebuilds it on read.
        dest.writeTypedList(product_list);
        // Unlike RespFocusFlow, this passes the caller's flags through to the nested user info.
        dest.writeParcelable(userInfo, flags);
    }

    /**
     * Required by the Parcelable contract; each new object comes from the Parcel constructor.
     */
    public static final Creator<RespListEquip> CREATOR = new Creator<RespListEquip>() {
        @Override
        public RespListEquip createFromParcel(Parcel in) {
            return new RespListEquip(in);
        }

        @Override
        public RespListEquip[] newArray(int size) {
            return new RespListEquip[size];
        }
    };
}
