/*
 * Holds one page of records along with the current, size and total values the server reports.
 */
package com.prisatec.jiuding.other.http

data class PageList<T>(val current: Int, val size: Int, val total: Int, val records: List<T>)
