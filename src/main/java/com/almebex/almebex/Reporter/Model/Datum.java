package com.almebex.almebex.Reporter.Model;

import java.util.List;

/**
 * A news item a reporter uploaded; createdTime has the form "yyyy-MM-dd HH:mm:ss".
 */
public class Datum {
    private String headline;
    private String createdTime;
    private List<DocumentModel> files;

    public String getHeadline() {
        return headline;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public List<DocumentModel> getFiles() {
        return files;
    }
}
