package com.almebex.almebex.Home.Model.Category;

import java.util.List;

/**
 * A drawer group: a server category (with its children), or a fixed entry that opens aClass.
 */
public class Item {
    private String title;
    private int categoriesId;
    private List<Child> children;
    /**
     * Set by the app for fixed entries, never read from JSON.
     */
    private transient Class<?> aClass;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCategoriesId() {
        return categoriesId;
    }

    public List<Child> getChildren() {
        return children;
    }

    public Class<?> getaClass() {
        return aClass;
    }

    public void setaClass(Class<?> aClass) {
        this.aClass = aClass;
    }
}
