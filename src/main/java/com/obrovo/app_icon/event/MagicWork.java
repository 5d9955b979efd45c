/*
 * A WorkManager background task that does nothing and reports success each time it runs.
 */
package com.obrovo.app_icon.event;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class MagicWork extends Worker {
    public MagicWork(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @Override
    @NonNull
    public ListenableWorker.Result doWork() {
        // Returning success marks this run finished, so WorkManager will not retry it.
        return ListenableWorker.Result.success();
    }
}
