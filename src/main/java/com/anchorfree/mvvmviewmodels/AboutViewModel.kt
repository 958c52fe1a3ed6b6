/*
 * Builds AboutViewData by combining the fetched user display with the theme stream and publishes
 * each result through a read-only LiveData. The stream is assembled once in init and subscribed
 * through subscribeManaged with this view model as owner. Combining runs on the computation
 * scheduler and delivery moves to appSchedulers.main(), which the subscriber needs because it
 * assigns LiveData.value.
 */
package com.anchorfree.mvvmviewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.anchorfree.architecture.interactors.ThemeInteractor
import com.anchorfree.architecture.interactors.UserDataInteractor
import com.anchorfree.architecture.mvvm.archviewmodel.BaseViewModel
import com.anchorfree.architecture.repositories.AppVersion
import com.anchorfree.architecture.rx.AppSchedulers
import com.anchorfree.architecture.rx.subscribeManaged
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

@HiltViewModel
class AboutViewModel @Inject constructor(
    userDataInteractor: UserDataInteractor,
    themeInteractor: ThemeInteractor,
    appVersion: AppVersion,
    appSchedulers: AppSchedulers
) : BaseViewModel() {

    private val aboutData = MutableLiveData<AboutViewData>()

    val data: LiveData<AboutViewData>
        get() = aboutData

    init {
        // combineLatest emits nothing until both sources have emitted. After that, each new
        // display or theme yields a new snapshot, and currentUser is read at that moment rather
        // than observed as a stream.
        val stream = Observable
            .combineLatest(
                userDataInteractor.fetchedUserDisplay.toObservable(),
                themeInteractor.themeStream,
            ) { display, themeData ->
                AboutViewData(
                    userDisplay = display,
                    user = userDataInteractor.currentUser,
                    themeData = themeData,
                    appVersion = appVersion
                )
            }
            .subscribeOn(appSchedulers.computation())
            .observeOn(appSchedulers.main())

        subscribeManaged(stream, this) { aboutData.value = it }
    }
}
