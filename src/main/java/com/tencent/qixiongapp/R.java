package com.tencent.qixiongapp;

public final class R {
}
