package androidx.databinding;

/**
 * The merged mapper that the data-binding build generates for the app and that DataBindingUtil
 * loads by this name. addMapper(String) takes a package and loads that package's
 * DataBinderMapperImpl by name when a layout is first not found, so each of the tree's mappers
 * joins once it is built; the app's mapper brings in the others through its collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.teldadex");
        addMapper("com.teldadex.raffle");
        addMapper("com.teldadex.common.presentation");
        addMapper("com.teldadex.core.android");
    }
}
