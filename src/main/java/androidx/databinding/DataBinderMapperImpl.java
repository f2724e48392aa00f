package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates: the app's own mapper, which brings in the mappers of
 * the modules it depends on. It is added by name, as the library adds a feature module's mapper:
 * MergedDataBinderMapper loads it on the first lookup that no loaded mapper answers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("fr.lordatix");
    }
}
