package com.lorsato.usercenter.setting.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lorsato.common.base.CBaseViewModel

/** Avatar preview: name is the page title, path the image shown. */
class ImageEditVm(application: Application) : CBaseViewModel(application) {
    /**
     * Both are null until ImageEditFragment fills them from the shared user-info model.
     */
    private val name = MutableLiveData<String>()
    private val path = MutableLiveData<String>()

    fun getName(): MutableLiveData<String> = name
    fun getPath(): MutableLiveData<String> = path
}
