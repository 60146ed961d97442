/*
 * Backs a role form with a name, a remark and a three-level permission tree. loadPermissionTree
 * builds the tree locally after a waiting step and publishes it through permissionTree.
 * clearPermissions copies that published tree, unchecks it and publishes it again, so a tree must
 * already be set. Add, update and delete go through PermissionApi with the page's loading
 * transformer, and they send name and remark, not the tree. Each success sets its result LiveData
 * and then posts the matching AppEvents notice.
 */
package com.pelvelix.butler.viewmodel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.pelvelix.butler.base.base.SingleLiveEvent;
import com.pelvelix.butler.base.viewmodel.MvvmBaseViewModel;
import com.pelvelix.butler.service.bean.permission.AddPermissionParam;
import com.pelvelix.butler.service.bean.permission.AddPermissionResData;
import com.pelvelix.butler.service.bean.permission.DeletePermissionParam;
import com.pelvelix.butler.service.bean.permission.DeletePermissionResData;
import com.pelvelix.butler.service.bean.permission.UpdatePermissionParam;
import com.pelvelix.butler.service.bean.permission.UpdatePermissionResData;
import app.session2.AppEvents;
import app.mock.LoadingHelper;
import network.ResultObserver;
import network.RxLoading;
import app.remote.PermissionApi;
import permission.PermissionNode;
import tree.PermissionTreeUtils;

import java.util.ArrayList;
import java.util.List;

public class AddRolePermissionViewModel extends MvvmBaseViewModel {
    private PermissionApi permissionRepository = new PermissionApi();
    private ObservableField<String> name = new ObservableField<>();
    private ObservableField<String> remark = new ObservableField<>();
    private MutableLiveData<List<PermissionNode>> permissionTree = new SingleLiveEvent<>();
    private MutableLiveData<AddPermissionResData> addResult = new SingleLiveEvent<>();
    private MutableLiveData<UpdatePermissionResData> updateResult = new SingleLiveEvent<>();
    private MutableLiveData<DeletePermissionResData> deleteResult = new SingleLiveEvent<>();

    public MutableLiveData<AddPermissionResData> getAddResult() {
        return addResult;
    }
    public MutableLiveData<DeletePermissionResData> getDeleteResult() {
        return deleteResult;
    }
    public MutableLiveData<List<PermissionNode>> getPermissionTree() {
        return permissionTree;
    }
    public MutableLiveData<UpdatePermissionResData> getUpdateResult() {
        return updateResult;
    }

    public ObservableField<String> getName() {
        return name;
    }
    public ObservableField<String> getRemark() {
        return remark;
    }

    public void loadPermissionTree() {
        LoadingHelper.withWaiting(getPageView(), new LoadingHelper.Callback2() {
            @Override
            public void onComplete() {
                List<PermissionNode> treeData = new ArrayList<>();

                // 15 top nodes, each with 6 children, each with 10 leaves: 15 + 90 + 900 = 1005
                // nodes in all.
                int num = 15;
                for (int i=0; i < num; i++) {
                    // One flag per top node is reused for its whole subtree. Node 2 and all 66
                    // nodes under it (6 + 60) start unchecked, and every other subtree starts
                    // checked.
                    boolean check = true;
                    if (i == 2) check = false;
                    PermissionNode node = new PermissionNode("系统权限 " + i);
                    node.setChecked(check);

                    int childNum = 6;
                    List<PermissionNode> children = new ArrayList<>();
                    for (int j=0; j < childNum; j++) {
                        PermissionNode child = new PermissionNode("菜单权限 " + j);
                        child.setChecked(check);

                        int subChildNum = 10;
                        List<PermissionNode> subchildren = new ArrayList<>();
                        for (int k=0; k < subChildNum; k++) {
                            PermissionNode subchild = new PermissionNode("按钮权限 " + k);
                            subchild.setChecked(check);
                            subchildren.add(subchild);
                        }
                        // Each children list is attached after it is filled, and label numbering
                        // restarts from 0 under every parent.
                        child.setChildren(subchildren);

                        children.add(child);
                    }
                    node.setChildren(children);

                    treeData.add(node);
                }
                // The tree is published once, after it is fully built, from inside the helper's
                // onComplete callback.
                permissionTree.setValue(treeData);
            }
        });
    }

    public void addRolePermission() {
        AddPermissionParam param = new AddPermissionParam();
        // The request carries only name and remark; the checked states in the tree are not read
        // here.
        param.setName(name.get());
        param.setRemark(remark.get());
        permissionRepository
                .addPermission(param)
                .compose(RxLoading.loadingTransformer(getPageView()))
                .subscribe(new ResultObserver<AddPermissionResData>() {
                    @Override
                    public void onSuccess(AddPermissionResData data) {
                        addResult.setValue(data);
                        AppEvents.postPermissionAdded();
                    }
                });
    }

    public void updateRolePermission(String id) {
        UpdatePermissionParam param = new UpdatePermissionParam();
        // The id is set first, followed by the same two form fields that addRolePermission sends.
        param.setId(id);
        param.setName(name.get());
        param.setRemark(remark.get());
        permissionRepository
                .updatePermission(param)
                .compose(RxLoading.loadingTransformer(getPageView()))
                .subscribe(new ResultObserver<UpdatePermissionResData>() {
                    @Override
                    public void onSuccess(UpdatePermissionResData data) {
                        updateResult.setValue(data);
                        AppEvents.postPermissionUpdated();
                    }
                });
    }

    public void deleteRolePermission(String id) {
        // The id is wrapped in DeletePermissionParam through its constructor.
        DeletePermissionParam param = new DeletePermissionParam(id);
        permissionRepository
                .deletePermission(param)
                .compose(RxLoading.loadingTransformer(getPageView()))
                .subscribe(new ResultObserver<DeletePermissionResData>() {
                    @Override
                    public void onSuccess(DeletePermissionResData data) {
                        deleteResult.setValue(data);
                        AppEvents.postPermissionDeleted();
                    }
                });
    }

    /**
     * Unchecks every node of the shown tree, then publishes it again, in new lists so that both
     * lists redraw.
     */
    public void clearPermissions(String id) {
        // The copy makes the value handed to setValue a different list object from the one
        // published before. getValue must be non-null here: with no tree published yet, the
        // ArrayList copy throws NullPointerException.
        List<PermissionNode> tree = new ArrayList<>(permissionTree.getValue());
        for (PermissionNode node : tree) {
            // The copy is shallow, so these are the original node objects, and their new state
            // also shows through the previously published list.
            PermissionTreeUtils.applyState(node, PermissionNode.STATE_UNCHECKED);
            // Each node gets its own children list back; the list object does not change, only the
            // setter runs again.
            node.setChildren(node.getChildren());
        }
        permissionTree.setValue(tree);
    }

}
