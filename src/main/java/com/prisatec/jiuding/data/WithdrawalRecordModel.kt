/*
 * Gives a named type to a list of withdrawal record entries.
 */
package com.prisatec.jiuding.data

class WithdrawalRecordModel : ArrayList<WithdrawalRecordItemModel>()
