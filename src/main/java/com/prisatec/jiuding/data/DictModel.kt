/*
 * Describes a dictionary entry whose fields are all nullable and default to empty strings.
 */
package com.prisatec.jiuding.data

data class DictModel(val code: String? = "", val dictKey: String? = "", val dictValue: String? = "", val id: String? = "", val parentId: String? = "")
