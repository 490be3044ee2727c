/*
 * Read-only holder for one rule text, returned by getRule.
 */
package com.norberex.circle.bean;

/**
 * 话题规则
 */
public class TopicRuleBean {

    private String rule;

    public String getRule() {
        return rule;
    }
}
