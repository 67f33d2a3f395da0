package cn.bingoogolapple.photopicker;

import androidx.databinding.DataBinderMapper;

/**
 * This module's generated data-binding mapper: it has no data-binding layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
