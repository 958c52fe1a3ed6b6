package com.anchorfree.architecture

/**
 * Marks a fragment to which CommonBaseActivity hands every activity result.
 */
interface OnActivityResultHandlerFragment
