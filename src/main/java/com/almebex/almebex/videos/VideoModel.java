package com.almebex.almebex.videos;

/**
 * A video news item; link is the address the video plays at.
 */
public class VideoModel {
    private String title;
    private String link;
    private String thumbnail;
    private String date;

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getDate() {
        return date;
    }
}
