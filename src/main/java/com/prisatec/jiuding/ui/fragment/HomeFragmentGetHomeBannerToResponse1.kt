/*
 * Named ResponseParser subclass whose type argument is fixed to HomeBannerMode?.
 */
package com.prisatec.jiuding.ui.fragment

import com.prisatec.jiuding.data.HomeBannerMode
import com.prisatec.jiuding.other.http.ResponseParser

class HomeFragmentGetHomeBannerToResponse1 : ResponseParser<HomeBannerMode?>() {}
