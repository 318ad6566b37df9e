/*
 * Pins the two URL checks. isValidUrl accepts a dotted host with or without an http or https
 * scheme in any letter case. checkForHttps sees only a lower-case http or https prefix, so an
 * upper-case scheme passes the first check and fails the second.
 */
package com.privavel.privavel.helpers.functions

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class RegExHelperTest {
    private val helper = RegExHelper()

    @Test
    fun isValidUrlTakesLinksWithOrWithoutSchemeOnly() {
        assertTrue(helper.isValidUrl("example.com"))
        assertTrue(helper.isValidUrl("HTTPS://Example.com/path?q=1"))
        assertTrue(helper.isValidUrl("http://sub.example.org"))
        // A host without a dot is refused, as are other schemes, spaces, empty text and null.
        assertFalse(helper.isValidUrl("localhost"))
        assertFalse(helper.isValidUrl("ftp://example.com"))
        assertFalse(helper.isValidUrl("example.com/a b"))
        assertFalse(helper.isValidUrl(""))
        assertFalse(helper.isValidUrl(null))
    }

    @Test
    fun checkForHttpsSeesOnlyALowerCaseHttpScheme() {
        assertTrue(helper.checkForHttps("https://example.com"))
        assertTrue(helper.checkForHttps("http://example.com"))
        assertFalse(helper.checkForHttps("example.com"))
        assertFalse(helper.checkForHttps("HTTPS://example.com"))
        assertFalse(helper.checkForHttps(null))
    }
}
