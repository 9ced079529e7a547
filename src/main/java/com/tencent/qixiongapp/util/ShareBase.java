/*
 * Declares an empty public class with no fields or methods.
 */
package com.tencent.qixiongapp.util;

public class ShareBase {
}
