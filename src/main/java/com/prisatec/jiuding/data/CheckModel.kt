/*
 * Mutable holder for one selectable entry, with checked and visibility flags plus logo, name,
 * number and owner text.
 */
package com.prisatec.jiuding.data

import androidx.databinding.BaseObservable

/**
 * Equality and hashCode compare all six properties, so the result changes whenever any var is
 * reassigned.
 */
data class CheckModel(
        var checked: Boolean = false,
        var visibility:Boolean = false,
        var logo: String = "",
        var name: String = "浦发银行",
        var number: String ="1622700422809012",
        var owner: String ="张三"
): BaseObservable()
