/*
 * A ResponseParser subclass that fixes the parsed payload type as String.
 */
package com.prisatec.jiuding.ui.fragment

import com.prisatec.jiuding.other.http.ResponseParser

public class `HomepageFragment$applyFinancing$$inlined$toResponse$1` : ResponseParser<String>()
