package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates: the app's own mapper, which brings in the mappers of
 * the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new fr.lordatix.DataBinderMapperImpl());
    }
}
