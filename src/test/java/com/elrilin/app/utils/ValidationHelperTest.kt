package com.elrilin.app.utils

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

// The rules the sign-in and PIN screens check what the user typed against.
class ValidationHelperTest {
    @Test
    fun aPinOrCodeNeedsExactlyItsLength() {
        assertTrue(ValidationHelper.isValidLength("1234", 4))
        assertFalse(ValidationHelper.isValidLength("123", 4))
        assertFalse(ValidationHelper.isValidLength("12345", 4))
    }

    @Test
    fun anEmailNeedsAnAddressAndADomain() {
        assertTrue(ValidationHelper.isValidEmail("parent@family.example"))
        assertFalse(ValidationHelper.isValidEmail("parent@"))
        assertFalse(ValidationHelper.isValidEmail("parent.family.example"))
    }
}
