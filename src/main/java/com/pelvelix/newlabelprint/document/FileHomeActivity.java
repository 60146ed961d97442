/*
 * Lists the imported PDF records from the local database, adds new ones picked through the system
 * file picker and sends a chosen page range of a document to PrintActivity. Database reads and
 * writes run on BackgroundExecutor, and results reach the adapter through runOnUiThread. Each
 * change ends with loadDocuments, which reloads the whole list. Import hands the picked URI to
 * ImportDocumentTask with the app's external "document" folder, and opening renders pages with
 * ConvertPDFToBitmapTask before choosing which to print.
 */
package com.pelvelix.newlabelprint.document;

import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.base.InitActivity;
import com.pelvelix.newlabelprint.document.adapter.FileHomeAdapter;
import com.pelvelix.newlabelprint.document.bean.DocumentPage;
import com.pelvelix.newlabelprint.document.bean.DoucmentType;
import com.pelvelix.newlabelprint.document.util.ConvertPDFToBitmapTask;
import com.pelvelix.newlabelprint.document.util.ImportDocumentTask;
import com.pelvelix.newlabelprint.print.PrintActivity;
import com.pelvelix.newlabelprint.room.database.LIDLDatabase;

import activityresult.IntentListener;

import app.data.entity.LocalDocumentFile;
import app.dialog4.PageSelectDialog;
import app.dialog4.ShareDialog;

import util.BackgroundExecutor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A4 documents: the imported PDFs (local_document_file), import of a new one through the system
 * file picker, and printing of a page range rendered to images.
 */
public class FileHomeActivity extends InitActivity {

    /**
     * Created in initViews, which must run before initListeners attaches the item listener to it.
     */
    private FileHomeAdapter adapter;
    /**
     * Built on the first import tap and reused afterwards.
     */
    private ShareDialog importDialog;
    /**
     * Created once and reused; each opened document rebinds its listener and page count.
     */
    private PageSelectDialog pageDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_file_home;
    }

    @Override
    public void initViews() {
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new FileHomeAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.view_empty_data);
    }

    @Override
    public void initData() {
        // Starts the first asynchronous load of the saved documents.
        loadDocuments();
    }

    @Override
    public void initListeners() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_import).setOnClickListener(v -> showImportDialog());
        adapter.setOnItemActionListener(new FileHomeAdapter.OnItemActionListener() {
            @Override
            public void onOpen(LocalDocumentFile item) {
                openDocument(item);
            }

            @Override
            public void onDelete(LocalDocumentFile item) {
                // The delete runs off the UI thread, and the reload follows it in the same task so
                // the reloaded list reflects the deletion.
                BackgroundExecutor.getInstance().execute(() -> {
                    LIDLDatabase.getInstance(context).getLocalFileDao().delete(item);
                    loadDocuments();
                });
            }
        });
    }

    private void loadDocuments() {
        BackgroundExecutor.getInstance().execute(() -> {
            List<LocalDocumentFile> files = LIDLDatabase.getInstance(context).getLocalFileDao().getAll();
            // The adapter must be updated on the UI thread, so the loaded list is posted back.
            runOnUiThread(() -> adapter.setList(files));
        });
    }

    private void showImportDialog() {
        if (importDialog == null) {
            importDialog = new ShareDialog(context);
            // Whatever type the dialog reports, the same PDF picker opens.
            importDialog.setListener(type -> pickDocument());
        }
        importDialog.show();
    }

    private void pickDocument() {
        // ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE and the PDF MIME type limits the picker to
        // PDFs that can be opened as streams.
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("application/pdf");
        launchActivityForResult(intent, new IntentListener() {
            @Override
            public void handleIntentStart(Intent data) {

            }

            @Override
            public void handleIntentEnd(Intent data) {
                // A cancelled pick gives no data or no URI, and then nothing is imported.
                if (data != null && data.getData() != null) {
                    importDocument(data);
                }
            }
        });
    }

    private void importDocument(Intent data) {
        File dir = context.getExternalFilesDir("document");
        postShowLoadingDialog();
        // The callback reports a flag and the stored path; an empty path ends the import after
        // only closing the loading dialog.
        new ImportDocumentTask(data.getData(), getContentResolver(), dir.getAbsolutePath(), (isNewFile, path) -> {
            dismissLoading();
            if (TextUtils.isEmpty(path)) {
                return;
            }
            File file = new File(path);
            // Name, size and time come from the stored file and the current clock, not from the
            // picked URI.
            LocalDocumentFile document = new LocalDocumentFile();
            document.setName(file.getName());
            document.setPdfPath(path);
            document.setSize(file.length());
            document.setFileType(DoucmentType.PDF);
            document.setTime(System.currentTimeMillis());
            BackgroundExecutor.getInstance().execute(() -> {
                // A row is inserted only when the task sets isNewFile; otherwise no row is added
                // and the list is only reloaded.
                if (isNewFile) {
                    LIDLDatabase.getInstance(context).getLocalFileDao().insert(document);
                }
                loadDocuments();
            });
        }).execute();
    }

    /**
     * Renders the pages, then asks for the range to print when there is more than one.
     */
    private void openDocument(LocalDocumentFile item) {
        postShowLoadingDialog();
        new ConvertPDFToBitmapTask(context, item.getPdfPath(), null, list -> {
            dismissLoading();
            // Nothing rendered: the loading dialog closes and nothing else happens.
            if (list == null || list.isEmpty()) {
                return;
            }
            if (list.size() == 1) {
                // A single page skips the range dialog; page numbers are 1-based, so 1 to 1
                // selects index 0.
                printPages(list, 1, 1);
                return;
            }
            if (pageDialog == null) {
                pageDialog = new PageSelectDialog(context);
            }
            // Reset on every open because the lambda captures this document's page list; keeping
            // the old listener would print the previous document's pages.
            pageDialog.setListener((start, end) -> printPages(list, start, end));
            // Caps the range at this document's page count, for example 5 for a five-page PDF.
            pageDialog.setMaxPages(list.size());
        }).execute();
    }

    private void printPages(List<DocumentPage> pages, int startPage, int endPage) {
        ArrayList<String> images = new ArrayList<>();
        for (DocumentPage page : pages) {
            // Page indexes are 0-based while start and end are 1-based and inclusive; start 2 and
            // end 3 keep indexes 1 and 2.
            if (page.getIndex() + 1 >= startPage && page.getIndex() + 1 <= endPage) {
                images.add(page.getPath());
            }
        }
        // An empty selection, such as a start after the end, sends nothing to print.
        if (!images.isEmpty()) {
            PrintActivity.startWithImages(context, images, 0);
        }
    }
}
