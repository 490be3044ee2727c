/*
 * Serializable so an instance can go through Java serialization whole. All six fields are Strings
 * with getters only, the win rate and scores included, so none is validated or parsed here.
 */
package com.norberex.basebean;

import java.io.Serializable;

/**
 * A user's guess score in a trial ranking.
 */
public class TrialMustHitBean implements Serializable {

    public String my_win_rate;
    public String note_text;
    /**
     * The two note colour texts are separate Strings, and nothing here picks between them.
     */
    public String note_color_text;
    public String note_color_dark_text;
    public String total_point;
    public String today_score;

    public String getMy_win_rate() {
        return my_win_rate;
    }

    public String getNote_text() {
        return note_text;
    }

    public String getNote_color_text() {
        return note_color_text;
    }

    public String getNote_color_dark_text() {
        return note_color_dark_text;
    }

    public String getTotal_point() {
        return total_point;
    }

    public String getToday_score() {
        return today_score;
    }
}
