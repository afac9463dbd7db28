/*
 * Holds the list of important links that a response carries in its importantLinks field.
 */
package com.almebex.almebex.Viewer.ImportantLinks.Model;

import java.util.List;

public class ImportantLinksResponse {
    private List<ImportLinksModel> importantLinks;

    public List<ImportLinksModel> getImportantLinks() {
        return importantLinks;
    }
}
