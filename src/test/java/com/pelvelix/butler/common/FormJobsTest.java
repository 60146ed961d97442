package com.pelvelix.butler.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelix.butler.R;
import com.pelvelix.butler.goods.ui.fragment.GoodsListFilterFragment;
import com.pelvelix.butler.goods.viewmodel.GoodsListFilterViewModel;
import com.pelvelix.butler.widget.permission.PermissionSyncHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.form.FormValidator;
import permission.PermissionNode;
import watcher.InputFieldWatcher;
import watcher.PhoneFieldWatcher;

@RunWith(RobolectricTestRunner.class)
public class FormJobsTest {

    @Test
    public void validatorReportsTheFirstFailingField() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        EditText name = new EditText(activity);
        EditText phone = new EditText(activity);
        FormValidator validator = new FormValidator.Builder()
                .addField(new InputFieldWatcher(name, "请输入名称"))
                .addField(new PhoneFieldWatcher(phone, "请输入手机号"))
                .build();
        assertFalse(validator.allValid());
        assertEquals("请输入名称", ShadowToast.getTextOfLatestToast());
        name.setText("Shop");
        phone.setText("12345");
        assertFalse(validator.allValid());
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        phone.setText("13800138000");
        assertTrue(validator.allValid());
    }

    @Test
    public void goodsFilterShowsKeywordAndRestoresTheConfirmedOne() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        GoodsListFilterFragment fragment = new GoodsListFilterFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        GoodsListFilterViewModel viewModel = new ViewModelProvider(fragment).get(GoodsListFilterViewModel.class);

        viewModel.getKeywordFilter().set("tea");
        shadowOf(Looper.getMainLooper()).idle();
        EditText input = fragment.getView().findViewById(com.pelvelix.butler.common.R.id.et_content);
        assertEquals("tea", input.getText().toString());

        viewModel.buildFilterParam();
        viewModel.getKeywordFilter().set("milk");
        fragment.refreshFilter();
        assertEquals("tea", viewModel.getKeywordFilter().get());
        fragment.getView().findViewById(R.id.btn_filter_reset).performClick();
        assertNull(viewModel.getKeywordFilter().get());
    }

    @Test
    public void checkingAPermissionGroupChecksItsWholeTree() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        RecyclerView left = new RecyclerView(activity);
        RecyclerView right = new RecyclerView(activity);
        left.setLayoutManager(new LinearLayoutManager(activity));
        right.setLayoutManager(new LinearLayoutManager(activity));
        PermissionNode button = new PermissionNode("button");
        PermissionNode menu = new PermissionNode("menu");
        menu.setChildren(Arrays.asList(button));
        PermissionNode system = new PermissionNode("system");
        system.setChildren(Arrays.asList(menu));
        List<PermissionNode> tree = new ArrayList<>(Arrays.asList(system));
        PermissionSyncHelper helper = new PermissionSyncHelper(left, right);
        helper.bind();
        helper.setData(tree);
        left.measure(0, 0);
        left.layout(0, 0, 500, 1000);

        left.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.right_icon).performClick();
        assertEquals(2, system.getState());
        assertEquals(2, menu.getState());
        assertEquals(2, button.getState());
    }
}
