/*
 * A Serializable holder of an int id, a cate_name string and an int sort, with getters, setters
 * and a toString that prints all three.
 */
package com.norberex.home.content.resp;

import java.io.Serializable;

public class ReportBean implements Serializable {
    public int id;
    public String cate_name;
    public int sort;

    public String getCate_name() {
        return cate_name;
    }

    public int getId() {
        return id;
    }

    public int getSort() {
        return sort;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * cate_name is quoted in the output and the ints print bare, for example ReportBean{id=3,
     * cate_name='x', sort=1}.
     */
    @Override
    public String toString() {
        return "ReportBean{" +
                "id=" + id +
                ", cate_name='" + cate_name + '\'' +
                ", sort=" + sort +
                '}';
    }
}
