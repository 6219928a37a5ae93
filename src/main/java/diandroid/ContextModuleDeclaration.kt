/*
 * Declares the Android context in the container: the Application, also found as a Context, so
 * definitions can ask for either with get().
 */
package diandroid

import android.app.Application
import android.content.Context
import org.koin.core.module.Module
import org.koin.dsl.bind

class ContextModuleDeclaration(private val application: Application) : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single<Application> { application } bind Context::class
    }
}
