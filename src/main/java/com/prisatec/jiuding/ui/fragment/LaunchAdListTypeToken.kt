/*
 * A concrete TypeToken whose type argument is List<LaunchAdModel>.
 */
package com.prisatec.jiuding.ui.fragment

import com.prisatec.jiuding.data.LaunchAdModel
import com.prisatec.jiuding.other.TypeToken

class LaunchAdListTypeToken :
    TypeToken<List<LaunchAdModel>>() {}
