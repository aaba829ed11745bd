/*
 * Maps integer codes 1 to 6 to constants; fromValue scans them and returns null for any other
 * code, such as 7.
 */
package com.elrilin.app.apiclient.utils

enum class UserTypeFlow(val value: Int) {
    TEST_A(1),
    TEST_B(2),
    TEST_C(3),
    TEST_D(4),
    TEST_E(5),
    TEST_F(6);

    companion object {
        fun fromValue(value: Int): UserTypeFlow? {
            return values().find { it.value == value }
        }
    }
}
