/*
 * In onCreate, DataBindingUtil inflates the layout and makes it the content view.
 * ViewModelProvider then creates the model, which survives recreation such as rotation. The model
 * is bound to the layout, and initView runs last.
 */
package com.torvato.lib_base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torvato.lib_base.viewModel.BaseViewModel
import java.lang.reflect.ParameterizedType

/**
 * Base of the screens built on a data-binding layout (initLayout) and a model of the type VM,
 * handed to the layout's variable initBR; the subclass lays out its views in initView.
 */
abstract class BaseMvvmActivity<VB : ViewDataBinding, VM : BaseViewModel?> : AppCompatActivity() {
    lateinit var binding: VB
    var viewModel: VM? = null

    abstract fun initLayout(): Int
    abstract fun initBR(): Int
    abstract fun initView()

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, initLayout())
        // The model class is read from the direct superclass's type arguments. A subclass must
        // therefore extend BaseMvvmActivity itself with a concrete second type; otherwise the
        // casts throw ClassCastException.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1]
        viewModel = ViewModelProvider(this)[type as Class<ViewModel>] as VM
        binding.setVariable(initBR(), viewModel)
        initView()
    }
}
