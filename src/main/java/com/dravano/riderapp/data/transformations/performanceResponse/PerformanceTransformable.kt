package com.dravano.riderapp.data.transformations.performanceResponse

/**
 * This is the upper bound for T in PerformanceResponseTransformation and declares no members.
 */
interface PerformanceTransformable {
    // marker interface which is signal that a class is transformable for the performance responses
}
