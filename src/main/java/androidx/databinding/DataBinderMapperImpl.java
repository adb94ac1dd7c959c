package androidx.databinding;

/**
 * The mapper DataBindingUtil creates at class load (the data-binding compiler generates it for
 * every app; this build has no generator): it merges the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.telsanor.barbeque.DataBinderMapperImpl());
    }
}
