package com.privavel.privavel.helpers.functions

// Interface für den Listener
interface OnDataChangeListener {
    /**
     * Carries no payload, so receivers must re-read the data themselves.
     */
    fun onDataChanged()
}
