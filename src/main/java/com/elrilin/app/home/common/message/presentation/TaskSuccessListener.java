package com.elrilin.app.home.common.message.presentation;

import com.google.android.gms.tasks.OnSuccessListener;
import com.elrilin.app.home.kid.task.presentation.ChildTaskDetailsFragment;

import androidx.activity.result.ActivityResultCallback;

import kotlin.jvm.functions.Function1;
import androidx.activity.result.ActivityResult;

// Shared callback; the captured target is a ChatFragment for results or a Function1 for task success.
public final class TaskSuccessListener implements ActivityResultCallback, OnSuccessListener {
    public final Object target;

    @Override // ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // Valid only when target is a ChatFragment and obj is a ActivityResult. Otherwise the cast throws
        // here.
        ChatFragment.onCameraResult((ChatFragment) this.target, (ActivityResult) obj);
    }

    public TaskSuccessListener(Object obj) {
        this.target = obj;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        // Valid only when target is a Function1. A ChatFragment target fails this cast.
        ChildTaskDetailsFragment.onSuccessResult((Function1) this.target, obj);
    }
}
