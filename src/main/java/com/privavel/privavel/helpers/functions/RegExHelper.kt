/*
 * Two URL checks; a null input makes both of them return false.
 */
package com.privavel.privavel.helpers.functions

import java.util.regex.Pattern

class RegExHelper {
    fun isValidUrl(url: String?): Boolean {
        // The scheme is optional and case-insensitive, so "example.com/a" matches, but a host with
        // no dot, such as "localhost", fails.
        val urlPattern =
            Pattern.compile("^([hH][tT][tT][pP][sS]?://)?([\\w.-]+)\\.([a-zA-Z]{2,6})(/\\S*)?$")
       val matcher = url?.let { urlPattern.matcher(it) }
        return matcher?.matches()?:false
    }

    fun checkForHttps(url: String?): Boolean {
        val urlPattern =
            Pattern.compile("^https?://.*")
        val matcher = url?.let { urlPattern.matcher(it) }
        return matcher?.matches()?:false
    }

}
