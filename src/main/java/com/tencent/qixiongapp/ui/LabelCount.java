/*
 * Plain mutable pair of a text label and its integer count.
 */
package com.tencent.qixiongapp.ui;

public class LabelCount {
    public String label;
    public int count;
}
