package oicq.wlogin_sdk.request;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the QQ sign-in SDK: the signature info of one sign-in request.
 */
public class WUserSigInfo implements Parcelable {
    private static long nextSequence = 1;

    public String uin;
    public long _seqence;

    public WUserSigInfo() {
        synchronized (WUserSigInfo.class) {
            _seqence = nextSequence++;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(uin);
        out.writeLong(_seqence);
    }

    public static final Creator<WUserSigInfo> CREATOR = new Creator<WUserSigInfo>() {
        @Override
        public WUserSigInfo createFromParcel(Parcel in) {
            WUserSigInfo info = new WUserSigInfo();
            info.uin = in.readString();
            info._seqence = in.readLong();
            return info;
        }

        @Override
        public WUserSigInfo[] newArray(int size) {
            return new WUserSigInfo[size];
        }
    };
}
