/* Stand-in for the JD Kepler SDK: a plain callback. */
package com.kepler.jd.Listener;

public interface FaceCommonCallBack {
    void callBack();
}
