/*
 * Member scope for function classes that reports at most one function through h. The choice
 * depends only on the name found on the casted descriptor, and the storage manager and containing
 * class go straight to GivenFunctionsMemberScope.
 */
package functions

import bx.i_2
import kotlin.reflect.jvm.internal.impl.descriptors.e_2
import kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope
import functions.a_2
import functions.c_2
import ov.b_2

class FunctionClassMemberScope(
    storageManager: i_2, containingClass: b_2
) : GivenFunctionsMemberScope(
    storageManager, containingClass
) {
    // Only plain and suspend function classes declare an invoke function
    public override fun h(): List<e_2> {
        // The cast throws ClassCastException when b is not an a_2.
        val functionDescriptor = b as a_2
        // The match is exact. "Function" passes false to c_2.a_2.a and "SuspendFunction" passes
        // true; any other name returns an empty list.
        return when (functionDescriptor.g.name) {
             "Function" -> listOf(
                 c_2.a_2.a(
                     functionDescriptor, false
                 )
             )
             "SuspendFunction" -> listOf(
                 c_2.a_2.a(
                     functionDescriptor, true
                 )
             )
             else -> emptyList()
         }
    }
}
