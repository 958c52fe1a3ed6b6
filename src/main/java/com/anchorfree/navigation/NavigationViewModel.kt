/*
 * Runs the base handling for each UI event, then republishes only NavigateUiEvent instances
 * through a LiveData exposed by navigateData().
 */
package com.anchorfree.navigation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.anchorfree.architecture.flow.BaseUiEvent
import com.anchorfree.architecture.mvvm.archviewmodel.BaseViewModel

class NavigationViewModel : BaseViewModel() {

    private val navigateData = MutableLiveData<NavigateUiEvent>()

    fun navigateData(): LiveData<NavigateUiEvent> = navigateData

    override fun uiEvent(uiEvent: BaseUiEvent) {
        super.uiEvent(uiEvent)
        if (uiEvent is NavigateUiEvent) {
            // LiveData setValue must run on the main thread, and it keeps only the latest event,
            // which new observers receive again.
            navigateData.value = uiEvent
        }
    }
}
