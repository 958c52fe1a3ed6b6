package com.anchorfree.architecture.data

/**
 * Features granted to an [AuraUser] account, parsed by name from the "features" list. No caller
 * names a feature yet, so no constant is declared.
 */
enum class Features
