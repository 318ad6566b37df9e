package com.privavel.privavel.helpers.vm

import androidx.lifecycle.ViewModel

class MainVM: ViewModel() {
    /**
     * Kept in a ViewModel so it survives configuration changes like rotation.
     */
    var recyclerIndex = 0
}
