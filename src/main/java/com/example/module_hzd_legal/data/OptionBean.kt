package com.example.module_hzd_legal.data

/**
 * Every override only calls super, so this behaves exactly like an ArrayList<String>.
 */
class OptionBean : ArrayList<String>(){

    override val size: Int
        get() = super.size

    override fun contains(element: String): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: String): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: String): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: String): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): String {
        return super.removeAt(index)
    }

}
