package com.prisatec.jiuding.item

/**
 * 白条列表演示数据（item_white_note 绑定 m.name）
 */
data class DemoData(val name: String, val age: Int)
