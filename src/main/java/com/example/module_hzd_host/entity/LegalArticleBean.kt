package com.example.module_hzd_host.entity

/**
 * @方法说明 法律文章
 */
data class LegalArticleBean(
    val name: String, // 文章说明
    val img: String, // 文章缩略图标
    val url: String // 文章跳转链接地址
)
