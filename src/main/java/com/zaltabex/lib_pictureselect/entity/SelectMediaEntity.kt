package com.zaltabex.lib_pictureselect.entity

/** A picked picture: targetPath is its copy in the app's files. */
class SelectMediaEntity(val targetPath: String)
