/*
 * Subclass of Controller that adds nothing, giving a reply type with Controller's shape.
 */
package com.welbebex.baseApp.dto.visualinspection;

import com.welbebex.baseApp.dto.Controller;

public class ControllerResponse extends Controller {
    public ControllerResponse() {
    }
}
