/*
 * Holds an app-wide locale and a stored Context: onCreate sets the default locale to English, and
 * setLocale later writes a new locale into that Context's resource configuration.
 */
package com.privavel.privavel.app

import android.app.Application
import android.content.Context
import android.content.res.Configuration

import java.util.Locale

class MainApplication : Application() {


    val constPreferences: String = "preferences"
    val constLocale: String = "locale"
    val constWebMode: String = "web_mode"
    private var locale: Locale = Locale("en")
    private lateinit var context: Context

    override fun onCreate() {
        super.onCreate()
        Locale.setDefault(this.locale)
    }

    /**
     * setContext must run first, or reading the lateinit context throws
     * UninitializedPropertyAccessException.
     */
    fun setLocale(loc: Locale){
        this.locale = loc
        config.setLocale(this.locale)
        this.context.resources.configuration.setLocale(loc)
    }

    private val config = Configuration()


    fun getContext(): Context {
        return this.context
    }
    fun setContext(context:Context){
        this.context = context
    }




}
