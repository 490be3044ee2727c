/*
 * Describes one selectable setting: an int key, a txt label, an int selected value and a list of
 * OptionsDTO choices. Nothing here keeps selected in step with the options' own isSelect flags, so
 * callers that change one must update the other.
 */
package com.norberex.basebean;

import java.util.List;

public class DynamicSwitchDto {

    public int key;
    public int selected;
    public String txt;

    public List<OptionsDTO> options;

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public List<OptionsDTO> getOptions() {
        return options;
    }

    public void setOptions(List<OptionsDTO> options) {
        this.options = options;
    }
}
