/*
 * Stores cash-collection drafts in the local Room database and submits them to the collection
 * server, tracking each draft's sync status by its localUuid. Local writes run in static
 * AsyncTasks off the main thread and report back through CollectionListener on the UI thread.
 * saveDraft only inserts. saveAndSubmitDraft inserts first and, once a positive row id is
 * returned, calls submitCollection. The submit result sets the stored status to "synced" when the
 * status is true, and to "pending" when it is false or the request fails, so an unsent draft stays
 * stored as pending.
 */
package com.zalveria.aropay.repositories;

import android.content.Context;
import android.os.AsyncTask;

import androidx.annotation.NonNull;

import com.zalveria.aropay.listeners.CollectionListener;
import com.zalveria.aropay.network.RetrofitAPIServices;
import com.zalveria.aropay.network.RetrofitInstance;
import com.zalveria.aropay.responses.UpdateResponse;
import com.zalveria.aropay.roomdb.AppDatabase;
import com.zalveria.aropay.roomdb.dao.CollectionDraftDao;
import com.zalveria.aropay.roomdb.entities.CollectionDraft;
import com.zalveria.aropay.roomdb.entities.User;
import com.zalveria.aropay.util.MyAlertUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

public class CollectionRepository {
    public RetrofitAPIServices apiServices;
    public AppDatabase appDatabase;

    @Inject
    public CollectionRepository(Context context) {
        appDatabase = AppDatabase.getAppDatabase(context);
        // The shared token is set only when a regular user exists, so construction also succeeds
        // with no user stored.
        User user = appDatabase.getUserDao().getRegularUser();
        if (user != null) {
            RetrofitInstance.token = user.getToken();
        }
    }

    /**
     * Reports onStart before the insert, then onSuccess or onError once the background insert
     * returns its row id; nothing is sent to the server.
     */
    public void saveDraft(Context context, CollectionDraft draft, CollectionListener listener) {
        listener.onStart("Saving collection...");
        new InsertCollectionDraftAsyncTask(appDatabase.getCollectionDraftDao(), listener).execute(draft);
    }

    /**
     * The insert must finish before the submit, so submitCollection is called from the task's
     * onPostExecute. It never runs if the insert yields no positive row id.
     */
    public void saveAndSubmitDraft(Context context, CollectionDraft draft, CollectionListener listener) {
        listener.onStart("Saving collection...");
        new SaveThenSubmitCollectionDraftAsyncTask(appDatabase.getCollectionDraftDao(), context, this, listener).execute(draft);
    }

    public void submitCollection(Context context, CollectionDraft draft, CollectionListener listener) {
        // Uses the separate collection client rather than Retrofitclient, and rebuilds the service
        // on each call.
        apiServices = RetrofitInstance.CollectionRetrofitclient().create(RetrofitAPIServices.class);
        MyAlertUtils.showProgressAlertDialog(context);
        apiServices.submitCashCollection(
                        draft.agentId,
                        draft.customerRef,
                        draft.amount,
                        draft.cashAmount,
                        draft.paymentMode,
                        draft.bookNumber,
                        draft.receiptNumber,
                        String.valueOf(draft.count500),
                        String.valueOf(draft.count200),
                        String.valueOf(draft.count100),
                        String.valueOf(draft.count50),
                        String.valueOf(draft.count20),
                        String.valueOf(draft.count10),
                        String.valueOf(draft.coinsAmount),
                        draft.transferReference,
                        draft.transferScreenshotBase64,
                        draft.latitude,
                        draft.longitude,
                        draft.remarks,
                        draft.localUuid
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UpdateResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull UpdateResponse response) {
                        if (response.isStatus()) {
                            // The status update runs on its own background task, so the listener
                            // callback can fire before the database row changes.
                            updateDraftStatus(draft.localUuid, "synced");
                            listener.onSuccess(response.getMessage());
                        } else {
                            updateDraftStatus(draft.localUuid, "pending");
                            listener.onError(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // On a request failure the draft is marked "pending", and the message says
                        // the record is kept locally, with the exception text appended.
                        updateDraftStatus(draft.localUuid, "pending");
                        listener.onError("Collection saved locally. Start the finance server and sync again. " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Runs with no callback, so callers are not told when the update finishes or whether any row
     * matched localUuid.
     */
    public void updateDraftStatus(String localUuid, String syncStatus) {
        new UpdateCollectionDraftStatusAsyncTask(appDatabase.getCollectionDraftDao(), localUuid, syncStatus).execute();
    }

    /**
     * Static, so it holds no implicit reference to the repository; it keeps only the DAO and the
     * listener.
     */
    private static class InsertCollectionDraftAsyncTask extends AsyncTask<CollectionDraft, Void, Long> {
        private final CollectionDraftDao collectionDraftDao;
        private final CollectionListener listener;

        private InsertCollectionDraftAsyncTask(CollectionDraftDao collectionDraftDao, CollectionListener listener) {
            this.collectionDraftDao = collectionDraftDao;
            this.listener = listener;
        }

        @Override
        protected Long doInBackground(CollectionDraft... collectionDrafts) {
            // Only the first draft passed to execute is inserted; any further drafts are ignored.
            return collectionDraftDao.insert(collectionDrafts[0]);
        }

        @Override
        protected void onPostExecute(Long rowId) {
            // A row id of zero or below is reported as a failed save.
            if (rowId > 0) {
                listener.onSuccess("Collection saved locally for sync");
            } else {
                listener.onError("Unable to save collection");
            }
        }
    }

    /**
     * Keeps the draft in a field set in doInBackground, so onPostExecute on the UI thread can hand
     * the same object to submitCollection.
     */
    private static class SaveThenSubmitCollectionDraftAsyncTask extends AsyncTask<CollectionDraft, Void, Long> {
        private final CollectionDraftDao collectionDraftDao;
        private final Context context;
        private final CollectionRepository repository;
        private final CollectionListener listener;
        private CollectionDraft draft;

        private SaveThenSubmitCollectionDraftAsyncTask(CollectionDraftDao collectionDraftDao, Context context, CollectionRepository repository, CollectionListener listener) {
            this.collectionDraftDao = collectionDraftDao;
            this.context = context;
            this.repository = repository;
            this.listener = listener;
        }

        @Override
        protected Long doInBackground(CollectionDraft... collectionDrafts) {
            draft = collectionDrafts[0];
            return collectionDraftDao.insert(draft);
        }

        @Override
        protected void onPostExecute(Long rowId) {
            if (rowId > 0) {
                repository.submitCollection(context, draft, listener);
            } else {
                listener.onError("Unable to save collection");
            }
        }
    }

    /**
     * Runs the status update with no result; onPostExecute is not overridden, so nothing is
     * reported back.
     */
    private static class UpdateCollectionDraftStatusAsyncTask extends AsyncTask<Void, Void, Void> {
        private final CollectionDraftDao collectionDraftDao;
        private final String localUuid;
        private final String syncStatus;

        private UpdateCollectionDraftStatusAsyncTask(CollectionDraftDao collectionDraftDao, String localUuid, String syncStatus) {
            this.collectionDraftDao = collectionDraftDao;
            this.localUuid = localUuid;
            this.syncStatus = syncStatus;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            collectionDraftDao.updateSyncStatus(localUuid, syncStatus);
            return null;
        }
    }
}
