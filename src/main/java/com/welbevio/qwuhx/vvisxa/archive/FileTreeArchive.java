package com.welbevio.qwuhx.vvisxa.archive;

import java.io.File;
import java.util.Stack;

public class FileTreeArchive extends FileArchive {
    private Stack<FileEntry> entries = new Stack<FileEntry>();
    private FileEntry current;
    
    public FileTreeArchive(String path) {
        file = new File(path);
       
        entries.add(new FileEntry(this, file, true));
        current = null;
    }
}
