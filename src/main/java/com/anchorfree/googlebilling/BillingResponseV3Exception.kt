/*
 * Billing response errors: only ResponseError carries a caller-given code, and the other two
 * subtypes use the -111 default.
 */
package com.anchorfree.googlebilling

sealed class BillingResponseV3Exception(val code: Int = DEFAULT_ERROR) : Throwable() {

    class UndefinedError : BillingResponseV3Exception()

    class ResponseError(code: Int) : BillingResponseV3Exception(code)

    class UnexpectedParameterResponseError : BillingResponseV3Exception()

    private companion object {
        const val DEFAULT_ERROR = -111
    }
}
