package com.jtkj.common.mvvm.viewModel

import androidx.lifecycle.ViewModel

/**
 * Base of the screens' models (BaseViewModelActivity2 creates one per screen).
 */
open class BaseViewModel2 : ViewModel()
