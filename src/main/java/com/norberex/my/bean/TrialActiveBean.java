package com.norberex.my.bean;

import java.io.Serializable;

/**
 * @Description: 试用专享活动 Bean
 */
public class TrialActiveBean implements Serializable {
}
