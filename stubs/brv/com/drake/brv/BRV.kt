// Stand-in for com.drake.brv (BRV 1.3.x): not served; written from the app's calls.
package com.drake.brv

/** 全局配置 */
object BRV {
    /** 数据绑定布局里模型变量的 id（如 BR.m），为 -1 时不做数据绑定 */
    var modelId: Int = -1
}
