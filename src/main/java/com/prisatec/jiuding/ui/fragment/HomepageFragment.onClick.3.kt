/*
 * A suspend lambda that, when run in a coroutine scope, calls checkOpenAccountStatus on the held
 * fragment and ignores the scope.
 */
package com.prisatec.jiuding.ui.fragment

import kotlinx.coroutines.CoroutineScope

public class `HomepageFragment$onClick$3`(public val fragment: HomepageFragment) : suspend (CoroutineScope) -> Unit {
    public override suspend operator fun invoke(it: CoroutineScope) {
        fragment.checkOpenAccountStatus()
    }
}
