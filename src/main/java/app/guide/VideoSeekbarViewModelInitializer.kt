/*
 * Initializer of the views' `by lazy(...)` view models: the view model of the type the view
 * declares, from the store of the activity that hosts the view, so every view of a screen shares
 * the instance its activity (or fragment, through the activity) created.
 */
package app.guide

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

@Suppress("FunctionName")
inline fun <reified T : ViewModel> VideoSeekbarViewModelInitializer(view: View): () -> T =
    { ViewModelProvider(view.context as ViewModelStoreOwner)[T::class.java] }
