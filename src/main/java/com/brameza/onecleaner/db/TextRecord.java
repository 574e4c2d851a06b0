/*
 * Wraps a single string for Parcel transport. It can only be built from a Parcel, which holds the
 * text exactly as writeToParcel wrote it. CREATOR rebuilds both single instances and sized arrays.
 */
package com.brameza.onecleaner.db;

import android.os.Parcel;
import android.os.Parcelable;

public class TextRecord implements Parcelable {
	public String text;
	public TextRecord(Parcel in){
		this.text = in.readString();
	}
	
	@Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
    }
	
	public static final Parcelable.Creator<TextRecord> CREATOR = new Parcelable.Creator<TextRecord>() {   
        @Override  
        public TextRecord createFromParcel(Parcel in) {   
            return new TextRecord(in);   
        }  
          
        @Override  
        public TextRecord[] newArray(int size) {   
            return new TextRecord[size];   
        }   
    };   
    
}
