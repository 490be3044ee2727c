/*
 * Declares an empty serializable value type with no fields or behaviour.
 */
package com.norberex.home.rank.vo;

import java.io.Serializable;

public class UserRankItemVo implements Serializable {

}
