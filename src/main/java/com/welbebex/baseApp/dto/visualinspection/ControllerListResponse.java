/*
 * Wraps a controller list and can also return only the active controllers.
 */
package com.welbebex.baseApp.dto.visualinspection;

import com.welbebex.baseApp.dto.Controller;

import java.util.ArrayList;
import java.util.List;

public class ControllerListResponse {

    List<Controller> controllers;

    public ControllerListResponse() {
    }

    public List<Controller> getControllers() {
        return controllers;
    }

    /**
     * Builds a new list of the controllers whose isActive() is true and keeps their input order;
     * for [active, inactive, active] it returns the first and third. The field must be non-null,
     * or the loop throws NullPointerException.
     */
    public List<Controller> getActiveControllers() {
        List<Controller> controllers = new ArrayList<>();
        for(Controller controller:this.controllers) {
            if(controller.isActive()) {
                controllers.add(controller);
            }
        }
        return controllers;
    }
}
