/*
 * Callbacks through which the results view model hands network outcomes and back navigation to the
 * screen.
 */
package com.welbebex.baseApp.ui.visualInspectionResults;

import com.welbebex.baseApp.dto.visualinspection.VisualInspectionResult;

public interface VisualInspectionResultsInterface {
    void listUpdated(VisualInspectionResult updatedResult);
    void navBack();
    void errorNoInternet();
}
