/*
 * Fetches the driver's certification as an AuthModel from the server and caches it as JSON through
 * LoginToken. Both public methods share one private fetch that yields null on failure, and only
 * non-null results are cached. fetchDataFromServer broadcasts the result through LiveData and
 * EventBus, while fetchFromServerAuthData returns it to the caller instead.
 */
package com.prisatec.jiuding.other

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.prisatec.jiuding.data.AuthModel
import com.prisatec.jiuding.data.UpdateCacheSuccessEvent
import com.prisatec.jiuding.other.http.ResponseParser
import com.prisatec.jiuding.other.http.getErrorCode
import com.prisatec.jiuding.other.http.show

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

import rxhttp.awaitResult
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * local cache and fetch data from server.
 */
class AuthHelperDataRepository {

    /**
     * Written only with postValue, so updates may come from any thread.
     */
    private val _dataLiveData = MutableLiveData<AuthModel>()
    val dataLiveData: LiveData<AuthModel> get() = _dataLiveData

    private suspend  fun fetchFromServer(): AuthModel? {
        val param = RxHttp.postJson("mtl-tms/v2/driverApp/myCertification")

        val response = param.toParser(object : ResponseParser<AuthModel>() {})
            .awaitResult()
            .onFailure {
                // A 401 logs the user out instead of showing the error; either way getOrNull
                // returns null.
                if (it.getErrorCode() == 401) {
                    LoginToken.logOut()
                } else {
                    it.show()
                }
            }

        return response.getOrNull()
    }

    private suspend fun updateLocalCache(authResult: AuthModel?) {
        // Serialization and saving run on the IO dispatcher, off the caller's thread.
        withContext(Dispatchers.IO){
            LoginToken.saveAuthResult(Gson().toJson(authResult))
        }
    }

    suspend  fun fetchDataFromServer() {
        // ?.let skips null, so a failed fetch leaves the cache, the LiveData and the event
        // untouched.
        fetchFromServer()?.let { authResult ->
            updateLocalCache(authResult)
            _dataLiveData.postValue(authResult)
            EventBus.getDefault().post(UpdateCacheSuccessEvent(authResult))
        }
    }

    suspend fun fetchFromServerAuthData(): AuthModel? {
        val authResult = fetchFromServer()
        authResult?.let { updateLocalCache(it) }
        return authResult
    }
}
