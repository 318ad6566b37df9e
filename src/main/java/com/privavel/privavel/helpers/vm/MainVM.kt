/*
 * Keeps a recycler index in a ViewModel so it survives configuration changes; the index starts at
 * 0.
 */
package com.privavel.privavel.helpers.vm

import androidx.lifecycle.ViewModel

class MainVM: ViewModel() {
    private var recyclerIndex = 0

    fun getRecyclerIndex() = recyclerIndex

    fun setRecyclerIndex(index: Int) {
        recyclerIndex = index
    }
}
