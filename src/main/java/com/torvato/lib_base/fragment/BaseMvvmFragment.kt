/*
 * Spreads setup over the fragment's lifecycle. onAttach keeps the context, and onCreateView
 * inflates the binding without attaching it to the container. onViewCreated then creates the
 * model, binds it and calls initView. The model comes from ViewModelProvider on this fragment, so
 * it is scoped to the fragment, not its activity.
 */
package com.torvato.lib_base.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torvato.lib_base.viewModel.BaseViewModel
import java.lang.reflect.ParameterizedType

/**
 * Base of the pages built on a data-binding layout (initLayout) and a model of the type VM,
 * handed to the layout's variable initBR; the subclass lays out its views in initView.
 */
abstract class BaseMvvmFragment<VB : ViewDataBinding, VM : BaseViewModel> : Fragment() {
    lateinit var binding: VB
    lateinit var viewModel: VM
    lateinit var mContext: Context

    abstract fun initLayout(): Int
    abstract fun initBR(): Int
    abstract fun initView(view: View, savedInstanceState: Bundle?)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, initLayout(), container, false)
        return binding.root
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // As in the activity base, index 1 of the direct superclass's type arguments is the model
        // class. A generic class between this base and the concrete page makes the cast fail.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1]
        viewModel = ViewModelProvider(this)[type as Class<ViewModel>] as VM
        binding.setVariable(initBR(), viewModel)
        initView(view, savedInstanceState)
    }

    /**
     * mContext is set only in onAttach, so calling this before the fragment is attached throws
     * UninitializedPropertyAccessException.
     */
    fun navigateTo(cls: Class<*>) {
        startActivity(Intent(mContext, cls))
    }
}
