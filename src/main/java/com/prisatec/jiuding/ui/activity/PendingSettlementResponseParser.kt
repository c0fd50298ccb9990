/*
 * Binds the shared ResponseParser to PendingSettlementEntity, adding no logic of its own.
 */
package com.prisatec.jiuding.ui.activity

import com.prisatec.jiuding.data.PendingSettlementEntity
import com.prisatec.jiuding.other.http.ResponseParser

class PendingSettlementResponseParser : ResponseParser<PendingSettlementEntity> () {


}
