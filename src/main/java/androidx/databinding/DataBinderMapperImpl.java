/*
 * The app's merged data-binding mapper, which DataBindingUtil loads by this name: the app module's
 * mapper and, through its dependencies, the base adapters and com.rentero.mobile mappers.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  public DataBinderMapperImpl() {
    addMapper(new com.rentero.exercitetv.DataBinderMapperImpl());
  }
}
