/*
 * Top-level body of a controller patch: a nested ControllerPatchCustomFieldsRequest plus a site
 * id. The getter lets a caller fetch the nested object after it has been set and add more changes
 * to it.
 */
package com.welbebex.baseApp.dto.visualinspection;

public class ControllerPatchRequest {
    ControllerPatchCustomFieldsRequest custom_fields;
    String site_id;

    public void setCustom_fields(ControllerPatchCustomFieldsRequest custom_fields) {
        this.custom_fields = custom_fields;
    }

    public ControllerPatchCustomFieldsRequest getCustom_fields() {
        return custom_fields;
    }

    public void setSite_id(String site_id) {
        this.site_id = site_id;
    }
}
