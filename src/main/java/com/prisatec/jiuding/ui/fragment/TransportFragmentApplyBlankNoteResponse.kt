/*
 * Parser that reads the apply-blank-note response data as a String.
 */
package com.prisatec.jiuding.ui.fragment

import com.prisatec.jiuding.other.http.ResponseParser

class TransportFragmentApplyBlankNoteResponse : ResponseParser<String>()
