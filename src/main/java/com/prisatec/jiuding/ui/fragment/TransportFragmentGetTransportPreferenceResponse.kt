/*
 * Parser that reads the transport preference response into a TransportPreferenceModel.
 */
package com.prisatec.jiuding.ui.fragment

import com.prisatec.jiuding.data.TransportPreferenceModel
import com.prisatec.jiuding.other.http.ResponseParser

class TransportFragmentGetTransportPreferenceResponse : ResponseParser<TransportPreferenceModel>()
