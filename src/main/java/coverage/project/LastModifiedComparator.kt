/*
 * Compares file timestamps with the arguments swapped, so a larger time sorts earlier. For
 * example, 200 comes before 100.
 */
package coverage.project

import java.util.Comparator

// Most recently modified first
internal class LastModifiedComparator : Comparator<ProjectItem> {
    override fun compare(
        o1: ProjectItem,
        o2: ProjectItem
    ): Int = o2.path.lastModified().compareTo(o1.path.lastModified())
}
