/*
 * A ResponseParser that yields a String and declares no members of its own.
 */
package com.prisatec.jiuding.ui.activity

import com.prisatec.jiuding.other.http.ResponseParser

class UploadPoundsResponseParser : ResponseParser<String>()
