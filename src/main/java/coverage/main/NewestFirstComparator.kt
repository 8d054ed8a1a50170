/*
 * Orders files by last-modified time, newest first.
 */
package coverage.main

import java.io.File

class NewestFirstComparator : Comparator<File> {
  override fun compare(a: File, b: File): Int {
    return compareValues(b.lastModified(), a.lastModified())
  }
}
