// Stand-in for com.drake.brv (BRV 1.3.x): not served; written from the app's calls.
package com.drake.brv.item

/** 可展开的分组模型，展开时其子列表插在它的后面 */
interface ItemExpand {
    var itemGroupPosition: Int
    var itemExpand: Boolean
    var itemSublist: List<Any>?
}
