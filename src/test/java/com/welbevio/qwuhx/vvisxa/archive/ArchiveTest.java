/*
 * Checks that TarGzArchive, ZipArchive and FileTreeArchive open their sources, by reading their
 * private stream fields through reflection. Archives are written into a TemporaryFolder with the
 * tar and zip output streams and read back by path or by stream. A missing file, or input that
 * isn't gzip, must leave the field null without throwing.
 */
package com.welbevio.qwuhx.vvisxa.archive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Stack;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.apache.tools.tar.TarEntry;
import org.apache.tools.tar.TarInputStream;
import org.apache.tools.tar.TarOutputStream;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ArchiveTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Reads a private field by name after setAccessible. A renamed field fails with
     * NoSuchFieldException, not with an assertion.
     */
    private static Object stream(Object archive, String name) throws Exception {
        Field field = archive.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(archive);
    }

    @Test
    public void tarGzWritesGnuLongNamesAndReadsThemBack() throws Exception {
        // 120 'n' characters plus ".txt" give a 124-character name, past the 100-character tar
        // header name field. The entry can only be written back whole if the archive's stream uses
        // GNU long names.
        String longName = new String(new char[120]).replace('\0', 'n') + ".txt";
        File file = folder.newFile("a.tar.gz");
        TarOutputStream output = (TarOutputStream) stream(new TarGzArchive(new FileOutputStream(file)), "tarOutput");
        output.putNextEntry(new TarEntry(longName));
        output.closeEntry();
        output.close();

        // Whether the archive is opened by path or by stream, it must give back the full long
        // name.
        TarInputStream fromPath = (TarInputStream) stream(new TarGzArchive(file.getPath()), "tarInput");
        assertEquals(longName, fromPath.getNextEntry().getName());
        TarInputStream fromStream = (TarInputStream) stream(new TarGzArchive(new FileInputStream(file)), "tarInput");
        assertEquals(longName, fromStream.getNextEntry().getName());
    }

    @Test
    public void missingFileOrPlainStreamLeavesStreamUnset() throws Exception {
        String missing = new File(folder.getRoot(), "missing").getPath();
        assertNull(stream(new TarGzArchive(missing), "tarInput"));
        // The bytes "plain" are not gzip data, so the field stays null, just as for a missing
        // file.
        assertNull(stream(new TarGzArchive(new ByteArrayInputStream("plain".getBytes())), "tarInput"));
        assertNull(stream(new ZipArchive(missing), "zipInput"));
    }

    @Test
    public void zipAndFolderOpen() throws Exception {
        File zip = folder.newFile("a.zip");
        ZipOutputStream output = new ZipOutputStream(new FileOutputStream(zip));
        output.putNextEntry(new ZipEntry("inside.txt"));
        output.close();
        ZipInputStream input = (ZipInputStream) stream(new ZipArchive(zip.getPath()), "zipInput");
        assertEquals("inside.txt", input.getNextEntry().getName());

        // FileTreeArchive starts its entries stack with the root folder, so the top entry's file
        // is that folder.
        Stack<?> entries = (Stack<?>) stream(new FileTreeArchive(folder.getRoot().getPath()), "entries");
        assertEquals(folder.getRoot(), ((FileEntry) entries.peek()).file);
    }
}
