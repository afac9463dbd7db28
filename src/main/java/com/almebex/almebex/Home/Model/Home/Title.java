/*
 * Holds a post's rendered title string; Serializable so it travels with its post.
 */
package com.almebex.almebex.Home.Model.Home;

import java.io.Serializable;

public class Title implements Serializable {
    private String rendered;

    public String getRendered() {
        return rendered;
    }
}
