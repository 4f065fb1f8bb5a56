/*
 * Provides two shared comparators selected by kind. nodeOrder sorts FileManagerNode entries with
 * folders first and then by name, and fileOrder compares File objects by delegating to an external
 * helper.
 */
package app.filemanager;

import com.my.target.i8_2;

import java.io.File;
import java.util.Comparator;

public final class FileNodeComparator implements Comparator {
    public static final FileNodeComparator nodeOrder = new FileNodeComparator(0);

    public static final FileNodeComparator fileOrder = new FileNodeComparator(1);
    public final int kind;

    @Override
    public final int compare(Object obj, Object obj2) {
        int i = this.kind;
        if (i == 0) {
            FileManagerNode node1 = (FileManagerNode) obj;
            FileManagerNode node2 = (FileManagerNode) obj2;
            int nameOrder = node1.name.compareTo(node2.name);
            // Nodes with isFolder() come first, the rest is ordered by name
            int folderOrder = Boolean.compare(node2.isFolder(), node1.isFolder());
            // For example, with node1 a file named "a" and node2 a folder named "b",
            // Boolean.compare(true, false) is 1, so the folder sorts first despite its later name;
            // names decide only when both are folders or both are not.
            return folderOrder != 0 ? folderOrder : nameOrder;
        }
        File file1 = (File) obj;
        File file2 = (File) obj2;
        return i8_2.a(file1, file2);
    }

    public FileNodeComparator(int kind) {
        this.kind = kind;
    }
}
