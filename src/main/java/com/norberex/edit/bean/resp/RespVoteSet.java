/*
 * Response model holding two lists of RespVote, is_single and period_term, as public fields with
 * plain getters and setters.
 */
package com.norberex.edit.bean.resp;

import java.util.List;

public class RespVoteSet {
    /**
     * Both lists default to null until set, and the getters return the stored reference as is.
     */
    public List<RespVote> is_single;
    public List<RespVote> period_term;

    public List<RespVote> getIs_single() {
        return is_single;
    }

    public List<RespVote> getPeriod_term() {
        return period_term;
    }

    public void setIs_single(List<RespVote> is_single) {
        this.is_single = is_single;
    }

    public void setPeriod_term(List<RespVote> period_term) {
        this.period_term = period_term;
    }
}
