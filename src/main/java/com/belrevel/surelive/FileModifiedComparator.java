/*
 * Sorts File objects by last-modified time; File.lastModified returns 0 for a file that does not
 * exist, so missing files land after every file with a positive time.
 */
package com.belrevel.surelive;

import java.io.File;
import java.util.Comparator;

public class FileModifiedComparator implements Comparator{
    @Override
    public int compare(Object o, Object o2) {
        return this.compareByModified(((File)o),((File)o2));
    }

    /**
     * Most recently modified first. Equal times give 0.
     */
    public int compareByModified(File a,File b){
        if (a.lastModified()<b.lastModified()){
            return 1;
        }else if (a.lastModified()>b.lastModified()){
            return -1;
        }else{
            return 0;
        }
    }
}
