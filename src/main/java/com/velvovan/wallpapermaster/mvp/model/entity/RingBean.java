package com.velvovan.wallpapermaster.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Ringtone picked in the ringtone web page: {@code wurl} the file to download, {@code wname} its
 * title and {@code pname} what the page plays. Parsed from the page's JSON and passed in a Bundle.
 */
public class RingBean implements Parcelable {

    private String wurl;
    private String wname;
    private String pname;

    public RingBean(String wurl, String wname, String pname) {
        this.wurl = wurl;
        this.wname = wname;
        this.pname = pname;
    }

    public String getWurl() {
        return wurl;
    }

    public String getWname() {
        return wname;
    }

    public String getPname() {
        return pname;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(wurl);
        dest.writeString(wname);
        dest.writeString(pname);
    }

    public static final Creator<RingBean> CREATOR = new Creator<RingBean>() {
        @Override
        public RingBean createFromParcel(Parcel in) {
            return new RingBean(in.readString(), in.readString(), in.readString());
        }

        @Override
        public RingBean[] newArray(int size) {
            return new RingBean[size];
        }
    };
}
