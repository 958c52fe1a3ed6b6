package com.anchorfree.sdkextensions

import java.util.Random

/**
 * A random number from [min] to [max], both included.
 */
fun Random.randomInt(min: Int, max: Int): Int = min + nextInt(max - min + 1)
