/*
 * Checked exception that newBaseBuilder throws while no server base URL is set.
 */
package com.tencent.qixiongapp.network;

public class UrlNotSetException extends Exception
{

    public UrlNotSetException(String s)
    {
        super(s);
    }
}
