/*
 * Holds one entry of a file manager listing: a name, a numeric type where 0 marks a folder, and an
 * enabled flag. Natural ordering compares names only, while equality also requires a matching type
 * and enabled flag, so two nodes can compare as 0 without being equal.
 */
package app.filemanager;

import androidx.annotation.NonNull;

public class FileManagerNode implements Comparable {
    public String name;
    public int type;
    public boolean enabled;

    public FileManagerNode(String name, int type, boolean enabled) {
        this.name = name;
        this.type = type;
        this.enabled = enabled;
    }

    public boolean isFolder() {
        return this.type == 0;
    }

    @Override
    public int compareTo(@NonNull Object o) {
        // The argument is cast to FileManagerNode, so comparing with any other type throws
        // ClassCastException.
        return this.name.compareTo(((FileManagerNode) o).name);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof FileManagerNode) {
            if (o == this) {
                return true;
            }
            FileManagerNode fileFilterNode = (FileManagerNode) o;
            String str = this.name;
            return (str == null || str.equals(fileFilterNode.name)) && this.type == fileFilterNode.type && this.enabled == fileFilterNode.enabled;
        }
        return false;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FileManagerNode{");
        sb.append("node='");
        sb.append(this.name);
        sb.append('\'');
        sb.append(", nodeType=");
        sb.append(this.type);
        sb.append(", enabled=");
        sb.append(this.enabled);
        sb.append('}');
        return sb.toString();
    }
}
