/*
 * Holds a file-private helper that appends a period to a string.
 */
package com.prisatec.jiuding.ui.activity

private fun String.addDot() = "$this."
