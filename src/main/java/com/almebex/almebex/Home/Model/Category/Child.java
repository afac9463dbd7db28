/*
 * A sub-entry under a drawer group, holding a title and a category id.
 */
package com.almebex.almebex.Home.Model.Category;

public class Child {
    private String title;
    private int categoriesId;

    public String getTitle() {
        return title;
    }

    public int getCategoriesId() {
        return categoriesId;
    }
}
