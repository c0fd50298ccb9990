/*
 * Unwraps the launch-screen reply's envelope into a LaunchAdModel.
 */
package com.prisatec.jiuding.other.http

import com.prisatec.jiuding.data.LaunchAdModel

class LaunchScreenResponseParser : ResponseParser<LaunchAdModel>()
