/*
 * Eight country values; their ordinal follows the order written here.
 */
package com.ixsafen.android.sdk.capture.utils

/**
 * ISO 3166-1 alpha-2 country of a document.
 */
enum class CountryCode {
    GB, IE, FR, DE, ES, IT, NL, US
}
