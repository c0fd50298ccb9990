/*
 * Empty class with no properties or methods, so it carries no data.
 */
package com.prisatec.jiuding.ocr.entity

class Back
