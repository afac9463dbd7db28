package com.almebex.almebex.Viewer.Announcements.Model;

/**
 * One announcement; uDateTime has the form "yyyy-MM-dd HH:mm:ss".
 */
public class AData {
    private String uHeadline;
    private String uDateTime;

    public String getUHeadline() {
        return uHeadline;
    }

    public String getUDateTime() {
        return uDateTime;
    }
}
