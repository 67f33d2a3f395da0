package com.example.module_hzd_host.entity

/**
 * @方法说明 资讯
 */
data class ZiXun(
    val article_link: String, // 文章链接
    val cover: String, // 封面
    val title: String, // 标题
)
