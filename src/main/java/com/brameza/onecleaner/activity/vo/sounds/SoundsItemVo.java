/*
 * Pairs a text label with a checked flag and moves the pair through Parcels.
 */
package com.brameza.onecleaner.activity.vo.sounds;

import android.os.Parcel;
import android.os.Parcelable;

public class SoundsItemVo implements Parcelable {

    public String label;
    public boolean checked;

    public SoundsItemVo(Parcel in) {
        label = in.readString();
        // A boolean travels as a byte: writeToParcel writes 1 for true and 0 for false, and any
        // nonzero byte reads back as true.
        checked = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeByte((byte) (checked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SoundsItemVo> CREATOR = new Creator<SoundsItemVo>() {
        @Override
        public SoundsItemVo createFromParcel(Parcel in) {
            return new SoundsItemVo(in);
        }

        @Override
        public SoundsItemVo[] newArray(int size) {
            return new SoundsItemVo[size];
        }
    };
}
