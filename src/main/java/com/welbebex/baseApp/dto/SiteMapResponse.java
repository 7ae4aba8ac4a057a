/*
 * Holds the id and name of one map listed for a site.
 */
package com.welbebex.baseApp.dto;

public class SiteMapResponse {
    String name;
    String id;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
