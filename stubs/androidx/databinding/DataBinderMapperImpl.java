/* Stand-in for the androidx.databinding.DataBinderMapperImpl that the data-binding compiler generates. */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil starts from: the app's com.alvera.wsale.DataBinderMapperImpl and
 * the module mappers it collects. They are named by class name and loaded at the first look-up, as
 * the runtime does for feature modules, so a module whose mapper is not in the build is skipped.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    private static final String[] MAPPERS = {
            "com.alvera.wsale.DataBinderMapperImpl",
            "com.alvera.message.DataBinderMapperImpl",
            "com.lorsato.address.DataBinderMapperImpl",
            "com.lorsato.base.DataBinderMapperImpl",
            "com.lorsato.category.DataBinderMapperImpl",
            "com.lorsato.common.DataBinderMapperImpl",
            "com.lorsato.common_service.DataBinderMapperImpl",
            "com.lorsato.exhibition.DataBinderMapperImpl",
            "com.lorsato.home.DataBinderMapperImpl",
            "com.lorsato.login.DataBinderMapperImpl",
            "com.lorsato.main.DataBinderMapperImpl",
            "com.lorsato.order.DataBinderMapperImpl",
            "com.lorsato.shoppingcart.DataBinderMapperImpl",
            "com.lorsato.usercenter.DataBinderMapperImpl",
            "com.lorsato.web.DataBinderMapperImpl",
    };

    DataBinderMapperImpl() {
        for (String mapper : MAPPERS) {
            addMapper(mapper);
        }
    }
}
