/*
 * Declares the binding type for the QR scan screen. It exposes the six views that have ids as
 * final fields, holds the view model and fragment variables whose setters a subclass must supply,
 * and offers static factories that inflate R.layout.q_r_scan_fragment or bind an already inflated
 * view. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones.
 */
package com.welbebex.baseApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welbebex.baseApp.R;
import com.welbebex.baseApp.ui.qRCodeScan.QRScanFragment;
import com.welbebex.baseApp.ui.qRCodeScan.QRScanViewModel;

public abstract class QRScanFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnQrBack;

  @NonNull
  public final RelativeLayout deviceHeader;

  @NonNull
  public final LinearLayout llQrcamera;

  @NonNull
  public final TextView qrSubtitle;

  @NonNull
  public final TextView qrTitle;

  @NonNull
  public final ProgressBar qrscanProgressBar;

  /**
   * Read by the getters below and written by the subclass setters. It is null until set.
   */
  @Bindable
  protected QRScanViewModel mMViewModel;

  @Bindable
  protected QRScanFragment mFragment;

  /**
   * _localFieldCount is the number of observed field slots the subclass uses. The view arguments
   * are stored exactly as received.
   */
  protected QRScanFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnQrBack, RelativeLayout deviceHeader, LinearLayout llQrcamera, TextView qrSubtitle,
      TextView qrTitle, ProgressBar qrscanProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQrBack = btnQrBack;
    this.deviceHeader = deviceHeader;
    this.llQrcamera = llQrcamera;
    this.qrSubtitle = qrSubtitle;
    this.qrTitle = qrTitle;
    this.qrscanProgressBar = qrscanProgressBar;
  }

  public abstract void setMViewModel(@Nullable QRScanViewModel MViewModel);

  @Nullable
  public QRScanViewModel getMViewModel() {
    return mMViewModel;
  }

  public abstract void setFragment(@Nullable QRScanFragment Fragment);

  @Nullable
  public QRScanFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static QRScanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QRScanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<QRScanFragmentBinding>inflateInternal(inflater, R.layout.q_r_scan_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static QRScanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QRScanFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached and
    // the caller must add it.
    return ViewDataBinding.<QRScanFragmentBinding>inflateInternal(inflater, R.layout.q_r_scan_fragment, null, false, component);
  }

  public static QRScanFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QRScanFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout. The layout id lets ViewDataBinding pick
    // the matching binding for it.
    return (QRScanFragmentBinding)bind(component, view, R.layout.q_r_scan_fragment);
  }
}
