// Stand-in for com.drake.brv (BRV 1.3.x): not served; written from the app's calls.
package com.drake.brv.item

/** 绑定时由适配器写入模型所在的位置 */
interface ItemPosition {
    var itemPosition: Int
}
