package com.zaltabex.module_nemt.activity

import androidx.lifecycle.Observer

internal class MyStudyDiaryActivitySamObserver(private val function: (Any?) -> Unit) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        other is MyStudyDiaryActivitySamObserver && function == other.function

    /**
     * Hashes the wrapped function, so adapters that are equal also share a hash code.
     */
    override fun hashCode(): Int = function.hashCode()
}
