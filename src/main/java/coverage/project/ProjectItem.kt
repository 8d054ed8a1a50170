/*
 * Pairs a name with a java.io.File; equality and hashCode use both fields.
 */
package coverage.project

import java.io.File

data class ProjectItem(val name:String, val path: File)
