package com.anchorfree.architecture

/**
 * Marks a component that needs initialising before use.
 */
interface Initializable
