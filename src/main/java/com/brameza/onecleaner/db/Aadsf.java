package com.brameza.onecleaner.db;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Single-string Parcelable; it has no no-argument constructor, so instances come only from a
 * Parcel.
 */
public class Aadsf implements Parcelable {
	public String text;
	public Aadsf(Parcel in){
		this.text = in.readString();
	}
	
	@Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The only field written, matching the single readString in the constructor.
        dest.writeString(text);
    }
	
	public static final Parcelable.Creator<Aadsf> CREATOR = new Parcelable.Creator<Aadsf>() {   
        @Override  
        public Aadsf createFromParcel(Parcel in) {   
            return new Aadsf(in);   
        }  
          
        @Override  
        public Aadsf[] newArray(int size) {   
            return new Aadsf[size];   
        }   
    };   
    
}
