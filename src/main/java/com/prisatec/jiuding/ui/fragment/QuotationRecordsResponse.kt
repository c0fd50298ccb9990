/*
 * Response parser typed to String, for the quotation records request.
 */
package com.prisatec.jiuding.ui.fragment

import com.prisatec.jiuding.other.http.ResponseParser

class QuotationRecordsResponse : ResponseParser<String>()
