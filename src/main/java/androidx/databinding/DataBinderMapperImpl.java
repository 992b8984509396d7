// Stands in for the class the data-binding compiler generates into the app (no annotation processing runs).
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name: the app's mapper, which brings in the libraries' mappers
 * (among them the payment SDK's).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.zalnodor.tplusnew.DataBinderMapperImpl());
    }
}
