package com.almebex.almebex.Reporter.Model;

import android.net.Uri;

/**
 * A file attached to news being uploaded. type is "Image", "Video" or "Audio"; file_size is in
 * megabytes.
 */
public class DataAttachModel {
    private String type;
    private Uri uri;
    private String title;
    private double file_size;

    public DataAttachModel(String type, Uri uri, String title, double file_size) {
        this.type = type;
        this.uri = uri;
        this.title = title;
        this.file_size = file_size;
    }

    public String getType() {
        return type;
    }

    public Uri getUri() {
        return uri;
    }

    public String getTitle() {
        return title;
    }

    public double getFile_size() {
        return file_size;
    }
}
