/*
 * Declares an empty class with only Kotlin's implicit no-argument constructor.
 */
package com.prisatec.jiuding.ocr.entity

class TextLocation
