package com.example.module_hzd_host.entity

/**
 * @方法说明 课程
 */
data class KcBean(
    val vid:String,//vid
    val title: String, // 课程说明
    val img: String, // 图标
)
