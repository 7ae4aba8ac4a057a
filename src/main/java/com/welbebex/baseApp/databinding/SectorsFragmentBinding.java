/*
 * Screen-level binding for the sectors_fragment layout. It holds typed references to a header with
 * a title, a back button, a clickable container named btn and the RecyclerView of sectors. It also
 * holds two bindable variables: the screen's view model and its fragment. The setters are abstract
 * so that a concrete binding can schedule view updates, while the getters return the last stored
 * values. The inflate and bind factories create or wrap the view tree for this one layout.
 */
package com.welbebex.baseApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welbebex.baseApp.R;
import com.welbebex.baseApp.ui.sector.SectorsFragment;
import com.welbebex.baseApp.ui.sector.SectorsViewModel;

public abstract class SectorsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btn;

  @NonNull
  public final Button btnBack;

  /**
   * List view for the sectors; nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView listOfBuildings;

  @NonNull
  public final RelativeLayout sectorsHeader;

  @NonNull
  public final TextView title;

  /**
   * The field is named mMViewModel, so its accessors are setMViewModel and getMViewModel.
   */
  @Bindable
  protected SectorsViewModel mMViewModel;

  /**
   * The fragment is exposed as a bindable variable, so the layout's expressions can refer to it.
   */
  @Bindable
  protected SectorsFragment mFragment;

  protected SectorsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btn, Button btnBack, RecyclerView listOfBuildings, RelativeLayout sectorsHeader,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.btnBack = btnBack;
    this.listOfBuildings = listOfBuildings;
    this.sectorsHeader = sectorsHeader;
    this.title = title;
  }

  public abstract void setMViewModel(SectorsViewModel mViewModel);

  public SectorsViewModel getMViewModel() {
    return mMViewModel;
  }

  public abstract void setFragment(SectorsFragment fragment);

  public SectorsFragment getFragment() {
    return mFragment;
  }

  /**
   * Default-component inflate; with attachToParent false the root is sized by the parent's layout
   * params but is not added to it.
   */
  @NonNull
  public static SectorsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SectorsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<SectorsFragmentBinding>inflateInternal(inflater, R.layout.sectors_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static SectorsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SectorsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is neither attached to a parent nor given layout params resolved
    // against one.
    return ViewDataBinding.<SectorsFragmentBinding>inflateInternal(inflater, R.layout.sectors_fragment, null, false, component);
  }

  /**
   * Wraps an already inflated view; the cast below relies on the view having come from
   * sectors_fragment.
   */
  public static SectorsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SectorsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SectorsFragmentBinding)bind(component, view, R.layout.sectors_fragment);
  }
}
