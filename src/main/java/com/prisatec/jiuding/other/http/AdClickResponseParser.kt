/*
 * Unwraps the ad-click reply's envelope into its String payload or message.
 */
package com.prisatec.jiuding.other.http

class AdClickResponseParser : ResponseParser<String>()
