/*
 * Steps of a trial flow; the enum declares only NONE.
 */
package com.anchorfree.architecture.usecase

enum class TrialStep {
    NONE
}
