package com.anchorfree.architecture.validator

import java.util.regex.Pattern

private const val LOCAL_PART = "[a-zA-Z0-9+._%\\-]{1,256}"

/**
 * A whole address: local part, "@", then a domain with at least one dot.
 */
val EMAIL_FULL_PATTERN: Pattern = Pattern.compile(
    LOCAL_PART + "@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+"
)

/**
 * Only the local part, with or without a trailing "@": the domain is still to be typed.
 */
val EMAIL_LOCAL_PART_PATTERN: Pattern = Pattern.compile("$LOCAL_PART@?")
