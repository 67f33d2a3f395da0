/*
 * currentType holds no value until a view sets one, so observers receive nothing before the first
 * choice.
 */
package com.torvato.lib_base.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The model bound to a data-binding layout: its views set currentType to say which entry was
 * chosen.
 */
open class BaseViewModel : ViewModel() {
    val currentType = MutableLiveData<Int>()
}
