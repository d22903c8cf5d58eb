/*
 * Carries a user's first name under a fixed data-type tag.
 */
package com.galneno.data.user

data class ApiUserProperties(val firstName: String) {

    companion object {

        const val DATA_TYPE = "userProperties"
        @JvmField
        val EMPTY = ApiUserProperties("")
    }
}
