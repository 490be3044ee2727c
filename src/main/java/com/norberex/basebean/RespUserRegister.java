/*
 * Holds a registration flag as an int with an accompanying text; unlike the other beans here it is
 * neither Serializable nor Parcelable.
 */
package com.norberex.basebean;

public class RespUserRegister {
    public int isRegister;
    public String txt;

    public int getIsRegister() {
        return isRegister;
    }

    public void setIsRegister(int isRegister) {
        this.isRegister = isRegister;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }
}
