/*
 * Holds the texts and score for an airdrop display and implements Parcelable so it can travel in
 * an Intent or Bundle. writeToParcel writes the nine fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package com.norberex.basebean;

import android.os.Parcel;
import android.os.Parcelable;

public class AirdropBean implements Parcelable {

  public String title;
  public int air_socre;
  public String air_note_one;
  public String air_note_two;
  public String air_note_three;
  public String air_button;
  public String air_Desc;
  public String air_socre_str;
  public String air_prize_note_three;

  public String getAir_Desc() {
    return air_Desc;
  }

  public String getAir_button() {
    return air_button;
  }

  public String getAir_note_one() {
    return air_note_one;
  }

  public String getAir_note_three() {
    return air_note_three;
  }

  public String getAir_note_two() {
    return air_note_two;
  }

  public String getAir_prize_note_three() {
    return air_prize_note_three;
  }

  public int getAir_socre() {
    return air_socre;
  }

  public String getAir_socre_str() {
    return air_socre_str;
  }

  public String getTitle() {
    return title;
  }

  public void setAir_Desc(String air_Desc) {
    this.air_Desc = air_Desc;
  }

  public void setAir_button(String air_button) {
    this.air_button = air_button;
  }

  public void setAir_note_one(String air_note_one) {
    this.air_note_one = air_note_one;
  }

  public void setAir_note_three(String air_note_three) {
    this.air_note_three = air_note_three;
  }

  public void setAir_note_two(String air_note_two) {
    this.air_note_two = air_note_two;
  }

  public void setAir_prize_note_three(String air_prize_note_three) {
    this.air_prize_note_three = air_prize_note_three;
  }

  public void setAir_socre(int air_socre) {
    this.air_socre = air_socre;
  }

  public void setAir_socre_str(String air_socre_str) {
    this.air_socre_str = air_socre_str;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  /**
   * Omits air_Desc, air_socre_str and air_prize_note_three, so those values never appear in its
   * output.
   */
  @Override
  public String toString() {
    return "AirdropBean{" +
      "title='" + title + '\'' +
      ", air_socre=" + air_socre +
      ", air_note_one='" + air_note_one + '\'' +
      ", air_note_two='" + air_note_two + '\'' +
      ", air_note_three='" + air_note_three + '\'' +
      ", air_button='" + air_button + '\'' +
      '}';
  }

  /**
   * Sits beside the Parcel constructor so the bean can also be built empty and filled through its
   * setters.
   */
  public AirdropBean() {
  }

  @Override
  public int describeContents() {
    // 0 declares that the parcel holds no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Order is the contract: title, the air_socre int, then seven strings; adding, removing or
    // reordering a field here without the same change in the Parcel constructor shifts every later
    // read.
    dest.writeString(title);
    dest.writeInt(air_socre);
    dest.writeString(air_note_one);
    dest.writeString(air_note_two);
    dest.writeString(air_note_three);
    dest.writeString(air_button);
    dest.writeString(air_Desc);
    dest.writeString(air_socre_str);
    dest.writeString(air_prize_note_three);
  }

  /**
   * Android uses this static CREATOR to rebuild instances; newArray returns a typed array of nulls
   * of the requested size.
   */
  public static final Creator<AirdropBean> CREATOR =  new Creator<AirdropBean>() {
    @Override
    public AirdropBean createFromParcel(Parcel source) {
      return new AirdropBean(source);
    }

    @Override
    public AirdropBean[] newArray(int size) {
      return new AirdropBean[size];
    }
  };

  /**
   * Reads must mirror writeToParcel exactly; reading the int before title, for example, would
   * misread every later field.
   */
  public AirdropBean(Parcel in) {
    this.title = in.readString();
    this.air_socre = in.readInt();
    this.air_note_one = in.readString();
    this.air_note_two = in.readString();
    this.air_note_three = in.readString();
    this.air_button = in.readString();
    this.air_Desc = in.readString();
    this.air_socre_str = in.readString();
    this.air_prize_note_three = in.readString();
  }
}
