/*
 * Declares the binding type for a building list row. It exposes an image view and two text views
 * and holds four bindable variables: position, building, adapter and the adapter's listener
 * interface, whose setters a subclass must supply. Its static factories are tied to
 * R.layout.r_layout_building. The inflate and bind overloads without a component pass
 * DataBindingUtil's default one.
 */
package com.welbebex.baseApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbebex.baseApp.R;
import com.welbebex.baseApp.adapter.BuildingListAdapter;
import com.welbebex.baseApp.dto.Building;

public abstract class RLayoutBuildingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final TextView id;

  @NonNull
  public final TextView name;

  /**
   * Being an int, the position is 0 until setPosition is called, while the other three variables
   * start as null.
   */
  @Bindable
  protected int mPosition;

  @Bindable
  protected Building mBuilding;

  @Bindable
  protected BuildingListAdapter mAdapter;

  @Bindable
  protected BuildingListAdapter.BuildingListInterface mListener;

  /**
   * The three views are stored as received. _localFieldCount is the number of observed slots the
   * subclass uses.
   */
  protected RLayoutBuildingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkImage, TextView id, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkImage = checkImage;
    this.id = id;
    this.name = name;
  }

  public abstract void setPosition(int Position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setBuilding(@Nullable Building Building);

  @Nullable
  public Building getBuilding() {
    return mBuilding;
  }

  public abstract void setAdapter(@Nullable BuildingListAdapter Adapter);

  @Nullable
  public BuildingListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setListener(@Nullable BuildingListAdapter.BuildingListInterface Listener);

  @Nullable
  public BuildingListAdapter.BuildingListInterface getListener() {
    return mListener;
  }

  @NonNull
  public static RLayoutBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RLayoutBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The row is attached to root only when attachToRoot is true.
    return ViewDataBinding.<RLayoutBuildingBinding>inflateInternal(inflater, R.layout.r_layout_building, root, attachToRoot, component);
  }

  @NonNull
  public static RLayoutBuildingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RLayoutBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row comes back detached and the layout params of its XML root are
    // not applied.
    return ViewDataBinding.<RLayoutBuildingBinding>inflateInternal(inflater, R.layout.r_layout_building, null, false, component);
  }

  public static RLayoutBuildingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RLayoutBuildingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a row inflated from this layout.
    return (RLayoutBuildingBinding)bind(component, view, R.layout.r_layout_building);
  }
}
