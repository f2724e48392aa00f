/*
 * Sets the shared BooleanRef to true when a visited annotation's class id equals p_2.b; annotation
 * arguments are never visited.
 */
package metadata.scan

import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import xv.p_2

class AnnotationScanVisitor(val found: Ref.BooleanRef) : KotlinJvmBinaryClass.AnnotationVisitor {
	override fun visitAnnotation(classId: lw.b_2, source: tv.b_2): KotlinJvmBinaryClass.AnnotationArgumentVisitor? {
		if (classId == p_2.b) found.element = true
		return null
	}

	override fun visitEnd() = Unit
}
