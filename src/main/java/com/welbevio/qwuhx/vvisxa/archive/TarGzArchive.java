package com.welbevio.qwuhx.vvisxa.archive;

import org.apache.tools.tar.TarInputStream;
import org.apache.tools.tar.TarOutputStream;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class TarGzArchive extends FileArchive {
    private TarInputStream tarInput;
    private TarOutputStream tarOutput;

    public TarGzArchive(InputStream input) {
        tarInput = null;
        tarOutput = null;
        try {
            tarInput = new TarInputStream(new GZIPInputStream(input));
        } catch (FileNotFoundException e) {
            // stream stays unset
        } catch (IOException e) {
            // stream stays unset
        }
    }

    public TarGzArchive(OutputStream output) {
        tarInput = null;
        tarOutput = null;
        try {
            tarOutput = new TarOutputStream(new GZIPOutputStream(output));
            tarOutput.setLongFileMode(TarOutputStream.LONGFILE_GNU);
        } catch (FileNotFoundException e) {
            // stream stays unset
        } catch (IOException e) {
            // stream stays unset
        }
    }

    public TarGzArchive(String path) {
        this(path, false);
    }

    private TarGzArchive(String path, boolean readCompressedContent) {
        tarInput = null;
        tarOutput = null;
        file = new File(path);
        FileInputStream fileInput = null;
        try {
            fileInput = new FileInputStream(file);
            tarInput = new TarInputStream(new GZIPInputStream(fileInput));
        } catch (FileNotFoundException e) {
            // stream stays unset
        } catch (IOException e) {
            // stream stays unset; the file is not gzip data
            try {
                fileInput.close();
            } catch (IOException ignored) {
            }
        }
    }
}
