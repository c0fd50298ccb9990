/*
 * Orders BannerResp items by ascending sortOrder through compareValues; for example, 2 sorts
 * before 5.
 */
package com.prisatec.jiuding.ui.fragment

import com.prisatec.jiuding.http.resp.BannerResp

class TopRightBannerComparator<T> : Comparator<BannerResp> {
    override fun compare(o1: BannerResp, o2: BannerResp) = compareValues(o1.sortOrder, o2.sortOrder)
}
