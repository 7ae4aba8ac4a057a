/*
 * Extends ViewModel with only one constant whose text equals its name.
 */
package com.welbebex.baseApp.helpers;

import androidx.lifecycle.ViewModel;

public class HelperViewModel extends ViewModel {
    public static final String VisualInspectionViewModel = "VisualInspectionViewModel";
}
