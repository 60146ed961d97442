/*
 * Stores, finds, changes and deletes rows of three entity kinds through the DAOs of LIDLDatabase,
 * and checks that each field comes back as it was written. Every DAO call runs inside off(), which
 * hands it to a new one-thread executor and waits for it, because Room refuses queries on the main
 * thread. Each test reuses its rows in later steps, so the order matters: insert, query, update or
 * delete, then query again. The checks that a list is empty or holds one row assume that only the
 * rows this test inserted are present.
 */
package com.pelvelix.newlabelprint.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.pelvelix.newlabelprint.room.database.LIDLDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.data.entity.LidlLocalFile;
import app.data.entity.LocalDocumentFile;
import app.data.entity.LocalTextFont;

/**
 * The label database through LIDLDatabase as the editors and the A4 screens use it (off the main
 * thread, as Room requires): downloaded fonts, saved scans and imported documents.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LabelDatabaseTest {

    /**
     * Runs the job on a new worker thread and blocks until it ends. get() rethrows any failure of
     * the job wrapped in ExecutionException, so a DAO error fails the test. The finally shuts the
     * executor down, so no call leaves an idle thread behind.
     */
    private static <T> T off(Callable<T> job) throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            return executor.submit(job).get();
        } finally {
            executor.shutdown();
        }
    }

    /**
     * The database is looked up again on each call rather than kept in a field. The application
     * comes from Robolectric for the running test.
     */
    private static LIDLDatabase db() {
        return LIDLDatabase.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void downloadedFontIsFoundByIdAndTtfFileWithItsFields() throws Exception {
        // Each setter gets its own distinct value, so a value stored under the wrong field would
        // fail one of the assertions below. The value passed to setLanguage is the one
        // queryByTtfFile is later expected to find the row by.
        LocalTextFont font = new LocalTextFont();
        font.setName("font-7");
        font.setFilePath("Rounded");
        font.setFamily("http://host/preview.png");
        font.setLanguage("http://host/rounded.ttf");
        font.setDownloadUrl("/files/font/font-7");
        font.setFileSize(1234L);
        // Insert and lookup run in one job, so the row exists before findById reads it. The name
        // "font-7" is the key it is found by.
        LocalTextFont byId = off(() -> {
            db().getLocalTextFontDao().insert(font);
            return db().getLocalTextFontDao().findById("font-7");
        });
        assertEquals("Rounded", byId.getFilePath());
        assertEquals("http://host/preview.png", byId.getFamily());
        assertEquals("/files/font/font-7", byId.getDownloadUrl());
        assertEquals(1234L, byId.getFileSize());
        LocalTextFont byTtf = off(() -> db().getLocalTextFontDao().queryByTtfFile("http://host/rounded.ttf"));
        assertEquals("font-7", byTtf.getName());
        // This deletes the entity that the ttf lookup returned, so delete must match the stored
        // row by its key rather than by object identity. Afterwards the table is expected to be
        // empty and findById to return null.
        List<LocalTextFont> afterDelete = off(() -> {
            db().getLocalTextFontDao().delete(byTtf);
            return db().getLocalTextFontDao().queryAll();
        });
        assertTrue(afterDelete.isEmpty());
        assertNull(off(() -> db().getLocalTextFontDao().findById("font-7")));
    }

    @Test
    public void savedScansAreListedByKindRenamedAndDeleted() throws Exception {
        // queryByType(1) is expected to return only the row made with setStatus(1). The second row
        // gets status 2, so the filter has a row to leave out.
        LidlLocalFile scan = new LidlLocalFile();
        scan.setStatus(1);
        scan.setPath("Contract");
        scan.setTitle("/save/p1.jpg");
        scan.setTimestamp(5L);
        // Two paths are given in order, and they must come back as an equal list, so the stored
        // list keeps both order and content.
        scan.setPaths(new ArrayList<>(Arrays.asList("/save/p1.jpg", "/save/p2.jpg")));
        LidlLocalFile other = new LidlLocalFile();
        other.setStatus(2);
        other.setPath("Card");
        List<LidlLocalFile> scans = off(() -> {
            db().getEditorDataDao().insert(scan);
            db().getEditorDataDao().insert(other);
            return db().getEditorDataDao().queryByType(1);
        });
        assertEquals(1, scans.size());
        LidlLocalFile saved = scans.get(0);
        assertEquals("Contract", saved.getPath());
        assertEquals(Arrays.asList("/save/p1.jpg", "/save/p2.jpg"), saved.getPaths());
        // The row read back carries its stored key, so passing it to update renames that row in
        // place instead of adding a second one.
        saved.setPath("Lease");
        List<LidlLocalFile> renamed = off(() -> {
            db().getEditorDataDao().update(saved);
            return db().getEditorDataDao().queryByStatus(1);
        });
        assertEquals("Lease", renamed.get(0).getPath());
        List<LidlLocalFile> left = off(() -> {
            db().getEditorDataDao().delete(renamed.get(0));
            return db().getEditorDataDao().queryByType(1);
        });
        assertTrue(left.isEmpty());
        // Deleting the type-1 row must leave the type-2 row in place.
        assertEquals(1, off(() -> db().getEditorDataDao().queryByType(2)).size());
    }

    @Test
    public void importedDocumentsAreFilteredByTypeAndName() throws Exception {
        LocalDocumentFile pdf = new LocalDocumentFile();
        pdf.setName("manual.pdf");
        pdf.setFileType("pdf");
        pdf.setPdfPath("/docs/manual.pdf");
        pdf.setSize(10L);
        LocalDocumentFile word = new LocalDocumentFile();
        word.setName("letter.doc");
        word.setFileType("word");
        // findByTypes takes an array of types, here holding one, and is expected to return only
        // the pdf row.
        List<LocalDocumentFile> pdfs = off(() -> {
            db().getLocalFileDao().insert(pdf);
            db().getLocalFileDao().insert(word);
            return db().getLocalFileDao().findByTypes(new String[]{"pdf"});
        });
        assertEquals(1, pdfs.size());
        assertEquals("/docs/manual.pdf", pdfs.get(0).getPdfPath());
        assertEquals(2, off(() -> db().getLocalFileDao().getAll()).size());
        // The pattern is upper case with a trailing %, yet it must match "letter.doc". The name
        // lookup is therefore expected to act as a case-insensitive LIKE prefix match.
        assertEquals("letter.doc", off(() -> db().getLocalFileDao().findByFileName("LETTER%")).get(0).getName());
    }
}
