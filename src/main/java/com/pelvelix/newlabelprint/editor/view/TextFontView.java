/*
 * Font picker panel with a tab bar and a two-column grid of fonts. The first tab shows fonts kept
 * on the device, and each other tab shows the fonts of one online category. Selecting a tab runs
 * loadFontsForTab, which either reads the local list from the Room database on a background
 * executor and posts it back to the UI thread, or asks ApiHelper for the category and marks fonts
 * whose file already exists as downloaded. Applies, removals and downloads from TextFontAdapter
 * update the shared localFonts cache and write or delete database rows in the background.
 * TextFontCallback and FontActionListener carry choices, download events and tab events out to the
 * host.
 */
package com.pelvelix.newlabelprint.editor.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.AppDirectories;
import app.data.entity.LocalTextFont;

import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.editor.adapter.TextFontAdapter;
import com.pelvelix.newlabelprint.room.database.LIDLDatabase;
import com.dorvivia.api.ApiHelper;
import com.dorvivia.api.DownLoadHelper;
import com.dorvivia.api.OnResultCallback;
import com.dorvivia.api.bean.TextFont;
import com.dorvivia.common.view.ConstraintTabLayout;
import com.google.android.material.tabs.TabLayout;

import util.BackgroundExecutor;
import util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import locale.FontCategory;
import locale.FontCategoryRepository;

public class TextFontView extends ConstraintLayout implements TabLayout.OnTabSelectedListener, TextFontAdapter.OnFontActionListener
{
    private ConstraintTabLayout tabLayout;
    private RecyclerView recyclerView;
    private TextFontAdapter adapter;
    private TextFontCallback callback;
    private ConstraintLayout loadingLayout;

    /**
     * Fonts of the online tab being shown; cleared and refilled on every load of such a tab.
     */
    private final List<TextFont> fonts = new ArrayList<>();
    /**
     * In-memory list for the first tab, filled from the database, by successful downloads and by
     * online results whose file exists.
     */
    private final List<TextFont> localFonts = new ArrayList<>();
    /**
     * Category id per tab position; index 0 holds an empty string for the local tab so that
     * positions line up with the tab texts.
     */
    private final List<String> fontIds = new ArrayList<>();
    private ImageView moreButton;
    private View divider;
    /**
     * Optional host listener for tab changes and the more button; calls are skipped while it is
     * null.
     */
    private FontActionListener actionListener;

    public TextFontView(Context context)
    {
        super(context);
        initView(context);
    }

    public TextFontView(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        initView(context);
    }

    public TextFontView(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context)
    {
        LayoutInflater.from(context).inflate(R.layout.view_text_font, this);
        tabLayout = findViewById(R.id.tab_layout);
        loadingLayout = findViewById(R.id.cl_loadding);
        moreButton = findViewById(R.id.iv_font_more);
        divider = findViewById(R.id.line);
        recyclerView = findViewById(R.id.recycler_view);
        adapter = new TextFontAdapter();
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        recyclerView.setAdapter(adapter);
        adapter.setOnFontActionListener(this);
        tabLayout.addOnTabSelectedListener(this);
        // Posted so the grid's measured width is available before image sizes are computed.
        recyclerView.post(this::updateGridLayout);
        // One extra slot for the local tab at position 0; with three categories there are four tab
        // texts and four entries in fontIds.
        String[] items = new String[FontCategoryRepository.categories.size() + 1];
        items[0] = getContext().getString(R.string.txt_my);
        fontIds.add("");
        for (int i = 0; i < items.length - 1; i++)
        {
            FontCategory category = FontCategoryRepository.categories.get(i);
            items[i + 1] = category.getName();
            fontIds.add(category.getId());
        }
        tabLayout.setTabText(items);
        moreButton.setOnClickListener(this::onMoreClicked);
    }

    // 交给后台执行器处理
    private void saveEntityAsync(LocalTextFont entity)
    {
        BackgroundExecutor.getInstance().execute(() -> insertEntity(entity));
    }

    // 交给后台执行器处理
    private void removeFontAsync(TextFont font)
    {
        BackgroundExecutor.getInstance().execute(() -> deleteFont(font));
    }

    // 交给后台执行器处理
    private void saveFontAsync(TextFont textFont)
    {
        BackgroundExecutor.getInstance().execute(() -> ensureFontSaved(textFont));
    }

    /**
     * Looks up the row by the font's id and passes the result to delete, on the executor thread.
     */
    private void deleteFont(TextFont font)
    {
        LocalTextFont entity = LIDLDatabase.getInstance(getContext()).getLocalTextFontDao().queryById(font.getId());
        LIDLDatabase.getInstance(getContext()).getLocalTextFontDao().delete(entity);
    }

    private void insertEntity(LocalTextFont entity)
    {
        LIDLDatabase.getInstance(getContext()).getLocalTextFontDao().insert(entity);
    }

    /**
     * Adds a row only if none has the same ttf file value. Columns hold font values under other
     * names: name gets the id, filePath the display name, downloadUrl the local font file path,
     * family the image, fileSize the current time and language the ttf file. loadLocalFontsFromDb
     * reads them back with the same mapping.
     */
    private void ensureFontSaved(TextFont font)
    {
        LocalTextFont localFont = LIDLDatabase.getInstance(getContext()).getLocalTextFontDao().queryByTtfFile(font.getTtfFile());
        if (localFont == null){
            localFont = new LocalTextFont();
            localFont.setName(font.getId());
            localFont.setFilePath(font.getName());
            localFont.setDownloadUrl(AppDirectories.getInstance().getTextFontFile(font.getId()));
            localFont.setFamily(font.getImage());
            localFont.setFileSize(System.currentTimeMillis());
            localFont.setLanguage(font.getTtfFile());
            LIDLDatabase.getInstance(getContext()).getLocalTextFontDao().insert(localFont);
        }
    }

    private void getLocalTextFont()
    {
        // Once localFonts holds anything, the cached list is shown without reading the database
        // again.
        if (localFonts.isEmpty())
        {
            // Database access runs off the UI thread; results return through post in
            // loadLocalFontsFromDb.
            BackgroundExecutor.getInstance().execute(this::loadLocalFontsFromDb);
        }else
        {
            adapter.setList(localFonts);
            // 隐藏加载动画
            loadingLayout.setVisibility(GONE);
        }
    }

    private void loadLocalFontsFromDb()
    {
        List<TextFont> loaded = new ArrayList<>();
        List<LocalTextFont> dbFonts = LIDLDatabase.getInstance(getContext()).getLocalTextFontDao().queryAll();
        // 添加默认字体（字体path为null）- 这是数据库外的特殊选项
        // 下载状态：0 未下载，1 下载中，2 已下载
        loaded.add(new TextFont(null, getContext().getString(R.string.txt_default_font), 2));

        // 从数据库加载字体并检查file是否存在
        for (LocalTextFont dbFont : dbFonts)
        {
            TextFont localFont = new TextFont();
            localFont.setTtfFile(dbFont.getLanguage());
            localFont.setImage(dbFont.getFamily());
            // 检查字体文件是否存在，设置下载状态
            boolean fileExists = FileUtils.isFileExists(dbFont.getDownloadUrl());
            localFont.setDownloadStatus(fileExists ? 2 : 0);
            localFont.setId(dbFont.getName());
            localFont.setName(dbFont.getFilePath());
            loaded.add(localFont);
        }
        // 在UI线程展示字体
        post(() -> {
            // Keeps in-memory fonts whose id is not in the freshly loaded list, such as ones added
            // by a download or an online tab before their rows were written. TextUtils.equals
            // treats two null ids as equal, so a null-id entry is not added twice.
            for (TextFont f : localFonts)
            {
                boolean known = false;
                for (TextFont l : loaded)
                {
                    known |= TextUtils.equals(l.getId(), f.getId());
                }
                if (!known) loaded.add(f);
            }
            // The list is refilled in place because the field is final.
            localFonts.clear();
            localFonts.addAll(loaded);
            showLocalFonts();
        });
    }

    private void showLocalFonts()
    {
        adapter.setList(localFonts);
        loadingLayout.setVisibility(GONE);
    }

    private void updateGridLayout()
    {
        // With a 1000 px width and dp_56 resolving to 168 px, each image is (1000 - 168) / 2 = 416
        // px wide; the height is dp_48 in pixels.
        int width = recyclerView.getMeasuredWidth();
        float space = getResources().getDimension(com.dorvivia.common.R.dimen.dp_56);
        float itemWidth = width - space;
        adapter.setImageSize((int) (itemWidth / 2), getResources().getDimensionPixelSize(com.dorvivia.common.R.dimen.dp_48));
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab)
    {
        // The listener hears the tab change before loading starts.
        if(actionListener != null)
        {
            actionListener.onTabChanged(tab.getPosition());
        }
        loadFontsForTab(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab)
    {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab)
    {

    }

    @Override
    public void onFontApply(TextFont item)
    {
        if (item.getTtfFile() == null)
        {
            // 使用默认字体时（ttfFile为null），只有从下载Tab才保存，通过本地Tab处理则不保存
            if (tabLayout.getSelectedTabPosition() != 0)
                saveFontAsync(item);
        } else
        {
            // 选择非默认字体时总是保存（无论从哪个Tab选择）
            saveFontAsync(item);
        }
        // The host is told of the choice whether or not a row was saved.
        if(callback != null)
        {
            callback.onFontChosen(item);
        }
    }

    @Override
    public void onFontRemove(TextFont item)
    {
        // 删除本地字体记录
        removeFontAsync(item);
    }

    @Override
    public void onFontDownload(TextFont font, int position)
    {
        if(callback != null)
        {
            callback.onDownloadStart();
        }

        // Status 1 marks the font as downloading; the refresh after the download call redraws the
        // item with that status.
        font.setDownloadStatus(1);
        // The file goes into the app's text font directory, named after the font id plus .ttf.
        DownLoadHelper.download(font.getTtfFile(), AppDirectories.getInstance().getTextFontDir(), font.getId() + ".ttf", new DownLoadHelper.Callback(){

            @Override
            public void onSuccess(File file)
            {
                font.setDownloadStatus(2);
                // Added to the local cache only when contains finds no equal entry, so a repeated
                // download does not list the font twice.
                if (!localFonts.contains(font)){
                    localFonts.add(font);
                }
                adapter.refreshFont(font);

                // Uses the same column mapping as ensureFontSaved, with the downloaded file's
                // absolute path as downloadUrl; the row is written in the background.
                LocalTextFont item = new LocalTextFont();
                item.setName(font.getId());
                item.setFilePath(font.getName());
                item.setDownloadUrl(file.getAbsolutePath());
                item.setFamily(font.getImage());
                item.setFileSize(System.currentTimeMillis());
                item.setLanguage(font.getTtfFile());
                saveEntityAsync(item);
                if(callback != null)
                {
                    callback.onDownloadFinished();
                }
            }

            @Override
            public void onError(int code, String msg)
            {
                // Status 0 returns the item to the not-downloaded state.
                font.setDownloadStatus(0);
                adapter.refreshFont(font);
                if(callback != null)
                {
                    // Finished is reported on failure too, so a start reported above is followed
                    // by a finish on both outcomes.
                    callback.onDownloadFinished();
                }
            }

            @Override
            public void onProgress(long total, long progress, float percent)
            {

            }
        });
        adapter.refreshFont(font);
    }

    public void setRecyclerViewPadding(int padding)
    {
        setRecyclerPadding(padding, padding, padding, padding);
    }

    private void onMoreClicked(View v)
    {
        if(actionListener != null)
        {
            // Passes the adapter's currently selected font id to the host.
            actionListener.onFontPicked(adapter.getSelectedFontId());
        }
    }

    public interface TextFontCallback
    {
        void onFontChosen(TextFont font);
        void onDownloadStart();
        void onDownloadFinished();
    }

    public interface FontActionListener
    {
        void onTabChanged(int position);

        void onFontPicked(String f);
    }

    public void setActionListener(FontActionListener actionListener)
    {
        this.actionListener = actionListener;
    }

    public void setCallback(TextFontCallback callback)
    {
        this.callback = callback;
    }

    private void loadFontsForTab(int position)
    {
        // The overlay stays visible until results arrive; each branch hides it once its list is
        // set.
        loadingLayout.setVisibility(View.VISIBLE);
        if (position == 0)
        {
            // 加载本地字体
            getLocalTextFont();
        } else
        {
            // 加载在线字体
            adapter.setRemovable(false);
            // The category id for the tab comes from fontIds at the same position as the tab.
            ApiHelper.getInstance().getTextFont(getContext(), fontIds.get(position), 1, new OnResultCallback<List<TextFont>>()
            {
                @Override
                public void onResult(int code, List<TextFont> data)
                {
                    fonts.clear();
                    // Null or empty data leaves the list empty, and the adapter still receives the
                    // cleared list, so the previous tab's fonts disappear.
                    if (data != null && !data.isEmpty())
                    {
                        for (TextFont font : data)
                        {
                            String fontPath = AppDirectories.getInstance().getTextFontFile(font.getId());
                            boolean exists = FileUtils.isFileExists(fontPath);
                            // An existing file alone sets status 2; fonts without a file keep
                            // whatever status the server data carried.
                            if (exists)
                            {
                                font.setDownloadStatus(2);
                                // 已下载的字体同步到我的Tab并保存记录
                                if(!localFonts.contains(font))
                                {
                                    localFonts.add(font);
                                    LocalTextFont item = new LocalTextFont();
                                    item.setName(font.getId());
                                    item.setFilePath(font.getName());
                                    item.setDownloadUrl(AppDirectories.getInstance().getTextFontFile(font.getId()));
                                    item.setFamily(font.getImage());
                                    item.setFileSize(System.currentTimeMillis());
                                    item.setLanguage(font.getTtfFile());
                                    saveEntityAsync(item);
                                }
                            }
                        }
                        fonts.addAll(data);
                    }
                    adapter.setList(fonts);
                    loadingLayout.setVisibility(View.GONE);
                }

                @Override
                public void onError(int code, String msg)
                {
                    // On failure the grid is emptied rather than left showing the previous tab.
                    fonts.clear();
                    adapter.setList(fonts);
                    loadingLayout.setVisibility(View.GONE);
                }
            });
        }
    }

    public void setRecyclerPadding(int left, int top, int right, int bottom)
    {
        recyclerView.setPadding(left, top, right, bottom);
    }

    public void setLineHeight(int lineHeight)
    {
        // Only the divider's height changes; its other layout params are kept.
        ViewGroup.LayoutParams lp = divider.getLayoutParams();
        lp.height = lineHeight;
        divider.setLayoutParams(lp);
    }

    public void setLineColor(int color)
    {
        divider.setBackgroundColor(color);
    }

    public void setEdit(boolean isEdit)
    {
        // Removal can be switched only on the local tab; on any other tab the listener is told the
        // current tab again and removal stays off.
        if(tabLayout.getSelectedTabPosition() != 0)
        {
            if(actionListener != null)
            {
                actionListener.onTabChanged(tabLayout.getSelectedTabPosition());
            }
            return;
        }
        adapter.setRemovable(isEdit);
        // notifyDataSetChanged redraws every item, so remove controls appear or disappear at once.
        adapter.notifyDataSetChanged();
    }

    public void setFontMore(boolean show)
    {
        moreButton.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setSelectTextFontId(String textFontId)
    {
        adapter.setSelectedFontId(textFontId);
    }

    public void reloadCurrentTab()
    {
        // 如果UI已经初始化，重新加载当前Tab的数据
        if (tabLayout != null)
        {
            // Fetches the current tab's data again through the same path as a tab selection, but
            // without notifying actionListener.
            int currentPosition = tabLayout.getSelectedTabPosition();
            loadFontsForTab(currentPosition);
        }
    }
}
