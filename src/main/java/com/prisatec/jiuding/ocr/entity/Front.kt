/*
 * Declares an empty class with no members, which DriverLicenseResult uses for its front property.
 */
package com.prisatec.jiuding.ocr.entity

class Front
