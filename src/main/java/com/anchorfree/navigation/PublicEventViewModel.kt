/*
 * Runs the base handling for every UI event, then republishes all of them unfiltered through the
 * read-only publicData LiveData, which holds only the most recent event.
 */
package com.anchorfree.navigation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.anchorfree.architecture.flow.BaseUiEvent
import com.anchorfree.architecture.mvvm.archviewmodel.BaseViewModel

class PublicEventViewModel : BaseViewModel() {

    private val mutablePublicData = MutableLiveData<BaseUiEvent>()

    val publicData: LiveData<BaseUiEvent>
       get() = mutablePublicData

    override fun uiEvent(uiEvent: BaseUiEvent) {
        super.uiEvent(uiEvent)
        mutablePublicData.value = uiEvent
    }
}
