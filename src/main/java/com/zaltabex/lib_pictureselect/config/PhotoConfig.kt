/*
 * Holds the modes PhotoSelectorBuilder.mode() takes; PHOTO is the only one.
 */
package com.zaltabex.lib_pictureselect.config

object PhotoConfig {
    enum class Mode { PHOTO }
}
