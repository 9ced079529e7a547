package oicq.wlogin_sdk.request;

/**
 * Stand-in for the QQ sign-in SDK: a ticket that a sign-in left on this device.
 */
public class Ticket {
    public byte[] _sig;

    public Ticket(byte[] sig) {
        _sig = sig;
    }
}
