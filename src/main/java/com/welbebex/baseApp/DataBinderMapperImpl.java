/*
 * Resolves Android layout resource ids to generated data-binding classes for this app's sixteen
 * layouts. A layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small local
 * code, which picks a switch branch. That branch then checks that the inflated root view carries
 * the matching "layout/<name>_0" tag before it constructs the binding. Two static tables run the
 * reverse directions: InnerLayoutIdLookup turns a tag back into a layout id, and InnerBrLookup
 * turns a BR variable id into its name. collectDependencies adds the data-binding library's base
 * adapters mapper alongside this one.
 */
package com.welbebex.baseApp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welbebex.baseApp.databinding.BuildingsFragmentBindingImpl;
import com.welbebex.baseApp.databinding.CustomerFragmentBindingImpl;
import com.welbebex.baseApp.databinding.DevicesFragmentBindingImpl;
import com.welbebex.baseApp.databinding.InstallationFragmentBindingImpl;
import com.welbebex.baseApp.databinding.LoginFragmentBindingImpl;
import com.welbebex.baseApp.databinding.MoreFragmentBindingImpl;
import com.welbebex.baseApp.databinding.NewVisualInspectionFragmentBindingImpl;
import com.welbebex.baseApp.databinding.QRScanFragmentBindingImpl;
import com.welbebex.baseApp.databinding.RLayoutBuildingBindingImpl;
import com.welbebex.baseApp.databinding.RLayoutCustomerBindingImpl;
import com.welbebex.baseApp.databinding.RLayoutDeviceBindingImpl;
import com.welbebex.baseApp.databinding.RLayoutSectorBindingImpl;
import com.welbebex.baseApp.databinding.RLayoutVisualInspectionResultBindingImpl;
import com.welbebex.baseApp.databinding.SectorsFragmentBindingImpl;
import com.welbebex.baseApp.databinding.VisualInspectionFragmentBindingImpl;
import com.welbebex.baseApp.databinding.VisualInspectionResultsFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout codes run from 1 to 16 with no gaps. 0 is left free because SparseIntArray.get
   * returns 0 for a missing key, so 0 means the layout is not one of these.
   */
  private static final int LAYOUT_BUILDINGSFRAGMENT = 1;

  private static final int LAYOUT_CUSTOMERFRAGMENT = 2;

  private static final int LAYOUT_DEVICESFRAGMENT = 3;

  private static final int LAYOUT_INSTALLATIONFRAGMENT = 4;

  private static final int LAYOUT_LOGINFRAGMENT = 5;

  private static final int LAYOUT_MOREFRAGMENT = 6;

  private static final int LAYOUT_NEWVISUALINSPECTIONFRAGMENT = 7;

  private static final int LAYOUT_QRSCANFRAGMENT = 8;

  private static final int LAYOUT_RLAYOUTBUILDING = 9;

  private static final int LAYOUT_RLAYOUTCUSTOMER = 10;

  private static final int LAYOUT_RLAYOUTDEVICE = 11;

  private static final int LAYOUT_RLAYOUTSECTOR = 12;

  private static final int LAYOUT_RLAYOUTVISUALINSPECTIONRESULT = 13;

  private static final int LAYOUT_SECTORSFRAGMENT = 14;

  private static final int LAYOUT_VISUALINSPECTIONFRAGMENT = 15;

  private static final int LAYOUT_VISUALINSPECTIONRESULTSFRAGMENT = 16;

  /**
   * Maps each R.layout id to its local code. It is filled once in the static block below and only
   * read afterwards, and its initial capacity matches its sixteen entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Every layout listed here also needs a case in getDataBinder and a tag entry in
    // InnerLayoutIdLookup, or its binding cannot be created or found by tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.buildings_fragment, LAYOUT_BUILDINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customer_fragment, LAYOUT_CUSTOMERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.devices_fragment, LAYOUT_DEVICESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.installation_fragment, LAYOUT_INSTALLATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment, LAYOUT_LOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_fragment, LAYOUT_MOREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_visual_inspection_fragment, LAYOUT_NEWVISUALINSPECTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.q_r_scan_fragment, LAYOUT_QRSCANFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.r_layout_building, LAYOUT_RLAYOUTBUILDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.r_layout_customer, LAYOUT_RLAYOUTCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.r_layout_device, LAYOUT_RLAYOUTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.r_layout_sector, LAYOUT_RLAYOUTSECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.r_layout_visual_inspection_result, LAYOUT_RLAYOUTVISUALINSPECTIONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sectors_fragment, LAYOUT_SECTORSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.visual_inspection_fragment, LAYOUT_VISUALINSPECTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.visual_inspection_results_fragment, LAYOUT_VISUALINSPECTIONRESULTSFRAGMENT);
  }

  /**
   * Builds the binding for a single-root layout. For example, layoutId R.layout.login_fragment
   * maps to 5, the root's tag must equal "layout/login_fragment_0", and a LoginFragmentBindingImpl
   * is returned. Any other tag throws IllegalArgumentException, and a layout id absent from the
   * table returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layout ids come back as 0 from the lookup and skip straight to the null return
    // without touching the view.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout whose root has no tag fails hard instead of returning null, so the tag
      // must be present before any branch is chosen.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the string literal, so a tag that is not a String simply fails
      // to match and then throws.
      switch(localizedLayoutId) {
        case  LAYOUT_BUILDINGSFRAGMENT: {
          if ("layout/buildings_fragment_0".equals(tag)) {
            return new BuildingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for buildings_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMERFRAGMENT: {
          if ("layout/customer_fragment_0".equals(tag)) {
            return new CustomerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for customer_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVICESFRAGMENT: {
          if ("layout/devices_fragment_0".equals(tag)) {
            return new DevicesFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for devices_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INSTALLATIONFRAGMENT: {
          if ("layout/installation_fragment_0".equals(tag)) {
            return new InstallationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for installation_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENT: {
          if ("layout/login_fragment_0".equals(tag)) {
            return new LoginFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MOREFRAGMENT: {
          if ("layout/more_fragment_0".equals(tag)) {
            return new MoreFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWVISUALINSPECTIONFRAGMENT: {
          if ("layout/new_visual_inspection_fragment_0".equals(tag)) {
            return new NewVisualInspectionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_visual_inspection_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_QRSCANFRAGMENT: {
          if ("layout/q_r_scan_fragment_0".equals(tag)) {
            return new QRScanFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for q_r_scan_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RLAYOUTBUILDING: {
          if ("layout/r_layout_building_0".equals(tag)) {
            return new RLayoutBuildingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for r_layout_building is invalid. Received: " + tag);
        }
        case  LAYOUT_RLAYOUTCUSTOMER: {
          if ("layout/r_layout_customer_0".equals(tag)) {
            return new RLayoutCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for r_layout_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_RLAYOUTDEVICE: {
          if ("layout/r_layout_device_0".equals(tag)) {
            return new RLayoutDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for r_layout_device is invalid. Received: " + tag);
        }
        case  LAYOUT_RLAYOUTSECTOR: {
          if ("layout/r_layout_sector_0".equals(tag)) {
            return new RLayoutSectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for r_layout_sector is invalid. Received: " + tag);
        }
        case  LAYOUT_RLAYOUTVISUALINSPECTIONRESULT: {
          if ("layout/r_layout_visual_inspection_result_0".equals(tag)) {
            return new RLayoutVisualInspectionResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for r_layout_visual_inspection_result is invalid. Received: " + tag);
        }
        case  LAYOUT_SECTORSFRAGMENT: {
          if ("layout/sectors_fragment_0".equals(tag)) {
            return new SectorsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sectors_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VISUALINSPECTIONFRAGMENT: {
          if ("layout/visual_inspection_fragment_0".equals(tag)) {
            return new VisualInspectionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for visual_inspection_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_VISUALINSPECTIONRESULTSFRAGMENT: {
          if ("layout/visual_inspection_results_fragment_0".equals(tag)) {
            return new VisualInspectionResultsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for visual_inspection_results_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table; every registered id either returns a
    // binding or throws.
    return null;
  }

  /**
   * Multi-root variant that takes an array of views, of which only the first is inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] from being
    // indexed out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a registered layout, a missing tag on the first view throws. Otherwise the method goes
      // on to the null return, so this overload builds no binding for any of the sixteen layouts.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag to its R.layout id, returning 0 for a null tag or one not in
   * InnerLayoutIdLookup. For example, "layout/more_fragment_0" gives R.layout.more_fragment.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get yields null for an unknown tag, and the ternary turns that into 0 instead of
    // unboxing null into a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a BR id, or null when the id has no entry, since SparseArray.get
   * returns null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists further mappers to consult besides this one: here a single-element list holding the
   * data-binding library's base adapters mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the BR id-to-name table. As a nested static class, its table is built only
   * when it is first touched, which happens in convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Keys 0 to 9 mirror the constants in BR, so a change to one must be repeated in the other.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "building");
      sKeys.put(3, "customer");
      sKeys.put(4, "device");
      sKeys.put(5, "fragment");
      sKeys.put(6, "listener");
      sKeys.put(7, "mViewModel");
      sKeys.put(8, "position");
      sKeys.put(9, "result");
    }
  }

  /**
   * Holder for the tag-to-layout table, initialised on first use by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      // Each tag string here must match the literal checked in the corresponding getDataBinder
      // case, or a tag would map to a layout whose binding then rejects it.
      sKeys.put("layout/buildings_fragment_0", R.layout.buildings_fragment);
      sKeys.put("layout/customer_fragment_0", R.layout.customer_fragment);
      sKeys.put("layout/devices_fragment_0", R.layout.devices_fragment);
      sKeys.put("layout/installation_fragment_0", R.layout.installation_fragment);
      sKeys.put("layout/login_fragment_0", R.layout.login_fragment);
      sKeys.put("layout/more_fragment_0", R.layout.more_fragment);
      sKeys.put("layout/new_visual_inspection_fragment_0", R.layout.new_visual_inspection_fragment);
      sKeys.put("layout/q_r_scan_fragment_0", R.layout.q_r_scan_fragment);
      sKeys.put("layout/r_layout_building_0", R.layout.r_layout_building);
      sKeys.put("layout/r_layout_customer_0", R.layout.r_layout_customer);
      sKeys.put("layout/r_layout_device_0", R.layout.r_layout_device);
      sKeys.put("layout/r_layout_sector_0", R.layout.r_layout_sector);
      sKeys.put("layout/r_layout_visual_inspection_result_0", R.layout.r_layout_visual_inspection_result);
      sKeys.put("layout/sectors_fragment_0", R.layout.sectors_fragment);
      sKeys.put("layout/visual_inspection_fragment_0", R.layout.visual_inspection_fragment);
      sKeys.put("layout/visual_inspection_results_fragment_0", R.layout.visual_inspection_results_fragment);
    }
  }
}
