/*
 * Exposes the activity's ViewModelStore as a function value, read from the activity on each call.
 */
package com.elrilin.app.home.parent.sos

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(internal val activity: ComponentActivity): () -> ViewModelStore {
        public override fun invoke(): ViewModelStore{
            return activity.viewModelStore
        }


    }
