/*
 * A ResponseParser subclass whose concrete type argument makes responses parse into
 * HomeBannerMode.
 */
package com.prisatec.jiuding.ui.fragment

import com.prisatec.jiuding.data.HomeBannerMode
import com.prisatec.jiuding.other.http.ResponseParser

public class `HomepageFragment$getHomeBanner$$inlined$toResponse$1` : ResponseParser<HomeBannerMode>()
