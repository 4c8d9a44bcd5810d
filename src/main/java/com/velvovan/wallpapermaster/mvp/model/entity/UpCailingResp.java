/*
 * Maps a ring-back upload response: Gson fills UploadState and upload_no from the JSON keys named
 * in the annotations, and the class exposes them read-only with a toString that prints both.
 */
package com.velvovan.wallpapermaster.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

public class UpCailingResp {

    @SerializedName("UploadState")
    private String UploadState;

    /**
     * 上传任务id
     */
    @SerializedName("upload_no")
    private String upload_no;

    public String getUploadState() {
        return UploadState;
    }

    public String getUpload_no() {
        return upload_no;
    }

    @Override
    public String toString() {
        return "UpCailingResp{" +
                "UploadState='" + UploadState + '\'' +
                ", Upload_no='" + upload_no + '\'' +
                '}';
    }
}
