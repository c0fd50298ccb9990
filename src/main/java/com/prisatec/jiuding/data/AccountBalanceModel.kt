/*
 * Gives a list of AccountBalanceModelItem a concrete named type.
 */
package com.prisatec.jiuding.data

class AccountBalanceModel : ArrayList<AccountBalanceModelItem>()
