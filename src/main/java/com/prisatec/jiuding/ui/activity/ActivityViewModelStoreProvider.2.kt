/*
 * Wraps an activity as a function that returns that activity's own ViewModel store on each call.
 */
package com.prisatec.jiuding.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**存储ViewModle*/
class ActivityViewModelStoreProvider(val activity: ComponentActivity): ()->ViewModelStore{
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
