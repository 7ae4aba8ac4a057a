/*
 * Row binding for the r_layout_visual_inspection_result layout. It exposes typed references to its
 * two buttons, its comment, date and name texts, its content container and its status image, plus
 * four bindable variables: position, result, adapter and listener. A subclass implements the
 * abstract setters to schedule view updates, and the getters return whatever was last stored.
 * Instances come from the inflate or bind factories, each of which ties the object to this one
 * layout id.
 */
package com.welbebex.baseApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbebex.baseApp.R;
import com.welbebex.baseApp.adapter.VisualInspectionResultAdapter;
import com.welbebex.baseApp.dto.visualinspection.VisualInspectionResult;

public abstract class RLayoutVisualInspectionResultBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton checkButton;

  @NonNull
  public final TextView comment;

  /**
   * The subclass maps the container and the status image by view id only; no bound expression
   * writes to them.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView name;

  @NonNull
  public final AppCompatButton repeatButton;

  @NonNull
  public final ImageView statusImage;

  @Bindable
  protected int mPosition;

  /**
   * Inspection result whose comment and checkpoint text fill the comment and name views; the
   * listener also receives it on button taps.
   */
  @Bindable
  protected VisualInspectionResult mResult;

  /**
   * Adapter that the subclass asks to format the result's date string for the date view.
   */
  @Bindable
  protected VisualInspectionResultAdapter mAdapter;

  /**
   * Receives reload and resend requests from the row's check and repeat buttons.
   */
  @Bindable
  protected VisualInspectionResultAdapter.VisualInspectionResultsListInterface mListener;

  protected RLayoutVisualInspectionResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton checkButton, TextView comment,
      LinearLayout content, TextView date, TextView name, AppCompatButton repeatButton,
      ImageView statusImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkButton = checkButton;
    this.comment = comment;
    this.content = content;
    this.date = date;
    this.name = name;
    this.repeatButton = repeatButton;
    this.statusImage = statusImage;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setResult(VisualInspectionResult result);

  public VisualInspectionResult getResult() {
    return mResult;
  }

  public abstract void setAdapter(VisualInspectionResultAdapter adapter);

  public VisualInspectionResultAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setListener(
      VisualInspectionResultAdapter.VisualInspectionResultsListInterface listener);

  public VisualInspectionResultAdapter.VisualInspectionResultsListInterface getListener() {
    return mListener;
  }

  /**
   * Inflates with the default binding component; with attachToParent false the row is sized by the
   * parent's layout params but is not added to it.
   */
  @NonNull
  public static RLayoutVisualInspectionResultBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RLayoutVisualInspectionResultBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<RLayoutVisualInspectionResultBinding>inflateInternal(inflater, R.layout.r_layout_visual_inspection_result, parent, attachToParent, component);
  }

  @NonNull
  public static RLayoutVisualInspectionResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RLayoutVisualInspectionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root's layout params cannot be resolved against a parent; list rows
    // normally go through the parent overload.
    return ViewDataBinding.<RLayoutVisualInspectionResultBinding>inflateInternal(inflater, R.layout.r_layout_visual_inspection_result, null, false, component);
  }

  public static RLayoutVisualInspectionResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RLayoutVisualInspectionResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from r_layout_visual_inspection_result.
    return (RLayoutVisualInspectionResultBinding)bind(component, view, R.layout.r_layout_visual_inspection_result);
  }
}
