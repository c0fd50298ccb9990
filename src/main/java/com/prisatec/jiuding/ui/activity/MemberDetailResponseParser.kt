/*
 * A ResponseParser for MemberDetailInfo, which VIPDetailsActivity passes to toAwait for its member
 * detail request.
 */
package com.prisatec.jiuding.ui.activity

import com.prisatec.jiuding.data.MemberDetailInfo
import com.prisatec.jiuding.other.http.ResponseParser

class MemberDetailResponseParser : ResponseParser<MemberDetailInfo>() {}
