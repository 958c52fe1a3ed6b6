package com.anchorfree.architecture.data

/**
 * A blacklist label, the kind an entry is tagged with (BlacklistEntrySource.labelIds). No caller
 * reads a member of it yet.
 */
interface Label
