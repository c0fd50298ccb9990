/*
 * Unwraps the notice reply's envelope into a NoticeModel payload.
 */
package com.prisatec.jiuding.other.http

import com.prisatec.jiuding.data.NoticeModel

class NoticeResponseParser : ResponseParser<NoticeModel>()
