/*
 * Groups medal entries under one heading: a title, a numeric sort value and the RespMedalList
 * items, all held as given with no ordering applied here.
 */
package com.norberex.my.bean;

import java.util.List;

public class RespMedalType {

   public List<RespMedalList> list;// 勋章列表
   public long sort;// 排序值
   public String title;// 标题



   public List<RespMedalList> getList() {
      return list;
   }

   public void setList(List<RespMedalList> list) {
      this.list = list;
   }

   public long getSort() {
      return sort;
   }

   public void setSort(long sort) {
      this.sort = sort;
   }

   public String getTitle() {
      return title;
   }

   public void setTitle(String title) {
      this.title = title;
   }


}
