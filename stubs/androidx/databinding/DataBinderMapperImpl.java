// Stand-in for the app-level mapper that the data-binding compiler generates: the app module's
// mapper, which brings in the mappers of the modules it depends on.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.example.module_hzd_host.DataBinderMapperImpl());
    }
}
