/*
 * Named ResponseParser subclass whose type argument is fixed to NoviceRewardModel?.
 */
package com.prisatec.jiuding.ui.fragment

import com.prisatec.jiuding.data.NoviceRewardModel
import com.prisatec.jiuding.other.http.ResponseParser

class HomeFragmentGetGiftPackageToResponse1 : ResponseParser<NoviceRewardModel?>() {}
