/*
 * Wraps one User so it can be passed through a Parcel as a nested Parcelable. toString prints a
 * literal null for geo_point and timestamp, because the class holds no such fields.
 */
package com.brameza.onecleaner.activity.vo.location;

import android.os.Parcel;
import android.os.Parcelable;

public class UserLocation implements Parcelable {

    public User user;

    public UserLocation() {
    }

    public UserLocation(Parcel in) {
        // User's class loader lets readParcelable locate User.CREATOR, which rebuilds the nested
        // object; the user written by writeToParcel comes back here.
        this.user = in.readParcelable(User.class.getClassLoader());
    }

    @Override
    public String toString() {
        return "UserLocation{" +
                "user=" + user +
                ", geo_point=" + null +
                ", timestamp=" + null +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.user, flags);
    }

    public static final Creator<UserLocation> CREATOR = new Creator<UserLocation>() {
        @Override
        public UserLocation createFromParcel(Parcel source) {
            return new UserLocation(source);
        }

        @Override
        public UserLocation[] newArray(int size) {
            return new UserLocation[size];
        }
    };
}
