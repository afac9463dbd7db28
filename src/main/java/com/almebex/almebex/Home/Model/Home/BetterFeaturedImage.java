/*
 * Holds a post's featured image address, read from JSON key source_url; travels with its post.
 */
package com.almebex.almebex.Home.Model.Home;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BetterFeaturedImage implements Serializable {
    @SerializedName("source_url")
    private String sourceUrl;

    public String getSourceUrl() {
        return sourceUrl;
    }
}
