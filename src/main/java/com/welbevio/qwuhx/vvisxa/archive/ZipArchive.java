package com.welbevio.qwuhx.vvisxa.archive;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class ZipArchive extends FileArchive {
    private ZipOutputStream zipOutput;
    private ZipInputStream zipInput;
    
    private ZipArchive(String path, boolean readOnly) {
        zipInput = null;
        zipOutput = null;
        file = new File(path);

        try {
            zipInput = new ZipInputStream(new FileInputStream(file));
        } catch (FileNotFoundException e) {
            // stream stays unset
        }
    }

    public ZipArchive(String path) {
        this(path, false);
    }
}
