/*
 * Starts an ad-click report on viewModelScope and returns at once. The result is never read, and
 * the coroutine is cancelled when the view model is cleared.
 */
package com.prisatec.jiuding.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prisatec.jiuding.other.http.DataRepository
import kotlinx.coroutines.launch

/**
 * desc   : 广告视图模型：上报广告点击
 */
class AdViewModel : ViewModel() {

    private val repository = DataRepository()

    /**
     * 上报一次广告点击（结果不影响跳转，失败时忽略）
     */
    fun fetchAdClickEvent(adId: String?) {
        viewModelScope.launch {
            repository.fetchAdClick(adId)
        }
    }
}
