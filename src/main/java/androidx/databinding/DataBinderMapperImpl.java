package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by this name. It hands every lookup on to the
 * mapper of com.zalveria.aropay, which in turn adds the base adapters library's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zalveria.aropay.DataBinderMapperImpl());
  }
}
