/*
 * Extracts the FieldStatus that an error reports for one field. It returns NONE when the error is
 * absent, concerns another field, or is not a validation error.
 */
@file:JvmName("FieldValidationExceptionKt")

package com.anchorfree.architecture.validation

import com.anchorfree.architecture.flow.ActionStatus
import io.reactivex.rxjava3.exceptions.CompositeException

fun Throwable.getValidationResultFor(field: Field): FieldStatus {
    return when (this) {
        is CompositeException -> exceptions[0].getValidationResultFor(field)
        !is FieldValidationException -> FieldStatus.NONE
        else -> if (this.field == field) this.status else FieldStatus.NONE
    }
}

fun ActionStatus.getValidationResultFor(field: Field): FieldStatus {
    return t?.getValidationResultFor(field) ?: FieldStatus.NONE
}
