/*
 * Holds one shared string constant, whose value is "faxian".
 */
package com.norberex.thirdlibs.openinstall;

public interface OpenInstallEffect {
    String FA_XIAN = "faxian";
}
