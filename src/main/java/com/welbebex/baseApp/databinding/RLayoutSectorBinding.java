/*
 * Row binding for the r_layout_sector layout. It holds typed references to the check image and the
 * two text views, plus four bindable row variables: sector, listener, position and adapter.
 * Callers get an instance from the inflate or bind factories and then set the variables. The
 * setters are abstract so that a subclass can mark the matching views for rebinding, while the
 * getters just return the stored fields.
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
import com.welbebex.baseApp.adapter.SectorListAdapter;
import com.welbebex.baseApp.dto.Sector;

public abstract class RLayoutSectorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final TextView id;

  @NonNull
  public final TextView name;

  /**
   * Sector whose id and name fill the two text views; it is exposed as building through
   * setBuilding and getBuilding.
   */
  @Bindable
  protected Sector mBuilding;

  @Bindable
  protected SectorListAdapter.SectorListInterface mListener;

  /**
   * Row index, which the subclass compares against the adapter's selected sector to decide whether
   * the check image shows.
   */
  @Bindable
  protected int mPosition;

  @Bindable
  protected SectorListAdapter mAdapter;

  protected RLayoutSectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkImage, TextView id, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkImage = checkImage;
    this.id = id;
    this.name = name;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setBuilding(Sector building);

  public Sector getBuilding() {
    return mBuilding;
  }

  public abstract void setAdapter(SectorListAdapter adapter);

  public SectorListAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setListener(SectorListAdapter.SectorListInterface listener);

  public SectorListAdapter.SectorListInterface getListener() {
    return mListener;
  }

  /**
   * Inflates with the default binding component; with attachToParent false the root is sized by
   * the parent's layout params but is not added to it.
   */
  @NonNull
  public static RLayoutSectorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RLayoutSectorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<RLayoutSectorBinding>inflateInternal(inflater, R.layout.r_layout_sector, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout params are not resolved against
   * any parent.
   */
  @NonNull
  public static RLayoutSectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RLayoutSectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RLayoutSectorBinding>inflateInternal(inflater, R.layout.r_layout_sector, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast in the overload below relies on the view
   * having come from r_layout_sector.
   */
  public static RLayoutSectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RLayoutSectorBinding bind(@NonNull View view, @Nullable Object component) {
    return (RLayoutSectorBinding)bind(component, view, R.layout.r_layout_sector);
  }
}
