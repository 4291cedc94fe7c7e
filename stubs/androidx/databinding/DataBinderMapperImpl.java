/* Stand-in for the androidx.databinding.DataBinderMapperImpl that the data-binding compiler generates. */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil starts from: the app's com.alvera.wsale.DataBinderMapperImpl,
 * which brings in every module mapper through collectDependencies(). The app mapper is named by
 * class name and loaded at the first look-up, because it does not build yet (it waits in
 * src/pending/java); once it builds, this may say addMapper(new com.alvera.wsale.DataBinderMapperImpl()).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.alvera.wsale.DataBinderMapperImpl");
    }
}
