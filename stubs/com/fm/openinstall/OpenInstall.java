/* Stand-in for the OpenInstall SDK (install attribution, an analytics service, not rebuilt): reports go nowhere. */
package com.fm.openinstall;

public class OpenInstall {
    public static void reportRegister() {
    }
}
