package com.anchorfree.architecture.data.experiments

/**
 * The group of an experiment the user falls in; A is the control group and the fallback for an
 * unknown name.
 */
enum class ExperimentGroup {
    A,
    B
}
