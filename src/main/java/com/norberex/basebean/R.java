package com.norberex.basebean;

public final class R {
}
