/*
 * Receives the device name the printer reports for DeviceWebViewActivity. It takes the first
 * cached machine that DeviceMatcher accepts for that name, stores it as the selection and loads
 * its article. With no match, it reloads the article for the selection already stored. It reads
 * the owner's machine list, so the result is only useful once loadMachines has filled that list.
 */
package com.pelvelix.newlabelprint.web;

import com.pelvelix.newlabelprint.device.base.StringCallback;
import com.dorvivia.api.bean.DeviceMachine;

import app.cache.SessionStore;

import matcher.DeviceMatcher;

class DeviceScanCallback implements StringCallback {
    final DeviceWebViewActivity owner;

    DeviceScanCallback(DeviceWebViewActivity owner) {
        this.owner = owner;
    }

    @Override // com.pelvelix.newlabelprint.device.base.StringCallback
    public void onResult(String deviceName) {
        // An empty list returns before the fallback, so nothing loads even if a selection is
        // stored.
        if (owner.machines.isEmpty()) {
            return;
        }
        for (DeviceMachine machine : owner.machines) {
            if (DeviceMatcher.matches(machine, deviceName)) {
                SessionStore.saveSelectedMachine(owner.context, machine);
                owner.loadArticle(machine.getId());
                return;
            }
        }
        // A match always returns earlier, so this fallback only runs when no cached machine
        // matched the name.
        if (SessionStore.getSelectedMachine(owner.context) == null) {
            return;
        }
        owner.loadArticle(SessionStore.getSelectedMachine(owner.context).getId());
    }
}
