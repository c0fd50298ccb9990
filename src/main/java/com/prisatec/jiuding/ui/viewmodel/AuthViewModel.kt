/*
 * Offers two ways to pull auth data through one repository. fetchData suspends in the caller's
 * coroutine until the repository is done. fetchDataAsync starts the same work on viewModelScope
 * and returns a Deferred to await, which is cancelled once the view model is cleared.
 */
package com.prisatec.jiuding.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prisatec.jiuding.data.AuthModel
import com.prisatec.jiuding.other.AuthHelperDataRepository
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/**
 * desc   : 认证相关网络视图模型：拉取认证信息（写入本地缓存）
 */
class AuthViewModel : ViewModel() {

    private val repository = AuthHelperDataRepository()

    /**
     * 拉取认证信息：更新本地缓存，并发出 UpdateCacheSuccessEvent
     */
    suspend fun fetchData() {
        repository.fetchDataFromServer()
    }

    /**
     * 异步拉取认证信息（同样更新本地缓存），失败时结果为 null
     */
    fun fetchDataAsync(): Deferred<AuthModel?> {
        return viewModelScope.async { repository.fetchFromServerAuthData() }
    }

}
