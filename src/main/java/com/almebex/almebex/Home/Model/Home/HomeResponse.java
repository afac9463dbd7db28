/*
 * Gson fills each field from the post JSON key of the same name, except better_featured_image,
 * which the annotation maps.
 */
package com.almebex.almebex.Home.Model.Home;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One post as the news server sends it. Serializable, because lists of posts travel in bundles.
 */
public class HomeResponse implements Serializable {
    private int id;
    /**
     * Kept as the server's string; nothing here parses it.
     */
    private String date;
    private String link;
    private Title title;
    private Content content;
    /**
     * Stays null when the post JSON has no better_featured_image key.
     */
    @SerializedName("better_featured_image")
    private BetterFeaturedImage betterFeaturedImage;

    public int getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public String getLink() {
        return link;
    }

    public Title getTitle() {
        return title;
    }

    public Content getContent() {
        return content;
    }

    public BetterFeaturedImage getBetterFeaturedImage() {
        return betterFeaturedImage;
    }
}
