/*
 * Supplies the activity's default ViewModel factory as a function value, read from the activity on
 * each call.
 */
package com.elrilin.app.home.parent.sos

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelProviderFactory(val activity: ComponentActivity): () -> ViewModelProvider.Factory {
     override fun invoke(): ViewModelProvider.Factory {
         return activity.defaultViewModelProviderFactory
     }

    }
