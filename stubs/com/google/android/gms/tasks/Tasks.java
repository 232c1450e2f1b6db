// Stand-in for Google Play services Tasks (com.google.android.gms.tasks), not the real SDK.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

public final class Tasks {
    private Tasks() {
    }

    public static <T> Task<T> forResult(T result) {
        return new Done<>(result, null);
    }

    public static <T> Task<T> forException(Exception e) {
        return new Done<>(null, e);
    }

    /** A task that is complete from the start; its listeners hear on the main looper. */
    private static final class Done<T> extends Task<T> {
        private final T result;
        private final Exception exception;

        Done(T result, Exception exception) {
            this.result = result;
            this.exception = exception;
        }

        public boolean isSuccessful() {
            return exception == null;
        }

        public T getResult() {
            // A failed task throws a plain RuntimeException wrapping its exception here, while
            // Play services Tasks throws RuntimeExecutionException, so a catch for that subclass
            // misses it.
            if (exception != null) throw new RuntimeException(exception);
            return result;
        }

        public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
            return this;
        }

        public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
            return addOnCompleteListener(t -> {
                if (exception == null) listener.onSuccess(result);
            });
        }

        public Task<T> addOnFailureListener(OnFailureListener listener) {
            return addOnCompleteListener(t -> {
                if (exception != null) listener.onFailure(exception);
            });
        }
    }
}
