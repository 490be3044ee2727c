package com.norberex.basebean;

import java.io.Serializable;
import java.util.List;

/**
 * The default search words shown in a search bar, rolled one after another.
 */
public class SearchDefault implements Serializable {

    public List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    /**
     * One default search word and the search type it opens.
     */
    public static class ContentBean implements Serializable {

        public String content;
        public String type;

        public String getContent() {
            return content;
        }

        public String getType() {
            return type;
        }
    }
}
