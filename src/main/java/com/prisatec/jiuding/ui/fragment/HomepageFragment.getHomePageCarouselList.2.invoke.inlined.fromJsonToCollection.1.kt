/*
 * A TypeToken subclass that captures List<LaunchAdModel>, so JSON can be read as that generic list
 * type.
 */
package com.prisatec.jiuding.ui.fragment

import com.prisatec.jiuding.data.LaunchAdModel
import com.prisatec.jiuding.other.TypeToken

public class `HomepageFragment$getHomePageCarouselList$2$invoke$$inlined$fromJsonToCollection$1` :
    TypeToken<List<LaunchAdModel>>()
