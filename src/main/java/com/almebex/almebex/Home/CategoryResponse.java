/*
 * Wraps the menu's top-level items; Gson leaves items null if the JSON lacks them.
 */
package com.almebex.almebex.Home;

import com.almebex.almebex.Home.Model.Category.Item;

import java.util.List;

/**
 * The server's category menu.
 */
public class CategoryResponse {
    private List<Item> items;

    public List<Item> getItems() {
        return items;
    }
}
