package com.example.module_hzd_host.entity

/**
 * @方法说明 法律课程
 */
data class LegalVideoBean(
    val vid: String, // vid
    val name: String, // 课程说明
    val img: String, // 图标
)
