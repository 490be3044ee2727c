package com.norberex.basebean;

/**
 * One activity offered in a choose dialog; choose_status 1 is the chosen one.
 */
public class ChooseListData {

    public int id;
    public String title;
    public int choose_status;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getChoose_status() {
        return choose_status;
    }
}
