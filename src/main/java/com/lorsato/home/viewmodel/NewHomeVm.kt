/*
 * Holds the new home screen's search tracking model and a badge count.
 */
package com.lorsato.home.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lorsato.common.base.CBaseViewModel
import com.lorsato.home.model.track.SearchLayoutTrackModel

/**
 * 新首页 ViewModel
 */
class NewHomeVm(application: Application) : CBaseViewModel(application) {
    val searchTrackModel = SearchLayoutTrackModel()

    /**
     * Starts at 0 before any count is posted.
     */
    val badgeCountLiveData = MutableLiveData<Int>(0)
}
