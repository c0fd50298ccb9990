/*
 * Event value carrying an AuthModel, which may be null.
 */
package com.prisatec.jiuding.data

data class UpdateCacheSuccessEvent(val authModel: AuthModel?)
