/*
 * Concrete TypeToken subclass whose type argument is ResultListResp<WayBillBasicInfoEntity>,
 * adding no members.
 */
package com.prisatec.jiuding.ui.fragment

import com.prisatec.jiuding.data.WayBillBasicInfoEntity
import com.prisatec.jiuding.http.resp.ResultListResp
import com.prisatec.jiuding.other.TypeToken

class NotUnloadFragmentWaybillListTypeToken : TypeToken<ResultListResp<WayBillBasicInfoEntity>>()
