package com.almebex.almebex.Viewer.Announcements.Model;

import java.util.List;

/**
 * msg is "SUCCESS" when data holds the announcements.
 */
public class AnnouncementResponse {
    private String msg;
    private List<AData> data;

    public String getMsg() {
        return msg;
    }

    public List<AData> getData() {
        return data;
    }
}
