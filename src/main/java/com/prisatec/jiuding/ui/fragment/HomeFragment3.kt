/*
 * Subclasses TypeToken with the nested generic argument ResultListResp<Banner?>? fixed in the
 * declaration.
 */
package com.prisatec.jiuding.ui.fragment

import com.prisatec.jiuding.data.Banner
import com.prisatec.jiuding.http.resp.ResultListResp
import com.prisatec.jiuding.other.TypeToken

class HomeFragment3 : TypeToken<ResultListResp<Banner?>?>() {}
