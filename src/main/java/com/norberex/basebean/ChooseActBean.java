/*
 * Holds the text and settings of a choice screen as public fields with getters and setters, and
 * carries part of them across an Android Parcel. writeToParcel and the Parcel constructor handle
 * the same eleven fields in the same order: nine strings, then the int choose_count, then
 * is_prise_aid. Neither side can change without the other. act_title, is_show, jump_act_id and
 * choose_list are not written, so a copy rebuilt through CREATOR has them null or 0.
 */
package com.norberex.basebean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ChooseActBean implements Parcelable {

    public String act_title;
    public int is_show;
    public String jump_act_id;
    public String choose_button_tips;
    public String choose_title;
    public String choose_note;
    public String choose_back_desc;
    public String note_tip_choose;
    public String choose_bottom_note;
    public String left_button;
    public String right_button;
    public int choose_count;
    public String is_prise_aid;
    /**
     * Set only through setChoose_list or direct field access; the parcel methods neither write nor
     * read it.
     */
    public List<ChooseListData> choose_list;
    public String choose_button;

    /**
     * The class declares no other constructor, so creating an instance needs a Parcel. Each read
     * consumes the next value in the data, so the reads must mirror writeToParcel exactly, or
     * every later field shifts and readInt picks up string data.
     */
    public ChooseActBean(Parcel in) {
        choose_button_tips = in.readString();
        choose_button = in.readString();
        choose_title = in.readString();
        choose_note = in.readString();
        choose_back_desc = in.readString();
        note_tip_choose = in.readString();
        choose_bottom_note = in.readString();
        left_button = in.readString();
        right_button = in.readString();
        // choose_count is the tenth value, after the nine strings. is_prise_aid follows as the
        // eleventh, matching the write at the same position.
        choose_count = in.readInt();
        is_prise_aid = in.readString();
    }

    /**
     * Android looks this static field up by the exact name CREATOR to rebuild single instances and
     * typed arrays from a Parcel.
     */
    public static final Creator<ChooseActBean> CREATOR = new Creator<ChooseActBean>() {
        @Override
        public ChooseActBean createFromParcel(Parcel in) {
            return new ChooseActBean(in);
        }

        @Override
        public ChooseActBean[] newArray(int size) {
            return new ChooseActBean[size];
        }
    };

    public String getAct_title() {
        return act_title;
    }

    public int getIs_show() {
        return is_show;
    }

    public String getJump_act_id() {
        return jump_act_id;
    }

    public String getChoose_button_tips() {
        return choose_button_tips;
    }

    public String getChoose_title() {
        return choose_title;
    }

    public String getChoose_note() {
        return choose_note;
    }

    public String getChoose_back_desc() {
        return choose_back_desc;
    }

    public String getNote_tip_choose() {
        return note_tip_choose;
    }

    public String getChoose_bottom_note() {
        return choose_bottom_note;
    }

    public String getLeft_button() {
        return left_button;
    }

    public String getRight_button() {
        return right_button;
    }

    public int getChoose_count() {
        return choose_count;
    }

    public List<ChooseListData> getChoose_list() {
        return choose_list;
    }

    public String getIs_prise_aid() {
        return is_prise_aid;
    }

    public void setIs_prise_aid(String is_prise_aid) {
        this.is_prise_aid = is_prise_aid;
    }

    public void setAct_title(String act_title) {
        this.act_title = act_title;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public void setJump_act_id(String jump_act_id) {
        this.jump_act_id = jump_act_id;
    }

    public void setChoose_button_tips(String choose_button_tips) {
        this.choose_button_tips = choose_button_tips;
    }

    public void setChoose_title(String choose_title) {
        this.choose_title = choose_title;
    }

    public void setChoose_note(String choose_note) {
        this.choose_note = choose_note;
    }

    public void setChoose_back_desc(String choose_back_desc) {
        this.choose_back_desc = choose_back_desc;
    }

    public void setNote_tip_choose(String note_tip_choose) {
        this.note_tip_choose = note_tip_choose;
    }

    public void setChoose_bottom_note(String choose_bottom_note) {
        this.choose_bottom_note = choose_bottom_note;
    }

    public void setLeft_button(String left_button) {
        this.left_button = left_button;
    }

    public void setRight_button(String right_button) {
        this.right_button = right_button;
    }

    public void setChoose_count(int choose_count) {
        this.choose_count = choose_count;
    }

    public void setChoose_list(List<ChooseListData> choose_list) {
        this.choose_list = choose_list;
    }

    public String getChoose_button() {
        return choose_button;
    }

    public void setChoose_button(String choose_button) {
        this.choose_button = choose_button;
    }

    @Override
    public int describeContents() {
        // 0 means the flattened data holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor: nine strings, choose_count as an int, then
        // is_prise_aid. flags goes unused because no nested Parcelable is written.
        dest.writeString(choose_button_tips);
        dest.writeString(choose_button);
        dest.writeString(choose_title);
        dest.writeString(choose_note);
        dest.writeString(choose_back_desc);
        dest.writeString(note_tip_choose);
        dest.writeString(choose_bottom_note);
        dest.writeString(left_button);
        dest.writeString(right_button);
        dest.writeInt(choose_count);
        dest.writeString(is_prise_aid);
    }
}
