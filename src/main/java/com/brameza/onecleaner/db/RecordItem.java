/*
 * Describes an item with id, title, description, images and a free flag, whose calories text is
 * parsed into a number, a unit and a denominator. setCalories is the only method that writes kcal,
 * unit, denominatorUnit and denominatorValue, so those fields match calories only when it is set
 * through that method. The Parcel constructor reads all eleven fields back in writeToParcel's
 * order. The image getters turn bare file names into asset URLs.
 */
package com.brameza.onecleaner.db;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;

public class RecordItem implements Serializable, Parcelable {

    private static final long serialVersionUID = -7843762840284612328L;
    private int id;
    private String title;
    private String desc;
    private String calories;
    private String unit = "";//热量单位
    private String denominatorUnit = "";//分母
    private int denominatorValue = 1;//分母的数值，如30，10等
    private float kcal = 0;//卡路里值
    private String img;
    private String imgdetail;
    private int isfree;

    public String getCalories() {
        return calories;
    }

    public String getDenominatorUnit() {
        return denominatorUnit;
    }

    public int getDenominatorValue() {
        return denominatorValue;
    }

    public String getDesc() {
        return desc;
    }

    public int getId() {
        return id;
    }

    /**
     * Same rule as getImageUrl, applied to imgdetail.
     */
    public String getImageDetailUrl() {
        if (TextUtils.isEmpty(imgdetail))
            return imgdetail;
        if (imgdetail.startsWith("http"))
            return imgdetail;

        StringBuilder builder = new StringBuilder();
        builder.append("file:///android_asset/activities/").append(imgdetail);
        return builder.toString();
    }

    public String getImageUrl() {
        if (TextUtils.isEmpty(img))
            return img;
        if (img.startsWith("http"))
            return img;

        StringBuilder builder = new StringBuilder();
        builder.append("file:///android_asset/activities/").append(img);
        return builder.toString();
    }

    public String getImg() {
        return img;
    }

    public String getImgdetail() {
        return imgdetail;
    }

    public int getIsfree() {
        return isfree;
    }

    public float getKcal() {
        return kcal;
    }

    public String getTitle() {
        return title;
    }

    public String getUnit() {
        return unit;
    }

    public void setCalories(String value) {
        this.calories = value;
        // Null or empty input resets every derived field to its default: unit empty, kcal 0, no
        // denominator unit and a denominator of 1.
        if (TextUtils.isEmpty(value)) {
            unit = "";
            kcal = 0;
            denominatorUnit = "";
            denominatorValue = 1;
            return;
        }

        value = value.trim();
        String[] results = value.split(" ");
        // The first space-separated token is taken as the calorie number; text that is not a
        // number gives kcal 0.
        String amountArr = results[0];
        try {
            kcal = Float.parseFloat(String.valueOf(amountArr));
        } catch (Exception e) {
            kcal = 0;
        }
        // The last token is the unit and any middle tokens are ignored, so "50 big kcal" gives the
        // unit "kcal". For a single token such as "50", the same token is both kcal and unit: the
        // loop then finds digits 50, leaving denominatorValue 50 and denominatorUnit empty.
        unit = results[results.length - 1];
        // Reached only for whitespace-only input: trimming leaves "" and the split gives [""].
        // kcal becomes 0, and denominatorUnit and denominatorValue keep their old values.
        if (TextUtils.isEmpty(unit))
            return;
        int last = -1;
        int start = -1;
        int slash = -1;
        // Scans from the right end up to the first slash. start marks the rightmost digit and last
        // the leftmost digit seen. Trace for "kcal/30g": start=6, last=5 and slash=4, which gives
        // denominatorUnit "g" and denominatorValue 30.
        for (int i = unit.length() - 1; i >= 0; --i) {
            char ch = unit.charAt(i);
            if (ch >= '0' && ch <= '9') {
                if (start < 0) {
                    last = start = i;
                } else {
                    last = i;
                }
            }
            if (ch == '/') {
                slash = i;
                break;
            }
        }
        // 分母单位从分母数字之后开始，斜杠后没有数字时从斜杠之后开始
        int unitStart = (start == -1 && slash != -1) ? slash : start;
        // With no digits and no slash, unitStart is -1 and the whole unit becomes denominatorUnit;
        // "100 kcal" gives "kcal" and a value of 1.
        denominatorUnit = unit.substring(unitStart + 1);
        if (start == -1)
            denominatorValue = 1;
        else {
            // Spans the leftmost to the rightmost digit found. Digits need not be adjacent, and
            // when letters lie between them the parse fails and the value is 0.
            String denominat = unit.substring(last, start + 1);
            if (TextUtils.isEmpty(denominat)) {
                denominatorValue = 0;
            } else {
                try {
                    denominatorValue = Integer.parseInt(denominat);
                } catch (Exception e) {
                    denominatorValue = 0;
                }
            }
        }
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setImgdetail(String imgdetail) {
        this.imgdetail = imgdetail;
    }

    public void setIsfree(int isfree) {
        this.isfree = isfree;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public RecordItem() {
    }

    /**
     * The derived fields are read back directly rather than recomputed from calories.
     */
    public RecordItem(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.desc = in.readString();
        this.calories = in.readString();
        this.img = in.readString();
        this.imgdetail = in.readString();
        this.isfree = in.readInt();
        this.unit = in.readString();
        this.denominatorUnit = in.readString();
        this.denominatorValue = in.readInt();
        this.kcal = in.readFloat();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.desc);
        dest.writeString(this.calories);
        dest.writeString(this.img);
        dest.writeString(this.imgdetail);
        dest.writeInt(this.isfree);
        dest.writeString(this.unit);
        dest.writeString(this.denominatorUnit);
        dest.writeInt(this.denominatorValue);
        dest.writeFloat(this.kcal);
    }

    public static final Parcelable.Creator<RecordItem> CREATOR = new Parcelable.Creator<RecordItem>() {
        @Override
        public RecordItem createFromParcel(Parcel in) {
            return new RecordItem(in);
        }

        @Override
        public RecordItem[] newArray(int size) {
            return new RecordItem[size];
        }
    };
}
