/*
 * Pairs the car and cargo insurance descriptions in one Serializable object, so it can be written
 * with Java serialization.
 */
package com.prisatec.jiuding.data

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

/**
 * Both parts default to new instances rather than null, although their types still allow null.
 */
@Keep
data class InsuranceIntro(
    @JSONField(name = "carInsuranceRespVO")
    val carInsuranceRespVO: CarInsuranceRespVO? = CarInsuranceRespVO(),

    @JSONField(name = "cargoInsuranceRespVO")
    val cargoInsuranceRespVO: CargoInsuranceRespVO? = CargoInsuranceRespVO()
    ): Serializable
