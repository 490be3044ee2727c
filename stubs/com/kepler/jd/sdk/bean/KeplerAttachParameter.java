/* Stand-in for the JD Kepler SDK: extra parameters of a page to open. */
package com.kepler.jd.sdk.bean;

public class KeplerAttachParameter {
}
