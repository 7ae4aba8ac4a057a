package androidx.databinding;

/**
 * DataBindingUtil creates this class by name. It merges the app's mapper, which in turn adds the
 * mapper of the base adapters library through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.welbebex.baseApp.DataBinderMapperImpl());
  }
}
