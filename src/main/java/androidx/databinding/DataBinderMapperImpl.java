package androidx.databinding;

/**
 * The app-level mapper DataBindingUtil loads by this name (normally generated): it merges the
 * shop module's mapper, which chains the base, common, goods and service mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.pelvelix.butler.DataBinderMapperImpl());
  }
}
