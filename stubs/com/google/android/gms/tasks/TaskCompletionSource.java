// Stand-in for Google Play services Tasks (com.google.android.gms.tasks), not the real SDK.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public class TaskCompletionSource<T> {
    private final TaskImpl task = new TaskImpl();

    public Task<T> getTask() {
        return task;
    }

    public void setResult(T result) {
        task.complete(result, null);
    }

    public void setException(Exception e) {
        task.complete(null, e);
    }

    private class TaskImpl extends Task<T> {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final List<OnCompleteListener<T>> listeners = new ArrayList<>();
        private boolean complete;
        private T result;
        private Exception exception;

        synchronized void complete(T result, Exception e) {
            if (complete) throw new IllegalStateException("Task is already complete");
            this.result = result;
            this.exception = e;
            complete = true;
            for (OnCompleteListener<T> l : listeners) post(l);
            listeners.clear();
        }

        private void post(final OnCompleteListener<T> l) {
            handler.post(new Runnable() {
                public void run() {
                    l.onComplete(TaskImpl.this);
                }
            });
        }

        public synchronized boolean isComplete() {
            return complete;
        }

        public synchronized boolean isSuccessful() {
            return complete && exception == null;
        }

        public boolean isCanceled() {
            return false;
        }

        public synchronized T getResult() {
            if (!complete) throw new IllegalStateException("Task is not yet complete");
            if (exception != null) throw new RuntimeException(exception);
            return result;
        }

        public synchronized Exception getException() {
            return exception;
        }

        public synchronized Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
            if (complete) post(listener);
            else listeners.add(listener);
            return this;
        }

        public Task<T> addOnSuccessListener(final OnSuccessListener<? super T> listener) {
            return addOnCompleteListener(new OnCompleteListener<T>() {
                public void onComplete(Task<T> t) {
                    if (t.isSuccessful()) listener.onSuccess(t.getResult());
                }
            });
        }

        public Task<T> addOnFailureListener(final OnFailureListener listener) {
            return addOnCompleteListener(new OnCompleteListener<T>() {
                public void onComplete(Task<T> t) {
                    if (!t.isSuccessful()) listener.onFailure(t.getException());
                }
            });
        }
    }
}
