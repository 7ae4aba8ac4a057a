/*
 * Callbacks a visual-inspection view model uses to make its screen go back or show an error.
 */
package com.welbebex.baseApp.ui.newInspection;

public interface NewVisualInspectionInterface {
    public void navBack();
    public void errorMessage(String message);
}
