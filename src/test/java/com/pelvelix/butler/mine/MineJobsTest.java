/*
 * Robolectric tests for the Mine module. They check that the Mine tab shows a user logged in
 * against the stub server, that account screens inflate data-bound layouts, and that the industry
 * list either returns a picked industry or opens a name dialog. openIndustries is the shared setup
 * for the industry tests: it launches the list with a select-mode flag and clicks its second row.
 * findList and shows walk view trees to reach a list or a text without needing view ids.
 */
package com.pelvelix.butler.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvelix.butler.common.R;
import com.pelvelix.butler.common.mvvm.dialog.EditContentDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import androidx.appcompat.app.AppCompatActivity;

import com.pelvelix.butler.base.bean.LoginData;
import com.pelvelix.butler.http.entity.HttpResult;
import com.pelvelix.butler.service.bean.service.VerifyLoginParam;

import app.session.LoginSession;
import bean.IndustryClassBean;
import config.AppConfig;
import repository.LoginRepository;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {

    private static RecyclerView findList(android.view.View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The flag travels in the "boolean_flag" extra. With false, the click is expected to finish
     * with the picked item as the result; with true, the activity stays open and shows a name
     * dialog.
     */
    private static IndustryClassifiesActivity openIndustries(boolean selectMode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IndustryClassifiesActivity.class)
                .putExtra("boolean_flag", selectMode);
        // setup takes the activity through create, start and resume with the given intent.
        IndustryClassifiesActivity activity = Robolectric.buildActivity(IndustryClassifiesActivity.class, intent).setup().get();
        RecyclerView list = findList(activity.findViewById(android.R.id.content));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Nine industry rows are expected before anything is clicked; the row is clicked only
        // after measuring and layout create its holder.
        assertEquals(9, list.getAdapter().getItemCount());
        // Row 1, the second row, is clicked; the result test expects this to be the item named
        // 家电数码.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Idling runs the work the click posts, such as committing the dialog or finishing the
        // activity.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Depth-first search for a TextView whose text equals the string exactly. contentEquals
     * compares characters against the CharSequence, so styled text still matches.
     */
    private static boolean shows(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) return true;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void mineTabShowsTheLoadedUser() throws Exception {
        // The app is pointed at a freshly started stub server before any repository is built.
        AppConfig.baseUrl = StubServer.start();
        String phone = "13700000010";
        LoginRepository login = new LoginRepository();
        // A code is requested first so the stub server has one to return through lastCode for
        // verification.
        login.requestVerifyCode(phone).blockingFirst();
        HttpResult<LoginData> result = login.verifyLogin(new VerifyLoginParam(phone, StubServer.lastCode(phone))).blockingFirst();
        // The token and the logged-in flag are set before the fragment is added, so its load runs
        // as this user.
        AppConfig.token = result.getData().getToken();
        LoginSession.setLoggedIn(true);

        AppCompatActivity host = Robolectric.setupActivity(AppCompatActivity.class);
        MineFragment mine = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        // Polls at most 100 times, 20 ms apart (about 2 seconds). Each round sleeps to let
        // background work advance, then idles the looper so posted results reach the views.
        for (int i = 0; i < 100 && !shows(mine.getView(), phone); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(shows(mine.getView(), phone));
    }

    @Test
    public void accountScreensOpenWithTheirLayouts() {
        Class<?>[] screens = {AccountManagerActivity.class, ShopInfoActivity.class, PatternUnLockActivity.class,
                ReEditPasswordActivity.class, EditTelphoneActivity.class};
        for (Class<?> screen : screens) {
            @SuppressWarnings("unchecked")
            Activity activity = Robolectric.buildActivity((Class<? extends Activity>) screen).setup().get();
            android.view.ViewGroup content = activity.findViewById(android.R.id.content);
            // The root of a data-binding layout carries a tag beginning "layout/"; a null tag is
            // also accepted.
            Object tag = content.getChildAt(0).getTag();
            assertTrue(screen.getSimpleName() + " " + tag, tag == null || tag.toString().startsWith("layout/"));
            // getBinding returns null unless the root view was bound through data binding, so this
            // checks that each screen set a binding.
            assertNotNull(screen.getSimpleName(), androidx.databinding.DataBindingUtil.getBinding(content.getChildAt(0)));
        }
    }

    @Test
    public void pickingAnIndustryReturnsItToTheCaller() {
        IndustryClassifiesActivity activity = openIndustries(false);
        // With select mode off, the click is expected to finish the activity with RESULT_OK and
        // the picked item serialized under "bean".
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        IndustryClassBean bean = (IndustryClassBean) shadowOf(activity).getResultIntent().getSerializableExtra("bean");
        assertEquals("家电数码", bean.getName());
    }

    @Test
    public void nameDialogRefusesEmptyInputAndClosesOnText() {
        IndustryClassifiesActivity activity = openIndustries(true);
        // With select mode on, the activity stays open, and the dialog is found under its class
        // name used as the tag.
        assertFalse(activity.isFinishing());
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(EditContentDialogFragment.class.getName());
        assertNotNull(dialog);
        EditText input = dialog.getView().findViewById(R.id.et_name);
        // the field spans the dialog and each button shows its whole word
        assertTrue(input.getWidth() > dialog.getView().getWidth() / 2);
        for (int id : new int[]{R.id.btn_cancel, R.id.btn_submit}) {
            android.widget.TextView button = dialog.getView().findViewById(id);
            // A button passes when its width covers the measured width of its text plus its total
            // left and right padding, which means the word is not cut.
            assertTrue(button.getWidth() >= button.getPaint().measureText(button.getText().toString())
                    + button.getTotalPaddingLeft() + button.getTotalPaddingRight());
        }
        // Submitting while the field is still empty must toast the refusal and leave the dialog
        // showing.
        dialog.getView().findViewById(R.id.btn_submit).performClick();
        assertEquals("输入不能为空！", ShadowToast.getTextOfLatestToast());
        assertNotNull(dialog.getDialog());

        input.setText("My shop");
        // taps closer together than the click guard allows are dropped
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        // With text entered, this submit is expected to dismiss the dialog, which removes its
        // fragment from the manager.
        dialog.getView().findViewById(R.id.btn_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(EditContentDialogFragment.class.getName()));
    }
}
