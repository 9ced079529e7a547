/*
 * Empty package-private class that declares no fields or methods.
 */
package com.tencent.qixiongapp.adapter;

class PlaceHolder {}
