/*
 * Lists employees in a paging recycler view and opens AddEmployeeActivity, either to add a new
 * employee or to edit a tapped one. Paging runs in a loop. A refresh on the recycler view calls
 * onRefreshTriggered, which asks the view model for a page, and the employee list bound in
 * initData posts each page back to the view. The title shows the running total against the
 * account's maximum user count, and it is recomputed whenever the total changes. Added, updated
 * and deleted events from AppEvents each cause a full refresh.
 */
package com.pelvelix.butler.ui.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvelix.butler.R;
import com.pelvelix.butler.base.activity.MvvmBaseActivity;
import com.pelvelix.butler.base.bean.UserData;
import com.pelvelix.butler.databinding.ActivityEmployeeListBinding;
import com.pelvelix.butler.service.bean.employee.EmployeeListItemBean;
import com.pelvelix.butler.ui.adapter.EmployeeListAdapter;
import com.pelvelix.butler.viewmodel.EmployeeListViewModel;
import com.xuexiang.xui.utils.ClickListener;

import app.session.LoginSession;

import app.session2.AppEvents;

public class EmployeeListActivity extends MvvmBaseActivity<ActivityEmployeeListBinding, EmployeeListViewModel> implements ClickListener {

    private EmployeeListAdapter employeeListAdapter;
    /**
     * Read from the launching intent's "id" extra, and null when that extra is absent.
     */
    private String employeeId;

    /**
     * The event payload is ignored; any added-employee event reloads the whole list through
     * refresh, as do the update and delete handlers below.
     */
    private void onEmployeeLoaded(String s) {
        binding.recyclerView.refresh();
    }

    private void onEmployeeUpdated(String s) {
        binding.recyclerView.refresh();
    }

    private void onEmployeeDeleted(String s) {
        binding.recyclerView.refresh();
    }

    private void openAddEmployee(View view) {
        startActivity(new Intent(this, AddEmployeeActivity.class));
    }

    /**
     * Only the row (clayout_content) reacts. It passes addType 2 and the row's id to
     * AddEmployeeActivity, while the header button passes neither extra.
     */
    private void onEmployeeItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.clayout_content) {
            EmployeeListItemBean employee = (EmployeeListItemBean) adapter.getItem(position);
            Intent intent = new Intent(this, AddEmployeeActivity.class);
            intent.putExtra("addType", 2);
            intent.putExtra("id", employee.getId());
            startActivity(intent);
        }
    }

    /**
     * The retry flag and page index come straight from the recycler view and pass through
     * unchanged, so the view model alone decides what to fetch.
     */
    private void onRefreshTriggered(boolean isRetry, int pageIndex) {
        viewModel.loadEmployees(isRetry, pageIndex);
    }

    @Override
    protected void afterBinding() {
        super.afterBinding();
        employeeId = this.getIntent().getStringExtra("id");
        employeeListAdapter = new EmployeeListAdapter();
    }

    @Override
    protected void initView() {
        binding.setHandler(this);
        UserData userData = LoginSession.getUserData();
        // Falls back to 0 when nobody is logged in or the user info is missing, which gives a
        // limit of 0 instead of a NullPointerException. The lambda on the next line captures this
        // same value.
        int maxUserCount = userData != null && userData.getUserInfo() != null ? userData.getUserInfo().getMaxUserCount() : 0;
        // The title is set once with a total of 0 before any page arrives. The total observer then
        // updates it with each posted total and the same limit.
        viewModel.updateTitle(0, maxUserCount);
        viewModel.getEmployeeList().getTotal().observe(this, total -> viewModel.updateTitle(total, maxUserCount));
        binding.headView.setOnRightListener(this::openAddEmployee);
        employeeListAdapter.setOnItemChildClickListener(this::onEmployeeItemChildClick);
        binding.recyclerView.setAdapter(employeeListAdapter);
        binding.recyclerView.setOnRefreshListener(this::onRefreshTriggered);
    }

    @Override
    public void onDoClick(View view) {
        // Only the limit text reacts; any other view routed through the binding handler does
        // nothing.
        if (view.getId() == R.id.tv_add_employee_limit) {
            startActivity(new Intent(this, BuyEmployeeActivity.class));
        }
    }

    @Override
    protected void initListener() {
        // Starts the first load through the same refresh path that the event observers use.
        binding.recyclerView.refresh();
    }

    @Override
    protected void initData() {
        // bindView hands each posted page straight to the recycler view.
        viewModel.getEmployeeList().bindView(this, binding.recyclerView);
        AppEvents.observeEmployeeAdded(this, this::onEmployeeLoaded);
        AppEvents.observeEmployeeUpdated(this, this::onEmployeeUpdated);
        AppEvents.observeEmployeeDeleted(this, this::onEmployeeDeleted);
    }
}
