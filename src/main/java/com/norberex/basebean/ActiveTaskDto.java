/*
 * Pairs one JumpBean with a list of ActiveTaskBean entries; both stay null until set.
 */
package com.norberex.basebean;

import java.util.List;

public class ActiveTaskDto {

  public JumpBean jump;
  public List<ActiveTaskBean> list;

  public JumpBean getJump() {
    return jump;
  }

  public List<ActiveTaskBean> getList() {
    return list;
  }

  public void setJump(JumpBean jump) {
    this.jump = jump;
  }

  public void setList(List<ActiveTaskBean> list) {
    this.list = list;
  }

  /**
   * Static, so it can be built without an ActiveTaskDto; its three string fields share one
   * declaration.
   */
  public static class JumpBean {

    public String act_desc,type,id;

    public String getAct_desc() {
      return act_desc;
    }

    public String getId() {
      return id;
    }

    public String getType() {
      return type;
    }

    public void setAct_desc(String act_desc) {
      this.act_desc = act_desc;
    }

    public void setId(String id) {
      this.id = id;
    }

    public void setType(String type) {
      this.type = type;
    }
  }
}
