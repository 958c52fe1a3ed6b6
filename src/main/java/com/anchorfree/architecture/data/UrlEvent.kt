package com.anchorfree.architecture.data

/**
 * One URL seen in a browser, as SafeBrowsingBrowserUrlUseCase consumes them. No caller reads a
 * member of it yet.
 */
interface UrlEvent
