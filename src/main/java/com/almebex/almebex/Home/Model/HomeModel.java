/*
 * Mutable holder filled through setters by whatever code builds the feed rather than parsed from
 * JSON. Fields a row's type does not use stay at their defaults, 0 for the ints and null for the
 * name, the post and the list.
 */
package com.almebex.almebex.Home.Model;

import com.almebex.almebex.Home.Model.Home.HomeResponse;

import java.util.List;

/**
 * One row of the home feed; type picks the row layout (see HomeAdapter).
 */
public class HomeModel {
    private int type;
    private int category_id;
    private String category_name;
    /**
     * A plain int; nothing here fixes whether the caller stores a color value or a resource id.
     */
    private int header_color;
    /**
     * A row can hold a single post, a list of posts, or both; nothing in this class ties either
     * field to type.
     */
    private HomeResponse homeResponse;
    private List<HomeResponse> homeResponses;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCategory_id() {
        return category_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public int getHeader_color() {
        return header_color;
    }

    public void setHeader_color(int header_color) {
        this.header_color = header_color;
    }

    public HomeResponse getHomeResponse() {
        return homeResponse;
    }

    public void setHomeResponse(HomeResponse homeResponse) {
        this.homeResponse = homeResponse;
    }

    public List<HomeResponse> getHomeResponses() {
        return homeResponses;
    }

    public void setHomeResponses(List<HomeResponse> homeResponses) {
        this.homeResponses = homeResponses;
    }
}
