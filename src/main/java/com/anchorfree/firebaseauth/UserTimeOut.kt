/*
 * Pairs a time amount with its unit, such as 60 and SECONDS.
 */
package com.anchorfree.firebaseauth

import java.util.concurrent.TimeUnit

data class UserTimeOut(val timeOut: Long, val timeUnits: TimeUnit)
