/*
 * Handles the device name the printer reports. It picks the first machine in the owner's device
 * list that DeviceMatcher accepts, saves it as the selected machine and loads that machine's
 * articles.
 */
package com.pelvelix.newlabelprint.operation;

import com.pelvelix.newlabelprint.device.base.StringCallback;
import com.dorvivia.api.bean.DeviceMachine;

import app.cache.SessionStore;

import matcher.DeviceMatcher;

class DeviceScanListener implements StringCallback {

    final GuideOperationActivity owner;

    DeviceScanListener(GuideOperationActivity guideOperationActivity) {
        owner = guideOperationActivity;
    }

    @Override
    public void onResult(String serial) {
        // While the owner's device list is empty, the reported name is ignored and nothing is
        // loaded.
        if (!owner.devices.isEmpty()) {
            for (DeviceMachine device : owner.devices) {
                if (DeviceMatcher.matches(device, serial)) {
                    SessionStore.saveSelectedMachine(owner.context, device);
                    owner.loadArticles(device.getId());
                    return;
                }
            }
            // When no machine matches, the articles of the machine saved earlier are loaded
            // instead, if there is one.
            if (SessionStore.getSelectedMachine(owner.context) != null) {
                owner.loadArticles(SessionStore.getSelectedMachine(owner.context).getId());
            }
        }
    }
}
