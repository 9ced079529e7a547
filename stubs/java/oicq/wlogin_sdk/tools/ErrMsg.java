package oicq.wlogin_sdk.tools;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the QQ sign-in SDK: why a sign-in failed, as a title and a message.
 */
public class ErrMsg implements Parcelable {
    private final String title;
    private final String message;

    public ErrMsg(String title, String message) {
        this.title = title;
        this.message = message;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(title);
        out.writeString(message);
    }

    public static final Creator<ErrMsg> CREATOR = new Creator<ErrMsg>() {
        @Override
        public ErrMsg createFromParcel(Parcel in) {
            return new ErrMsg(in.readString(), in.readString());
        }

        @Override
        public ErrMsg[] newArray(int size) {
            return new ErrMsg[size];
        }
    };
}
