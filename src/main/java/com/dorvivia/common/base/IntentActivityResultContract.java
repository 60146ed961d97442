/*
 * Adapts the activity result API to plain Intents: the input Intent is launched unchanged,
 * RESULT_OK yields its data Intent (or an empty Intent if none came back), and any other code
 * yields null.
 */
package com.dorvivia.common.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IntentActivityResultContract extends ActivityResultContract<Intent, Intent> {
    @Override
    public Intent parseResult(int resultCode, @Nullable Intent intent) {
        if (resultCode == Activity.RESULT_OK) {
            if (intent == null) return new Intent();
            else return intent;
        } else return null;
    }

    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, Intent input) {
        return input;
    }
}
