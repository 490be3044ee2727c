/*
 * Holds one choice: a txt label, an int key and an isSelect flag.
 */
package com.norberex.basebean;

public  class OptionsDTO {

    public String txt;
    public int key;
    public boolean isSelect;

    /**
     * The field and this method share the name isSelect, which Java allows. JavaBean tools see a
     * property named select, while field-based JSON mapping uses isSelect.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }
}
