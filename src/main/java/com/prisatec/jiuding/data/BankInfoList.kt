/*
 * Keeps SuperBankCardInfoModel items in an ArrayList; every override just forwards to ArrayList,
 * so lookups and removal by element rely on the element's equals.
 */
package com.prisatec.jiuding.data

class BankInfoList : ArrayList<SuperBankCardInfoModel>() {
    override fun remove(element: SuperBankCardInfoModel): Boolean {
        return super.remove(element)
    }

    override val size: Int
        get() = super.size

    override fun removeAt(index: Int): SuperBankCardInfoModel {
        return super.removeAt(index)
    }

    override fun lastIndexOf(element: SuperBankCardInfoModel): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Removes by position under a separate name; throws IndexOutOfBoundsException unless i is
     * within 0 until size.
     */
    fun remove_2(i: Int): SuperBankCardInfoModel {
        return removeAt(i)
    }

    override fun indexOf(element: SuperBankCardInfoModel): Int {
        return super.indexOf(element)
    }

    override fun contains(element: SuperBankCardInfoModel): Boolean {
        return super.contains(element)
    }
}
