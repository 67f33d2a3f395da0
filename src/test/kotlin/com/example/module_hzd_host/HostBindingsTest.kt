package com.example.module_hzd_host

import android.view.LayoutInflater
import android.widget.FrameLayout
import com.example.module_hzd_host.databinding.ActivityMoreKcBindingImpl
import com.example.module_hzd_host.databinding.FragmentLegalKechengBindingImpl
import com.example.module_hzd_host.databinding.FragmentLegalZixunBindingImpl
import com.example.module_hzd_host.databinding.ItemLegalStyle2MoreBinding
import com.example.module_hzd_host.databinding.ItemLegalStyle3Binding
import com.example.module_hzd_host.databinding.ItemLegalStyle4Binding
import com.example.module_hzd_host.entity.kclist
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HostBindingsTest {
    private val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

    @Test
    fun itemBindingsInflateTheirLayoutsAndBind() {
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        val style2 = ItemLegalStyle2MoreBinding.inflate(inflater, parent, true)
        style2.tvTitle.text = kclist[0].title
        assertEquals(style2.root, parent.getChildAt(0))
        assertEquals(kclist[0].title, ItemLegalStyle2MoreBinding.bind(style2.root).tvTitle.text)
        ItemLegalStyle3Binding.inflate(inflater)
        ItemLegalStyle4Binding.inflate(inflater)
    }

    @Test
    fun hostMapperBindsItsThreeLayoutsOnly() {
        val mapper = DataBinderMapperImpl()
        fun bind(layout: Int) = mapper.getDataBinder(null, inflater.inflate(layout, null), layout)
        assertTrue(bind(R.layout.activity_more_kc) is ActivityMoreKcBindingImpl)
        assertTrue(bind(R.layout.fragment_legal_kecheng) is FragmentLegalKechengBindingImpl)
        val zixun = bind(R.layout.fragment_legal_zixun) as FragmentLegalZixunBindingImpl
        assertEquals(R.id.rvList, zixun.rvList.id)
        assertNull(bind(R.layout.item_legal_style4))
        assertEquals(R.layout.activity_more_kc, mapper.getLayoutId("layout/activity_more_kc_0"))
    }
}
