package com.almebex.almebex.Reporter.Model;

/**
 * A file by its name and address: a picked document, or a file attached to uploaded news.
 */
public class DocumentModel {
    private String title;
    private String uri;

    public DocumentModel(String title, String uri) {
        this.title = title;
        this.uri = uri;
    }

    public String getTitle() {
        return title;
    }

    public String getUri() {
        return uri;
    }
}
