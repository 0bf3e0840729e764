/*
 * The constructor runs addMapper, so the merged list already holds the app module's mapper when
 * the first layout lookup arrives.
 */
package androidx.databinding;

/**
 * The app's entry mapper, which the data binding build generates and DataBindingUtil loads by this
 * class name: it merges the app module's mapper (and through it the adapters library's).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.raldeto.ufsacademy.DataBinderMapperImpl());
  }
}
