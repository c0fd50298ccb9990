/*
 * Captures the generic type ResultListResp<QuotationResp> so Gson can parse a page of quotation
 * records.
 */
package com.prisatec.jiuding.ui.fragment

import com.prisatec.jiuding.data.QuotationResp
import com.prisatec.jiuding.http.resp.ResultListResp
import com.prisatec.jiuding.other.TypeToken

class QuotationRecordListType : TypeToken<ResultListResp<QuotationResp>>()
