/*
 * Holds a post body's rendered string; Serializable so it travels with its post.
 */
package com.almebex.almebex.Home.Model.Home;

import java.io.Serializable;

public class Content implements Serializable {
    private String rendered;

    public String getRendered() {
        return rendered;
    }
}
