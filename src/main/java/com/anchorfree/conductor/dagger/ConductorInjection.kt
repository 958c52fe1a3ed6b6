package com.anchorfree.conductor.dagger

import com.bluelinelabs.conductor.Controller
import dagger.android.HasAndroidInjector

/**
 * Injects a controller as dagger.android's AndroidInjection injects an activity: through the
 * injector of the nearest parent controller, host activity or application that provides one.
 */
object ConductorInjection {

    /**
     * @throws IllegalStateException when the controller has no activity yet
     * @throws RuntimeException when neither its parents, its activity nor the application provide
     * an injector
     */
    @JvmStatic
    fun inject(controller: Controller) {
        findHasAndroidInjector(controller).androidInjector().inject(controller)
    }

    private fun findHasAndroidInjector(controller: Controller): HasAndroidInjector {
        var parent = controller.parentController
        while (parent != null) {
            if (parent is HasAndroidInjector) {
                return parent
            }
            parent = parent.parentController
        }
        val activity = checkNotNull(controller.activity) {
            "${controller.javaClass.name} is not attached to an activity"
        }
        if (activity is HasAndroidInjector) {
            return activity
        }
        val application = activity.application
        return application as? HasAndroidInjector ?: throw RuntimeException(
            "${application.javaClass.name} does not implement ${HasAndroidInjector::class.java.name}"
        )
    }
}
