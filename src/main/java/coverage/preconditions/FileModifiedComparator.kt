package coverage.preconditions

import java.io.File
import java.util.Comparator

// Orders files from the most recently modified to the oldest.
class FileModifiedComparator : Comparator<File> {
    /**
     * Files with equal times stay in listFiles order, because sortedWith is stable.
     */
    override fun compare(left: File, right: File): Int = right.lastModified().compareTo(left.lastModified())
}
