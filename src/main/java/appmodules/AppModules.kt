/*
 * The app's dependency modules (view models, use cases, repositories, data sources), loaded at
 * start after the module declaring the Android context.
 */
package appmodules

import org.koin.core.module.Module

object AppModules {
    @JvmField
    val all: List<Module> = listOf()
}
