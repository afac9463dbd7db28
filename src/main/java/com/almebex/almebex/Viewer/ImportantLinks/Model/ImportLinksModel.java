package com.almebex.almebex.Viewer.ImportantLinks.Model;

/**
 * A link with its name and image; image is appended to the prefix_important address.
 */
public class ImportLinksModel {
    private String name;
    private String link;
    private String image;

    public ImportLinksModel(String name, String link, String image) {
        this.name = name;
        this.link = link;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public String getLink() {
        return link;
    }

    public String getImage() {
        return image;
    }
}
