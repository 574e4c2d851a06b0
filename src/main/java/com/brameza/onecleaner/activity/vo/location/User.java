/*
 * Holds a user's email, id, name and integer avatar and carries them across Android Parcels. The
 * Parcel constructor reads three strings and then an int, in the same order that writeToParcel
 * writes them, so the two methods must change together. CREATOR is the hook Android uses to
 * rebuild single instances and arrays.
 */
package com.brameza.onecleaner.activity.vo.location;

import android.os.Parcel;
import android.os.Parcelable;

public class User implements Parcelable {

    // 邮箱
    public String email;
    public String userId;
    public String username;
    public int avatar;


    public User() {
    }

    /**
     * Expects a parcel positioned at data written by writeToParcel; any other order misassigns the
     * strings.
     */
    public User(Parcel in) {
        this.email = in.readString();
        this.userId = in.readString();
        this.username = in.readString();
        this.avatar = in.readInt();
    }

    @Override
    public String toString() {
        // Labels userId as user_id and wraps the int avatar in quotes.
        return "User{" +
                "email='" + email + '\'' +
                ", user_id='" + userId + '\'' +
                ", username='" + username + '\'' +
                ", avatar='" + avatar + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.email);
        dest.writeString(this.userId);
        dest.writeString(this.username);
        dest.writeInt(this.avatar);
    }

    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {
            return new User(source);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };
}
