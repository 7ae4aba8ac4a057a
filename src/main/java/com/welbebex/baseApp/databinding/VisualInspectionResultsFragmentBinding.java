/*
 * Declares the abstract binding for the visual inspection results layout. It keeps final
 * references to the layout's id-bearing views and three bindable variables: a result, a view model
 * and the fragment. Static factories either inflate the layout resource or bind a view that is
 * already inflated. Getters just return the stored fields, while setters are abstract so the
 * subclass decides which changes mark state dirty and schedule a rebind. Each factory without a
 * component argument forwards DataBindingUtil's default component to the deprecated overload that
 * takes it as an Object.
 */
package com.welbebex.baseApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbebex.baseApp.R;
import com.welbebex.baseApp.dto.visualinspection.VisualInspectionResult;
import com.welbebex.baseApp.ui.visualInspectionResults.VisualInspectionResultsFragment;
import com.welbebex.baseApp.ui.visualInspectionResults.VisualInspectionResultsViewModel;

public abstract class VisualInspectionResultsFragmentBinding extends ViewDataBinding {
  /**
   * The Visual Inspection Results
   */
  @Bindable
  protected VisualInspectionResult mResult;

  /**
   * View model whose isLoading LiveData the implementation observes to show or hide the loading
   * overlay.
   */
  @Bindable
  protected VisualInspectionResultsViewModel mMViewModel;

  /**
   * Visual Inspection Results Fragment
   */
  @Bindable
  protected VisualInspectionResultsFragment mFragment;

  /**
   * Navigation back button
   */
  public final Button btnResultsBack;

  /**
   * Email button
   */
  public final AppCompatButton emailButton;

  /**
   * Recycler view
   */
  public final RecyclerView listOfResults;

  /**
   * Title
   */
  public final TextView title;

  /**
   * Header container, exposed only as a view reference; no bound expression writes to it.
   */
  public final LinearLayout visualInspectionResultHeader;

  /**
   * Subclasses pass views already found in the inflated hierarchy; _localFieldCount is how many
   * observable fields the subclass tracks, which is 1 in the implementation (the loading
   * LiveData).
   */
  protected VisualInspectionResultsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnResultsBack, AppCompatButton emailButton,
      RecyclerView listOfResults, TextView title, LinearLayout visualInspectionResultHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnResultsBack = btnResultsBack;
    this.emailButton = emailButton;
    this.listOfResults = listOfResults;
    this.title = title;
    this.visualInspectionResultHeader = visualInspectionResultHeader;
  }

  /**
   * The implementation only stores the value, with no dirty flag or rebind, so setting a result
   * changes nothing on screen by itself.
   */
  public abstract void setResult(@Nullable VisualInspectionResult result);

  @Nullable
  public VisualInspectionResult getResult() {
    return mResult;
  }

  /**
   * A new view model makes the implementation re-read its loading LiveData on the next binding
   * pass.
   */
  public abstract void setMViewModel(
      @Nullable VisualInspectionResultsViewModel MViewModel);

  @Nullable
  public VisualInspectionResultsViewModel getMViewModel() {
    return mMViewModel;
  }

  /**
   * The fragment supplies the email-enabled state and receives both button clicks.
   */
  public abstract void setFragment(@Nullable VisualInspectionResultsFragment fragment);

  @Nullable
  public VisualInspectionResultsFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static VisualInspectionResultsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing restriction on using DataBinding
   * from base libraries.
   */
  @NonNull
  @Deprecated
  public static VisualInspectionResultsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the results layout into root as LayoutInflater does for
    // attachToRoot, and returns the binding for the new view tree.
    return ViewDataBinding.<VisualInspectionResultsFragmentBinding>inflateInternal(inflater, R.layout.visual_inspection_results_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static VisualInspectionResultsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing restriction on using DataBinding
   * from base libraries.
   */
  @NonNull
  @Deprecated
  public static VisualInspectionResultsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is detached and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<VisualInspectionResultsFragmentBinding>inflateInternal(inflater, R.layout.visual_inspection_results_fragment, null, false, component);
  }

  /**
   * For a view already inflated from the results layout, such as a fragment's root view.
   */
  public static VisualInspectionResultsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing restriction on using DataBinding
   * from base libraries.
   */
  @Deprecated
  public static VisualInspectionResultsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's bind returns the base type, so the cast narrows it to this layout's
    // binding.
    return (VisualInspectionResultsFragmentBinding)bind(component, view, R.layout.visual_inspection_results_fragment);
  }
}
