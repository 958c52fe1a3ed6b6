package com.anchorfree.conductor.routing

/**
 * The host activity that routes the app's screens; controllers reach it as `activity as? AppRouter`.
 */
interface AppRouter
