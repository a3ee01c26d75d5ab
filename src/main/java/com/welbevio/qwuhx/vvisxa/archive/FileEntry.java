package com.welbevio.qwuhx.vvisxa.archive;

import java.io.File;

class FileEntry implements Node  {
    final FileTreeArchive owner;
    public File file;
    public boolean closed;
    public boolean readable;
    public FileEntry(FileTreeArchive owner, File file, boolean root) {
        this.owner = owner;
        this.file = file;
        closed = false;
        readable = true;
    }
}
