package com.anchorfree.architecture.data

/**
 * A stored safe-browsing blacklist entry, the match BlacklistDao and IsUrlFraudUseCase return for a
 * URL. No caller reads a member of it yet.
 */
interface BlacklistEntry
