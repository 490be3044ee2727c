package com.norberex.my.bean;

import java.io.Serializable;

/**
 * @Description: 评审活动详情 Bean
 */
public class ReviewActiveBean implements Serializable {
}
