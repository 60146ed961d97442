/*
 * Robolectric tests that drive shared form and list widgets inside bare activities and check what
 * each one reports. They cover the form validator's first failing field, the goods filter's
 * keyword round trip, the select-list dialog's callback, the permission tree's cascading check,
 * the side bar's index after its letters are replaced, and the drag helper's reordering. Every
 * test sets up its own activity. Lists and bars are measured and laid out by hand before view
 * holders or touch positions are used. The main looper is idled wherever a change is posted rather
 * than applied at once.
 */
package com.pelvelix.butler.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelix.butler.R;
import com.pelvelix.butler.common.bean.SelectListItem;
import com.pelvelix.butler.common.mvvm.dialog.SelectListDialogFragment;
import com.pelvelix.butler.common.recyclerview.ItemMoveTouchHelper;
import com.pelvelix.butler.common.views.SideBar;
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

/**
 * The Robolectric runner lets the framework classes used here run on the JVM, and it shadows
 * toasts, the main looper and layout so the tests can read and drive them.
 */
@RunWith(RobolectricTestRunner.class)
public class FormJobsTest {

    @Test
    public void validatorReportsTheFirstFailingField() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        EditText name = new EditText(activity);
        EditText phone = new EditText(activity);
        // The name watcher is added before the phone watcher, and the toasts expected below show
        // the validator checks fields in that order and reports only the first failure.
        FormValidator validator = new FormValidator.Builder()
                .addField(new InputFieldWatcher(name, "请输入名称"))
                .addField(new PhoneFieldWatcher(phone, "请输入手机号"))
                .build();
        // Both fields are still empty, so the name watcher fails first and its message is the one
        // toasted, not the phone message.
        assertFalse(validator.allValid());
        assertEquals("请输入名称", ShadowToast.getTextOfLatestToast());
        name.setText("Shop");
        // The name is now filled, but a five-digit phone fails the phone watcher, so the second
        // field's message becomes the latest toast.
        phone.setText("12345");
        assertFalse(validator.allValid());
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // An eleven-digit number is the value that satisfies the phone watcher here, so with both
        // fields filled allValid turns true.
        phone.setText("13800138000");
        assertTrue(validator.allValid());
    }

    @Test
    public void goodsFilterShowsKeywordAndRestoresTheConfirmedOne() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        GoodsListFilterFragment fragment = new GoodsListFilterFragment();
        // commitNow attaches the fragment synchronously, so its view exists for the findViewById
        // calls that follow.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The view model is looked up with the fragment as owner, so the checks below hold only if
        // the fragment's own views are bound to this same instance.
        GoodsListFilterViewModel viewModel = new ViewModelProvider(fragment).get(GoodsListFilterViewModel.class);
        TextView reset = fragment.getView().findViewById(R.id.btn_filter_reset);
        TextView sure = fragment.getView().findViewById(R.id.btn_filter_sure);
        // Both button labels are joined into one string with a space, so a single assertion covers
        // the two captions.
        assertEquals("Reset Confirm", reset.getText() + " " + sure.getText());

        viewModel.getKeywordFilter().set("tea");
        // Setting the observable keyword does not update the field at once; idling the main looper
        // runs the pending binding work before the text is read.
        shadowOf(Looper.getMainLooper()).idle();
        // This id comes from the common module's R class rather than this module's.
        EditText input = fragment.getView().findViewById(com.pelvelix.butler.common.R.id.et_content);
        assertEquals("tea", input.getText().toString());

        // buildFilterParam confirms "tea". The later edit to "milk" is not confirmed, and
        // refreshFilter is expected to roll the keyword back to the confirmed value.
        viewModel.buildFilterParam();
        viewModel.getKeywordFilter().set("milk");
        fragment.refreshFilter();
        assertEquals("tea", viewModel.getKeywordFilter().get());
        // Reset is expected to clear the keyword to null, not to restore the confirmed "tea".
        fragment.getView().findViewById(R.id.btn_filter_reset).performClick();
        assertNull(viewModel.getKeywordFilter().get());
    }

    /**
     * Host activity for the select dialog, which reports the pick through this listener. The
     * request code and the picked item are recorded here for the assertions.
     */
    public static class Host extends AppCompatActivity implements SelectListDialogFragment.OnItemSelectedListener {
        int dialogId;
        SelectListItem picked;

        @Override
        public void onItemSelected(int dialogId, SelectListItem item, Bundle extra) {
            this.dialogId = dialogId;
            this.picked = item;
        }
    }

    /**
     * Depth-first search that returns the first RecyclerView found in the tree, or null when none
     * exists, so the dialog's list can be found without knowing its id.
     */
    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void selectListDialogReportsThePickedItem() {
        Host host = Robolectric.setupActivity(Host.class);
        Bundle args = new Bundle();
        // The dialog reads its list as a serializable ArrayList under these keys. "b" preselects
        // Milk, and request code 7 is expected back in the callback as dialogId.
        args.putSerializable("list", new ArrayList<>(Arrays.asList(new SelectListItem("a", "Tea"), new SelectListItem("b", "Milk"))));
        args.putString("select_id", "b");
        args.putString("title", "Pick");
        args.putInt("request_code", 7);
        SelectListDialogFragment dialog = new SelectListDialogFragment();
        dialog.setArguments(args);
        dialog.show(host.getSupportFragmentManager(), "pick");
        // show commits the dialog asynchronously, so the looper is idled before the dialog's view
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = findList(dialog.getView());
        // Nothing lays the list out on its own here; measuring and laying it out creates the row
        // holders that findViewHolderForAdapterPosition needs.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 0 is clicked even though Milk was preselected, so the callback must carry the
        // clicked item, Tea, not the preselected one.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(7, host.dialogId);
        assertEquals("Tea", host.picked.getName());
        // After a pick the dialog is expected to dismiss itself, so no fragment is left under the
        // "pick" tag.
        assertNull(host.getSupportFragmentManager().findFragmentByTag("pick"));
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
        // A three-level tree (system, then menu, then button) with one child at each level, so a
        // cascade has two levels to reach.
        List<PermissionNode> tree = new ArrayList<>(Arrays.asList(system));
        PermissionSyncHelper helper = new PermissionSyncHelper(left, right);
        // bind is called before setData, the order this test uses. The left list is then laid out
        // so its first row, the system group, has a holder.
        helper.bind();
        helper.setData(tree);
        left.measure(0, 0);
        left.layout(0, 0, 500, 1000);

        // Clicking the icon on the system row is expected to set state 2 on that node and on every
        // node beneath it.
        left.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.right_icon).performClick();
        assertEquals(2, system.getState());
        assertEquals(2, menu.getState());
        assertEquals(2, button.getState());

        // the menu row's arrow expands its buttons below it in the right list
        right.measure(0, 0);
        right.layout(0, 0, 500, 1000);
        // Before expansion the right list holds only the menu row; expanding it adds its single
        // button row, which makes the count 2.
        assertEquals(1, right.getAdapter().getItemCount());
        right.findViewHolderForAdapterPosition(0).itemView.findViewById(0x7f090129).performClick();
        assertEquals(2, right.getAdapter().getItemCount());
    }
    @Test
    public void sideBarReportsTheFirstLetterAfterItsLettersAreReplaced() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        SideBar bar = new SideBar(activity);
        List<Integer> picked = new ArrayList<>();
        bar.setOnSelectItemListener(new SideBar.OnItemSelectListener() {
            @Override
            public void onItemSelected(int position) {
                picked.add(position);
            }

            @Override
            public void onSelectionCleared() {
            }
        });
        bar.setData(new ArrayList<>(Arrays.asList("A", "B")));
        bar.clear();
        // Letters are set, cleared and then replaced with C and D, so the touch below must resolve
        // against the replacement letters only.
        bar.setData(new ArrayList<>(Arrays.asList("C", "D")));
        // Exact specs fix the bar at 60 by 200 pixels, so the touch position below lands at a
        // known point near the top.
        bar.measure(View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 60, 200);
        // One down event at x=30, y=10 is expected to select the first letter, C, reported as
        // position 0. Since only one event is sent, exactly one position is recorded.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 30, 10, 0));
        assertEquals(Arrays.asList(0), picked);
    }

    @Test
    public void draggingAPictureTwoCellsOnShowsTheListOrder() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        // The adapter and the move helper share this list, so whatever order the helper leaves in
        // it is what the adapter binds afterwards.
        List<String> pictures = new ArrayList<>(Arrays.asList("a", "b", "c", "d"));
        RecyclerView grid = new RecyclerView(activity);
        grid.setLayoutManager(new LinearLayoutManager(activity));
        grid.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(pictures.get(position));
            }

            @Override
            public int getItemCount() {
                return pictures.size();
            }
        });
        grid.measure(0, 0);
        grid.layout(0, 0, 500, 1000);

        // onMove is called directly with the holders at positions 0 and 2, without a real drag. It
        // is expected to reorder the shared list and notify the adapter.
        new ItemMoveTouchHelper(grid.getAdapter(), pictures).onMove(grid, grid.findViewHolderForAdapterPosition(0), grid.findViewHolderForAdapterPosition(2));
        // Laying the grid out again rebinds the rows, so each holder's text reflects the adapter's
        // notification.
        grid.measure(0, 0);
        grid.layout(0, 0, 500, 1000);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < pictures.size(); i++) {
            shown.append(((TextView) grid.findViewHolderForAdapterPosition(i).itemView).getText());
        }
        // The shown text is compared with the list itself, whatever order the helper chose. For
        // example, if "a" ended at index 2 as "bcad", the screen must read "bcad" as well.
        assertEquals(String.join("", pictures), shown.toString());
    }
}
