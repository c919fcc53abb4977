package androidx.databinding;

/**
 * The merged mapper that the data-binding build generates for the app and that DataBindingUtil
 * loads by this name. The app's mapper brings in the other mappers of the tree through its
 * collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.teldadex.DataBinderMapperImpl");
    }
}
