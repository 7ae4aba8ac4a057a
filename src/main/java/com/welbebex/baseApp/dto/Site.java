/*
 * Holds a site with its controllers, custom fields and maps; only the id, name, custom fields and
 * maps have getters.
 */
package com.welbebex.baseApp.dto;

import java.util.Date;
import java.util.List;

public class Site {
    String name;
    String _id;
    String customer_id;
    Date updated_time;
    Date created_time;
    String created_by;
    String updated_by;
    /**
     * Neither controller list has an accessor in this class.
     */
    List<Controller> related_controllers;
    List<Controller> controllers;
    CustomFields custom_fields;
    List<SiteMapResponse> maps;

    public Site() {
    }

    public String get_id() {
        return _id;
    }

    public String getName() {
        return name;
    }

    public CustomFields getCustom_fields() {
        return custom_fields;
    }

    public List<SiteMapResponse> getMaps() {
        return maps;
    }

}
