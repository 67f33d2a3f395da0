/*
 * onCreate builds each screen in a fixed order. The model comes first, then the binding, whose
 * root becomes the content view, and then initView. This order lets initView use both model and
 * binding.
 */
package com.jtkj.common.mvvm.viewModel

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * Base of the screens built on a view binding and a model: the subclass makes both, then lays
 * out its views in initView.
 */
abstract class BaseViewModelActivity2<VM : BaseViewModel2, VB : ViewBinding> : AppCompatActivity() {
    lateinit var model: VM
    lateinit var binding: VB

    abstract fun createViewModel(): VM
    abstract fun createViewBinding(): VB
    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        model = createViewModel()
        binding = createViewBinding()
        setContentView(binding.root)
        initView()
    }
}
