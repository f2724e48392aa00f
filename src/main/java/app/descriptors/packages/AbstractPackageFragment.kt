/*
 * Abstract package descriptor built from a module and fqName, passing fqName.g() and fixed
 * constants to its superclass. It returns fqName from f(), casts g_4() to ModuleDescriptor, and
 * sends visitors to visitor.g with itself.
 */
package app.descriptors.packages

import lw.c_2
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import ov.d0_2
import ov.h_2
import ov.u_2
import pv.e_2
import app.descriptors.packages.o_2

abstract class AbstractPackageFragment(
    module: ModuleDescriptor,
    val fqName: c_2
) : o_2(
    module,
    e_2.a_2.a,
    fqName.g(),
    d0_2.a
),
    u_2 {

    final override fun f(): c_2 = fqName

    final override fun g_4(): ModuleDescriptor = super.g_4() as ModuleDescriptor

    override fun k(): d0_2 = d0_2.a

    /**
     * Computed once at construction; toString returns this fixed text.
     */
    val description = "package $fqName of $module"

    override fun toString() = description

    final override fun <R, D> R(visitor: h_2<R, D>, data: D): R =
        visitor.g(this, data)
}
