/* Stand-in for the androidx.databinding.DataBinderMapperImpl that the data-binding compiler generates. */
package androidx.databinding;

/** The mapper that DataBindingUtil starts from: the app's mapper and the module mappers it collects. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.alvera.wsale.DataBinderMapperImpl());
    }
}
