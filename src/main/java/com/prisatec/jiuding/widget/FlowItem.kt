/*
 * Holds one tag's text and flags. FlowLayout changes isSelected on these same objects, so the
 * caller's list always reflects the current selection.
 */
package com.prisatec.jiuding.widget

/**
 * desc   : 流式布局的一个标签
 *
 * @param name       显示的文字
 * @param isCheckAll 是否为“全部”标签：选中它会取消其它标签，选中其它标签会取消它；没有任何选中时默认选中它
 * @param isSelected 是否选中（FlowLayout 会随点击修改）
 */
class FlowItem(
    var name: CharSequence?,
    var isCheckAll: Boolean = false,
    var isSelected: Boolean = false
) {
    override fun toString(): String = "FlowItem(name=$name, isSelected=$isSelected)"
}
