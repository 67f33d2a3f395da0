/*
 * Lets a model launch coroutines directly. Its context is viewModelScope's, so launched work is
 * cancelled when the model is cleared.
 */
package com.jtkj.common.mvvm.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * Base of the screens' models (BaseViewModelActivity2 creates one per screen); the screens launch
 * their work in it.
 */
open class BaseViewModel2 : ViewModel(), CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = viewModelScope.coroutineContext
}
