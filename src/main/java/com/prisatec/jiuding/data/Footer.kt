/*
 * Data-binding observable model carrying a footer title, with default prompt text.
 */
package com.prisatec.jiuding.data

import androidx.databinding.BaseObservable

data class Footer(var title: String = "去添加一个银行账户") : BaseObservable()
